/*
 * Runs an arithmetic screen whose two operands start as random numbers with a random operator, and
 * whose digit buttons build each operand up to four digits. setZahl1 and setZahl2 edit the operand
 * TextViews, copy the value into iz1 or iz2, and set the result to "?" to show it no longer
 * matches. Each operator button rereads both TextViews, so the text on screen is what gets
 * computed; it stores the answer in ergeb and shows it. Equal replays the displayed operator
 * through performClick, then appends a numbered line to the shared history list. Other buttons
 * reset the operands, show a memo toast or open MainActivity and MainActivity2.
 */
package com.example.calckids

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlin.random.Random

class MainCalc3 : AppCompatActivity() {

    companion object {
        /**
         * Kept in the companion object, so the history list and its counter belong to the class
         * rather than to one screen and survive the activity being recreated in the same process;
         * only equal appends to them.
         */
        val ergeb_List: MutableList<String> = ArrayList()
        var count = 0
    }
    var ergeb = "0"
    /**
     * Each new instance draws its starting operands from 0 to 998, since the upper bound of
     * nextInt is exclusive; onCreate puts them on screen.
     */
    var iz1 = Random.nextInt(0,999)
    var iz2 = Random.nextInt(0,999)
    val opList = listOf("+", "-", "*" , ":")
    /**
     * opIndex picks one of the four symbols at random; it is read once, at construction, to set
     * the initial operator text.
     */
    val opIndex = Random.nextInt(opList.size)
    val op_null = opList[opIndex]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_calc3)
        Toast.makeText(this,"  ?  ...Info .. for later use ... ",Toast.LENGTH_LONG)
        val tipMemo:Toast = Toast.makeText(this,"  ?  ...Memo .. for later use ... ",Toast.LENGTH_LONG)
        val z1:TextView = findViewById(R.id.zahl1)
        val z2:TextView = findViewById(R.id.zahl2)
        val op:TextView = findViewById(R.id.zahlOp)
        val erg:TextView = findViewById(R.id.ergebnis)
        val b1:Button = findViewById(R.id.bZ1)
        val b1b:Button = findViewById(R.id.bZ1b)
        val b2:Button = findViewById(R.id.bZ2)
        val b2b:Button = findViewById(R.id.bZ2b)
        val b3:Button = findViewById(R.id.bZ3)
        val b3b:Button = findViewById(R.id.bZ3b)
        val b4:Button = findViewById(R.id.bZ4)
        val b4b:Button = findViewById(R.id.bZ4b)
        val b5:Button = findViewById(R.id.bZ5)
        val b5b:Button = findViewById(R.id.bZ5b)
        val b6:Button = findViewById(R.id.bZ6)
        val b6b:Button = findViewById(R.id.bZ6b)
        val b7:Button = findViewById(R.id.bZ7)
        val b7b:Button = findViewById(R.id.bZ7b)
        val b8:Button = findViewById(R.id.bZ8)
        val b8b:Button = findViewById(R.id.bZ8b)
        val b9:Button = findViewById(R.id.bZ9)
        val b9b:Button = findViewById(R.id.bZ9b)
        val b0:Button = findViewById(R.id.bZ0)
        val b0b:Button = findViewById(R.id.bZ0b)
        val equal:Button = findViewById(R.id.bOPequal)
        val addier:Button = findViewById(R.id.bOPplus)
        val subtra:Button = findViewById(R.id.bOPminus)
        val multip:Button = findViewById(R.id.bOPmulti)
        val dividi:Button = findViewById(R.id.bOPdivid)
        val memoList1:Button = findViewById(R.id.bMemo1)
        val memoList2:Button = findViewById(R.id.bMemo2)
        val calc1:Button = findViewById(R.id.bCalc1)
        val calc2:Button = findViewById(R.id.bCalc2)
        val clear:Button = findViewById(R.id.bClear)

    z1.text =   iz1.toString()
    z2.text =   iz2.toString()
        op.text =  op_null
        // The plain buttons append a digit to the first operand and the "b" buttons to the second;
        // passing this lets the helpers write iz1 and iz2 back.
        b1.setOnClickListener { setZahl1(z1, this, erg, x = "1" ) }
        b1b.setOnClickListener { setZahl2(z2, this, erg, y = "1") }
        b2.setOnClickListener { setZahl1(z1, this, erg, x = "2") }
        b2b.setOnClickListener { setZahl2(z2, this, erg, y = "2" ) }
        b3.setOnClickListener { setZahl1(z1, this, erg, x = "3") }
        b3b.setOnClickListener { setZahl2(z2, this, erg, y = "3") }
        b4.setOnClickListener { setZahl1(z1, this, erg, x = "4") }
        b4b.setOnClickListener { setZahl2(z2, this, erg, y = "4") }
        b5.setOnClickListener { setZahl1(z1, this, erg, x = "5") }
        b5b.setOnClickListener { setZahl2(z2, this, erg, y = "5") }
        b6.setOnClickListener { setZahl1(z1, this, erg, x = "6") }
        b6b.setOnClickListener { setZahl2(z2, this, erg, y = "6") }
        b7.setOnClickListener { setZahl1(z1, this, erg, x = "7") }
        b7b.setOnClickListener { setZahl2(z2, this, erg, y = "7") }
        b8.setOnClickListener { setZahl1(z1, this, erg, x = "8") }
        b8b.setOnClickListener { setZahl2(z2, this, erg, y = "8") }
        b9.setOnClickListener { setZahl1(z1, this, erg, x = "9") }
        b9b.setOnClickListener { setZahl2(z2, this, erg, y = "9") }
        b0.setOnClickListener { setZahl1(z1, this, erg, x = "0") }
        b0b.setOnClickListener { setZahl2(z2, this, erg, y = "0") }


    addier.setOnClickListener{
            op.text = addier.text
            // The operands are reread from the TextViews, so whatever the digit buttons or clear
            // left there is what gets computed; toInt throws on text that is not a whole number.
            iz1 = z1.text.toString().toInt()
            iz2 = z2.text.toString().toInt()
            ergeb = "= " + calculate(iz1,iz2, ::sumE)
            erg.text = ergeb
        }
        subtra.setOnClickListener{
            op.text = subtra.text
            iz1 = z1.text.toString().toInt()
            iz2 = z2.text.toString().toInt()
            ergeb = "= " + calculate(iz1,iz2, ::subE)
            erg.text = ergeb
        }
        multip.setOnClickListener{
            op.text = multip.text
            iz1 = z1.text.toString().toInt()
            iz2 = z2.text.toString().toInt()
            ergeb = "= " + calculate(iz1,iz2, ::mulE)
            erg.text = ergeb
        }
        dividi.setOnClickListener{
            op.text = ":"
            iz1 = z1.text.toString().toInt()
            iz2 = z2.text.toString().toInt()
            // Float division lets 7 : 2 give 3.5 instead of the integer 3.
            var rz1 = iz1.toFloat()
            var rz2 = iz2.toFloat()
            // Both zero cases set ergeb before they return, so the history line gets this result.
            if (iz2 == 0)
            {
            ergeb = " ! Infinity !"
            erg.text = ergeb
             return@setOnClickListener
            }
                else if (iz1 == 0)
            {
                ergeb = "= 0"
                erg.text = "0"
                return@setOnClickListener
            }
            // Example: iz1 = 7 and iz2 = 2 give rel = 3.5, so erg shows "3.5" while ergeb holds "=
            // 3.5".
            val rel =  rz1 / rz2
            // Like the other operators, ergeb gets the "= " prefix for the history line.
            ergeb = "= " + rel.toString()
            erg.text = rel.toString()
       }
        calc1.setOnClickListener {
            val intentTo1 = Intent(this, MainActivity2::class.java)
            startActivity(intentTo1)
        }
        calc2.setOnClickListener {
            val intentTo2 = Intent(this, MainActivity::class.java )
            startActivity(intentTo2)
        }
        memoList1.setOnClickListener {
            // Both memo buttons centre and show the same toast built above.
            tipMemo.setGravity(Gravity.CENTER, 0, 0)
            tipMemo.show()
        }
        memoList2.setOnClickListener {
            tipMemo.setGravity(Gravity.CENTER, 0, 0)
            tipMemo.show()
        }
        equal.setOnClickListener{
            // Clicking the button for the displayed operator recomputes ergeb from the current
            // operands before the history line is built.
            if (op.text.toString() == "+") addier.performClick()
            if (op.text.toString() == "-") subtra.performClick()
            if (op.text.toString() == "*") multip.performClick()
            if (op.text.toString() == ":") {
                op.text = ":"
                dividi.performClick()
            }
            // A "?" operator alternates with "??" on each press, and the result text follows it;
            // no calculation runs for it.
            if (op.text.toString() == "?") {
                op.text = "??"
                erg.text = "??"
            } else if (op.text.toString() == "??")
            {
                op.text = "?"
                erg.text = "?"
            }
            // Example: on the third press with 7, ":" and 2, the line "   (3): 7:2= 3.5" is
            // appended.
            count ++
            ergeb_List.add("   (" + count + "): " + z1.text + op.text + z2.text + ergeb)
        }
        clear.setOnClickListener{
            // Both operands go back to "0" and the result is blanked, but ergeb keeps its last
            // value.
            z1.text =  "0"
            z2.text =  "0"
            erg.text = " "
            iz1 = z1.text.toString().toInt()
            iz2 = z2.text.toString().toInt()
        }
    }
    /**
     * Appends digit x to the first operand, at most four digits, updates iz1 and sets the result
     * to "?".
     */
    private fun setZahl1(z1: TextView, calc: MainCalc3, erg: TextView, x: String
    )
    {
        var s: String
        s           = z1.text.toString()
        calc.iz1    = s.toInt()
        val ls      = s.length
        // only start
       if (s.equals("0"))            // like iz1 == 0
       {
           // ls was measured before this reset, so a lone "0" counts as length 1 and the next
           // digit replaces it: "0" then "7" gives "7".
           s    = ""
       }
        // at most 4 digits
        if (ls == 4)
        {
            return
        }
        if (ls < 1)
        {
            s = x
        }
        // Example: "12" then "3" gives "123"; at "1234" the earlier return leaves the text
        // unchanged.
        if (ls < 4) {
          s += x
        }
        else
       {
           // Text longer than four characters is replaced by the single new digit.
           s = x
       }
        z1.text  = s
        calc.iz1 = s.toInt()
       erg.text = "?"
    }
    /**
     * Works like setZahl1 for the second operand and iz2, with the same length rules.
     */
    private fun setZahl2(z2: TextView, calc: MainCalc3,  erg: TextView, y: String)
     {
         var s: String
         s           = z2.text.toString()
         calc.iz2    = s.toInt()
         val ls      = s.length
         // only start
         if (s.equals("0"))            // like iz2 == 0
         {
             s    = ""
         }
         // at most 4 digits
         if (ls == 4)
         {
             return
         }
         if (ls < 1)
         {
             s = y
         }
         if (ls < 4) {
             s += y
         }
         else
         {
             s = y
         }
         z2.text  = s
         calc.iz2 = s.toInt()
         erg.text = "?"
   }
}
