/*
 * Checks the calculator screens in Robolectric by clicking their buttons in order and comparing
 * the text of their views with expected strings. Each test starts a screen with start, types key
 * sequences with press and reads results with shows. Where a click opens another screen, started
 * reads the intent that the click produced. Most sequences begin with bClear so that earlier input
 * on the screen cannot change the expected values.
 */
package com.example.calckids

import android.app.Activity
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the screens as a person does: presses buttons and reads what the views show. */
@RunWith(RobolectricTestRunner::class)
class CalcKidsTest {

    /**
     * setup() takes the activity through creation to a resumed, visible state before returning it,
     * so its buttons can be clicked at once.
     */
    private fun <T : Activity> start(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    /**
     * Clicks run in argument order, so one call types a whole key sequence.
     */
    private fun Activity.press(vararg ids: Int) = ids.forEach { findViewById<Button>(it).performClick() }

    private fun Activity.shows(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the next intent from the shadow's queue of started activities, so each call consumes
     * one; the !! fails the test when the click started nothing.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component!!.className

    /**
     * Compared character for character, including the leading and trailing spaces.
     */
    private val memoToast = "  ?  ...Memo .. for later use ... "

    @Test
    fun launcherIsInfoWhoseButtonsOpenCalc2AndExit() {
        // The intent comes from the package manager, so this checks which screen the manifest
        // declares as the entry point.
        val launch = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("com.example.calckids")!!
        assertEquals(MainInfo::class.java.name, launch.component!!.className)
        val info = start(MainInfo::class.java)
        info.press(R.id.bReturn)
        assertEquals(MainActivity::class.java.name, info.started())
        info.press(R.id.bExit)
        assertTrue(info.isFinishing)
    }

    @Test
    fun calc2BuildsNumbersOfTwoDigitsAndClears() {
        val calc = start(MainActivity::class.java)
        calc.press(R.id.bClear, R.id.bZ7)
        assertEquals("7", calc.shows(R.id.zahl1))
        assertEquals("?", calc.shows(R.id.ergebnis))
        calc.press(R.id.bZ3)
        // Digits append, so 7 then 3 shows 73.
        assertEquals("73", calc.shows(R.id.zahl1))
        // A third digit starts over at 5; with 4 as the second number, minus shows 5-4 = 1.
        calc.press(R.id.bZ5, R.id.bZ4b, R.id.bOPminus)
        assertEquals("5", calc.shows(R.id.zahl1))
        assertEquals("1", calc.shows(R.id.ergebnis))
        // After bClear, plus with no digits entered shows both the second number and the result as
        // 0.
        calc.press(R.id.bClear, R.id.bOPplus)
        assertEquals("0", calc.shows(R.id.zahl2))
        assertEquals("0", calc.shows(R.id.ergebnis))
    }

    @Test
    fun calc2DividesWithRemainderAndCatchesZero() {
        val calc = start(MainActivity::class.java)
        calc.press(R.id.bClear, R.id.bZ7, R.id.bZ3b, R.id.bOPdivid)
        // The quotient of 7 by 3 is 2, and the braces rebuild 7 as 2*3+1 to show the remainder of
        // 1.
        assertEquals("= 2 ..{2*3+1}", calc.shows(R.id.ergebnis))
        calc.press(R.id.bClear, R.id.bZ9, R.id.bZ3b, R.id.bOPdivid)
        // 9 = 3*3 leaves no remainder, so only the quotient shows.
        assertEquals("= 3", calc.shows(R.id.ergebnis))
        calc.press(R.id.bClear, R.id.bZ9, R.id.bOPdivid)
        // The second number is 0 after bClear, so this division shows the Infinity text.
        assertEquals(" !  Infinity ! ", calc.shows(R.id.ergebnis))
    }

    @Test
    fun memoListsEachSumThatCalc2LogsAndReturns() {
        val calc = start(MainActivity::class.java)
        val ops = listOf(R.id.bOPplus, R.id.bOPminus, R.id.bOPmulti, R.id.bOPdivid)
        // Each pass enters 7 and 3, applies one operation and presses bOPequal to log it, adding
        // four entries in this order.
        for (op in ops) calc.press(R.id.bClear, R.id.bZ7, R.id.bZ3b, op, R.id.bOPequal)
        calc.press(R.id.bMemo)
        val intent = shadowOf(calc).nextStartedActivity
        assertEquals(MainMemo::class.java.name, intent.component!!.className)
        // The memo screen is built from the intent that the memo button produced.
        val memo = Robolectric.buildActivity(MainMemo::class.java, intent).setup().get()
        val rows = memo.findViewById<ListView>(R.id.listList).adapter
        // Only the last four rows are compared because the list may hold earlier entries; each row
        // is cut after its first "): ", leaving only the sum.
        val last = (rows.count - 4 until rows.count).map { rows.getItem(it).toString().substringAfter("): ") }
        assertEquals(listOf("7+3= 10", "7-3= 4", "7*3= 21", "7:3= 2 ..{2*3+1}"), last)
        memo.press(R.id.bReturnMemo)
        assertEquals(MainActivity::class.java.name, memo.started())
    }

    @Test
    fun calc1ShowsTalliesAndWordsAndLogs() {
        val calc = start(MainActivity2::class.java)
        calc.press(R.id.bClear, R.id.bZ7, R.id.bZ0b)
        // Seven shows as a group of five strokes and a group of two; zero shows as empty text.
        assertEquals("IIIII II", calc.shows(R.id.zahl1b))
        assertEquals("", calc.shows(R.id.zahl2b))
        assertEquals("?", calc.shows(R.id.ergebnis))
        val words = mapOf(R.id.bOPplus to "= 11 PLUS", R.id.bOPminus to "= 3 MINUS", R.id.bOPmulti to "= 28 MAL")
        calc.press(R.id.bZ4b)
        for ((op, shown) in words) {
            calc.press(op)
            assertEquals(shown, calc.shows(R.id.ergebnis) + " " + calc.shows(R.id.zahlOpb))
        }
        calc.press(R.id.bOPequal)
        // bOPequal logs only the last operation applied, here 7*4 = 28.
        assertTrue(MainActivity2.ergeb_List.last().endsWith("): 7*4= 28"))
        calc.press(R.id.bClear, R.id.bOPplus)
        // After bClear, this screen prefixes its result with "= ", unlike MainActivity's plain 0.
        assertEquals("= 0", calc.shows(R.id.ergebnis))
    }

    @Test
    fun calc3KeepsFourDigitsDividesWithFractionAndLogs() {
        val calc = start(MainCalc3::class.java)
        calc.press(R.id.bClear, R.id.bZ1, R.id.bZ2, R.id.bZ3, R.id.bZ4, R.id.bZ5)
        // The fifth digit is dropped, so the number stays at four digits.
        assertEquals("1234", calc.shows(R.id.zahl1))
        calc.press(R.id.bClear, R.id.bZ7, R.id.bZ2b)
        // Division shows a decimal, 3.5, with no "= " prefix.
        val shown = mapOf(R.id.bOPplus to "= 9", R.id.bOPminus to "= 5", R.id.bOPmulti to "= 14", R.id.bOPdivid to "3.5")
        for ((op, result) in shown) {
            calc.press(op)
            assertEquals(result, calc.shows(R.id.ergebnis))
        }
        calc.press(R.id.bOPequal)
        assertTrue(MainCalc3.ergeb_List.last().endsWith("): 7:2= 3.5"))
        calc.press(R.id.bClear, R.id.bZ7, R.id.bOPdivid)
        assertEquals(" ! Infinity !", calc.shows(R.id.ergebnis))
        calc.press(R.id.bClear, R.id.bZ2b, R.id.bOPdivid)
        // A cleared first number of 0 divided by 2 shows a plain 0.
        assertEquals("0", calc.shows(R.id.ergebnis))
    }

    @Test
    fun navigationButtonsOpenTheirScreensOrTheMemoToast() {
        val calc2 = start(MainActivity::class.java)
        val calc1 = start(MainActivity2::class.java)
        val calc3 = start(MainCalc3::class.java)
        val routes = listOf(
            Triple(calc2, R.id.bCalc1, MainActivity2::class.java), Triple(calc2, R.id.bCalc3, MainCalc3::class.java),
            Triple(calc1, R.id.bCalc1, MainActivity::class.java), Triple(calc1, R.id.bCalc3, MainCalc3::class.java),
            Triple(calc3, R.id.bCalc1, MainActivity2::class.java), Triple(calc3, R.id.bCalc2, MainActivity::class.java))
        // Because started consumes one intent per call, each check reads exactly the screen that
        // the preceding click opened.
        for ((screen, button, target) in routes) {
            screen.press(button)
            assertEquals(target.name, screen.started())
        }
        for ((screen, memo) in listOf(calc1 to R.id.bMemo, calc3 to R.id.bMemo1, calc3 to R.id.bMemo2)) {
            // Toasts are reset before each click so the latest toast can only come from that
            // click.
            ShadowToast.reset()
            screen.press(memo)
            assertEquals(memoToast, ShadowToast.getTextOfLatestToast())
        }
    }
}
