/*
 * Arithmetic helpers, where calculate and calculateR hand both operands to whichever operation
 * function is passed in.
 */
package com.example.calckids

fun calculate(x: Int, y: Int, operation: (i: Int, j: Int) -> Int) = operation(x, y)
fun calculateR(x: Double, y: Double, operation: (i: Double, j: Double) -> Double) = operation(x, y)
fun sumE(x: Int, y: Int) = x + y
fun subE(x: Int, y: Int) = x - y
fun mulE(x: Int, y: Int) = x * y
/**
 * Truncates toward zero, so 7 / 2 gives 3; a zero y throws ArithmeticException.
 */
fun divEg(x: Int, y: Int) = x / y
fun divEr(x: Int, y: Int) = x % y
fun divR(x: Double, y: Double) = x / y
