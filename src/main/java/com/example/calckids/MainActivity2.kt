/*
 * Runs a two-operand arithmetic drill: two random digits and a random operator are drawn when the
 * screen is created, and digit buttons replace either operand, showing it both as a numeral and as
 * tally marks. Operator buttons pass the two cached Int operands to calculate and display the
 * result, while the equals button replays the displayed operator and appends the task to a shared
 * log. The local vars iz1, iz2 and ergeb are captured by every click listener, so they carry the
 * state between clicks while the TextViews mirror them. Other buttons clear the screen, show a
 * memo toast or open the other calculator screens.
 */
package com.example.calckids

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlin.random.Random

class MainActivity2 : AppCompatActivity() {

    /**
     * Held in the companion object, so the counter and the log belong to the class rather than to
     * one screen instance and keep growing across recreations of this activity while the process
     * lives.
     */
    companion object {
        var count = 0
        /**
         * Each entry is built by the equals button from the count, the first operand, the operator
         * text, the second operand and the last result string.
         */
        val ergeb_List: MutableList<String> = mutableListOf()
    }


    @SuppressLint("ShowToast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        // The equals button copies this into the log, so it stays "0" until an operator has been
        // applied.
        var ergeb = "0"

        // The upper bound of nextInt is exclusive, so the starting operands range from 0 to 8,
        // although the digit buttons offer 9.
        var iz1 = Random.nextInt(0, 9)
        var iz2 = Random.nextInt(0, 9)

        // Shows the digit and a tally of that many strokes with a space before the sixth, e.g. "7"
        // gives "IIIII II" and "0" gives an empty string. It then re-reads the operand from the
        // view into iz1 and sets the result to "?", because the old result no longer matches.
        fun setZahl1(z1: TextView, z1b: TextView, erg:TextView, x: String) {
            val c = x.toInt()
            var s = ""
            for ( i in 1..c) {
                s += if (i == 6) " I" else "I"
            }
            z1.text = x
            z1b.text = s
            iz1 = (z1.text).toString().toInt()
            erg.text = "?"
        }
        // Same steps as setZahl1, for the second operand and iz2.
        fun setZahl2(z2: TextView, z2b: TextView, erg:TextView, y: String) {
            val c = y.toInt()
            var s = ""
            for ( i in 1..c) {
                s += if (i == 6) " I" else "I"
            }
            z2.text = y
            z2b.text = s
            iz2 = (z2.text).toString().toInt()
            erg.text = "?"
        }

        val operatorA = listOf("+","-","*")
        // The random starting operator is only displayed; nothing is computed until an operator or
        // the equals button is pressed.
        val op_null = operatorA[Random.nextInt(operatorA.size)]
        Toast.makeText(this, "  ?  ...Info .. for later use ... ", Toast.LENGTH_LONG)
        // Created once and reused on every press of the memo button.
        val tip_memo = Toast.makeText(this, "  ?  ...Memo .. for later use ... ", Toast.LENGTH_LONG)

        val z1 = findViewById<TextView>(R.id.zahl1)
        val z1b = findViewById<TextView>(R.id.zahl1b)
        val z2 = findViewById<TextView>(R.id.zahl2)
        val z2b = findViewById<TextView>(R.id.zahl2b)
        val op = findViewById<TextView>(R.id.zahlOp)
        val opb = findViewById<TextView>(R.id.zahlOpb)
        val erg = findViewById<TextView>(R.id.ergebnis)

        val bZ1 = findViewById<Button>(R.id.bZ1);
        val bZ1b = findViewById<Button>(R.id.bZ1b);
        val bZ2 = findViewById<Button>(R.id.bZ2);
        val bZ2b = findViewById<Button>(R.id.bZ2b);
        val bZ3 = findViewById<Button>(R.id.bZ3);
        val bZ3b = findViewById<Button>(R.id.bZ3b);
        val bZ4 = findViewById<Button>(R.id.bZ4);
        val bZ4b = findViewById<Button>(R.id.bZ4b);
        val bZ5 = findViewById<Button>(R.id.bZ5);
        val bZ5b = findViewById<Button>(R.id.bZ5b);
        val bZ6 = findViewById<Button>(R.id.bZ6);
        val bZ6b = findViewById<Button>(R.id.bZ6b);
        val bZ7 = findViewById<Button>(R.id.bZ7);
        val bZ7b = findViewById<Button>(R.id.bZ7b);
        val bZ8 = findViewById<Button>(R.id.bZ8);
        val bZ8b = findViewById<Button>(R.id.bZ8b);
        val bZ9 = findViewById<Button>(R.id.bZ9);
        val bZ9b = findViewById<Button>(R.id.bZ9b);
        val bZ0 = findViewById<Button>(R.id.bZ0);
        val bZ0b = findViewById<Button>(R.id.bZ0b);
        val bOPequal = findViewById<Button>(R.id.bOPequal);
        val bOPplus = findViewById<Button>(R.id.bOPplus);
        val bOPminus = findViewById<Button>(R.id.bOPminus);
        val bOPmal = findViewById<Button>(R.id.bOPmulti);
        val bCalc1 = findViewById<Button>(R.id.bCalc1);
        val bCalc3 = findViewById<Button>(R.id.bCalc3);
        val bMemo = findViewById<Button>(R.id.bMemo);
        val bClear = findViewById<Button>(R.id.bClear);

        // The tally views start blank instead of showing strokes for the random starting digits.
        z1.text = iz1.toString()
        z1b.text = " "
        z2.text = iz2.toString()
        z2b.text = " "
        op.text = op_null
        opb.text = op_null

        // Each digit has two buttons that pass it as a string: the plain id sets the first
        // operand, the id ending in b sets the second.
        bZ1.setOnClickListener {
            setZahl1(z1,z1b,erg, "1")
        }
        bZ1b.setOnClickListener {
            setZahl2(z2,z2b,erg, "1")
        }

        bZ2.setOnClickListener {
            setZahl1(z1,z1b,erg, "2")
        }
        bZ2b.setOnClickListener {
            setZahl2(z2,z2b,erg, "2")
        }
        bZ3.setOnClickListener {
            setZahl1(z1,z1b,erg, "3")
        }
        bZ3b.setOnClickListener {
            setZahl2(z2,z2b,erg, "3")
        }
        bZ4.setOnClickListener {
            setZahl1(z1,z1b,erg, "4")
        }
        bZ4b.setOnClickListener {
            setZahl2(z2,z2b,erg, "4")
        }
        bZ5.setOnClickListener {
            setZahl1(z1,z1b,erg, "5")
        }
        bZ5b.setOnClickListener {
            setZahl2(z2,z2b,erg, "5")
        }
        bZ6.setOnClickListener {
            setZahl1(z1,z1b,erg, "6")
        }
        bZ6b.setOnClickListener {
            setZahl2(z2,z2b,erg, "6")
        }
        bZ7.setOnClickListener {
            setZahl1(z1,z1b,erg, "7")
        }
        bZ7b.setOnClickListener {
            setZahl2(z2,z2b,erg, "7")
        }
        bZ8.setOnClickListener() {
            setZahl1(z1,z1b,erg, "8")
        }
        bZ8b.setOnClickListener() {
            setZahl2(z2,z2b,erg, "8")
        }
        bZ9.setOnClickListener {
            setZahl1(z1,z1b,erg, "9")
        }
        bZ9b.setOnClickListener {
            setZahl2(z2,z2b,erg, "9")
        }
        bZ0.setOnClickListener {
            setZahl1(z1,z1b,erg, "0")
        }
        bZ0b.setOnClickListener {
            setZahl2(z2,z2b,erg, "0")
        }
        // calculate receives the cached operands and a function reference. The result is kept in
        // ergeb as well as shown, so equals can log it.
        bOPplus.setOnClickListener() {
            op.text = bOPplus.text
            opb.text = "PLUS"
            val sum = calculate(iz1, iz2, ::sumE)
            ergeb = "= $sum"
            erg.text = ergeb
        }
        bOPminus.setOnClickListener() {
            op.text = bOPminus.text
            opb.text = "MINUS"
            val sub = calculate(iz1, iz2, ::subE)
            ergeb = "= $sub"
            erg.text = ergeb
        }
        bOPmal.setOnClickListener() {
            op.text = bOPmal.text
            opb.text = "MAL"
            val mul = calculate(iz1, iz2, ::mulE)
            ergeb = "= $mul"
            erg.text = ergeb
        }

        // Each press starts a new activity without finishing this one.
        bCalc1.setOnClickListener(){
            val intentTo2 = Intent(this,MainActivity::class.java)
            startActivity(intentTo2)
        }
        bCalc3.setOnClickListener(){
            val intentTo3 = Intent(this,MainCalc3::class.java)
            startActivity(intentTo3)
        }
        bMemo.setOnClickListener(){
            tip_memo.setGravity(Gravity.CENTER,0,0)
            tip_memo.show()
        }

        // Re-run the shown operator and log the task with its result
        bOPequal.setOnClickListener() {
            // The match is on the displayed operator text. performClick recomputes ergeb from the
            // current operands before it is logged; e.g. 3, "-" and 5 replays the minus listener.
            if (op.text.toString() == "+" ) bOPplus.performClick()
            if (op.text.toString() == "-" ) bOPminus.performClick()
            if (op.text.toString() == "*" ) bOPmal.performClick()

            // When op shows "?" or "??" no operator runs, and these branches swap one for the
            // other, so repeated presses alternate the display.
            if (op.text.toString() == "?") {
                op.text = "??"
                erg.text = "??"
            } else if (op.text.toString() == "??") {
                op.text = "?"
                erg.text = "?"
            }
            // A log entry is added on every press, even when no operator matched; in that case the
            // previous ergeb is stored.
            count += 1
            ergeb_List.add("   ("+count+"): "+z1.text+op.text + z2.text + ergeb)
        }
        // Clearing sets op to a blank, so a later equals press matches no operator and logs ergeb
        // as a blank. The shared counter and log are left intact.
        bClear.setOnClickListener(){
            z1.text = "0"
            z1b.text = ""
            z2.text = "0"
            z2b.text = ""
            op.text = " "
            opb.text = " "
            erg.text = " "
            ergeb = " "
            iz1 = 0
            iz2 = 0
        }
    }

}
