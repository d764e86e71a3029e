/*
 * Runs a two-operand arithmetic drill screen where each operand starts as a random number and can
 * be retyped digit by digit, with a separate row of digit buttons for each operand. Operator
 * buttons compute at once from the integer copies iz1 and iz2. They show the bare result in erg
 * and keep a formatted form in ergeb. The equal button replays the current operator's click to
 * refresh ergeb, then appends a numbered line to the companion-held history list. Clear zeroes
 * both operands and restores the operator chosen at creation, and three more buttons open other
 * screens.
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

class MainActivity : AppCompatActivity() {

    /**
     * Holds the result text with a leading "= ", or an Infinity marker after division by zero;
     * only the operator handlers write it.
     */
    var ergeb="0"


    /**
     * Operands start as random values from 0 to 98, because the upper bound of nextInt is
     * exclusive; digit entry and clear overwrite them.
     */
    var iz1=Random.nextInt(0,99)
    var iz2=Random.nextInt(0,99)

    val opList= listOf("+","-","*",":")
    /**
     * Chosen once per instance, so clear always restores this same operator rather than drawing a
     * new one.
     */
    val opIndex= Random.nextInt(opList.size)
    val op_null= opList[opIndex]

    /**
     * Kept in the companion so the counter and history are shared by every instance and outlast
     * recreation of this activity within the process.
     */
    companion object {
    var count:Int =0
    val ergeb_List = mutableListOf<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Appends a digit to a number of at most two digits; a leading "0" is replaced
        // and a third digit starts a new number.
        fun setZahl1(  z1:TextView, erg:TextView, x:String){
            var s=z1.text.toString()
            var ls=s.length
                // With "0" and x "7", s becomes "" while ls stays 1, so s ends as "7"; "4" becomes
                // "47"; "47" is cleared and restarts as "7".
                if (s=="0") {  s="" }
                if (ls==2) {  s="" }
                if (ls<1)  {s=x }
                if (ls<2) {  s=s+x }
                else {   s=x  }
            z1.text = s
            // iz1 is refreshed from the shown text because the operator handlers read only iz1 and
            // iz2; erg shows "?" until an operator is pressed again.
            iz1=Integer.parseInt(z1.text.toString())
            erg.text="?"
       }

        // Same digit entry as setZahl1, but for the second operand, and it updates iz2.
        fun setZahl2(  z2:TextView, erg:TextView,y:String){
            var s=z2.text.toString()
            var ls=s.length
                if (s=="0") {  s="" }
                if (ls==2) {  s="" }
                if (ls<1)  {s=y }
                if (ls<2) {  s=s+y }
                else {   s=y  }
            z2.text = s
            iz2=Integer.parseInt(z2.text.toString())
            erg.text="?"
        }

        Toast.makeText(this,"  ?  ...Info .. for later use ... ",   Toast.LENGTH_LONG)
        val tipMemo = Toast.makeText(this,"  ?  ...Memo .. for later use ... ", Toast.LENGTH_LONG)


        val z1: TextView = findViewById(R.id.zahl1)
        val z2: TextView = findViewById(R.id.zahl2)
        var op: TextView = findViewById(R.id.zahlOp)
        val erg: TextView = findViewById(R.id.ergebnis)

        val b1: Button = findViewById(R.id.bZ1)
        val b1b: Button = findViewById(R.id.bZ1b)
        val b2: Button = findViewById(R.id.bZ2)
        val b2b: Button = findViewById(R.id.bZ2b)
        val b3: Button = findViewById(R.id.bZ3)
        val b3b: Button = findViewById(R.id.bZ3b)
        val b4: Button = findViewById(R.id.bZ4)
        val b4b: Button = findViewById(R.id.bZ4b)
        val b5: Button = findViewById(R.id.bZ5)
        val b5b: Button = findViewById(R.id.bZ5b)
        val b6: Button = findViewById(R.id.bZ6)
        val b6b: Button = findViewById(R.id.bZ6b)
        val b7: Button = findViewById(R.id.bZ7)
        val b7b: Button = findViewById(R.id.bZ7b)
        val b8: Button = findViewById(R.id.bZ8)
        val b8b: Button = findViewById(R.id.bZ8b)
        val b9: Button = findViewById(R.id.bZ9)
        val b9b: Button = findViewById(R.id.bZ9b)
        val b0: Button = findViewById(R.id.bZ0)
        val b0b: Button = findViewById(R.id.bZ0b)
        val equal: Button = findViewById(R.id.bOPequal)
        val addier: Button = findViewById(R.id.bOPplus)
        val subtra: Button = findViewById(R.id.bOPminus)
        val multip: Button = findViewById(R.id.bOPmulti)
        val dividi: Button = findViewById(R.id.bOPdivid)

        val butCalc1: Button = findViewById(R.id.bCalc1)
        val butCalc3: Button = findViewById(R.id.bCalc3)

        val memoList: Button = findViewById(R.id.bMemo)
        val clear: Button = findViewById(R.id.bClear)

        // The views show the random start values and operator before any button is pressed.
        z1.setText(iz1.toString())
        z2.setText(iz2.toString())
        op.setText(op_null)

        b1.setOnClickListener {  setZahl1( z1, erg, "1")  }

        b1b.setOnClickListener { setZahl2( z2, erg, "1")  }

        b2.setOnClickListener {  setZahl1( z1, erg, "2")  }

        b2b.setOnClickListener { setZahl2( z2, erg, "2")  }

        b3.setOnClickListener {  setZahl1( z1, erg, "3")  }

        b3b.setOnClickListener { setZahl2( z2, erg, "3")  }

        b4.setOnClickListener {  setZahl1( z1, erg, "4")  }

        b4b.setOnClickListener { setZahl2( z2, erg, "4")  }

        b5.setOnClickListener {  setZahl1( z1, erg, "5")  }

        b5b.setOnClickListener { setZahl2( z2, erg, "5")  }

        b6.setOnClickListener {  setZahl1( z1, erg, "6")  }

        b6b.setOnClickListener { setZahl2( z2, erg, "6")  }

        b7.setOnClickListener {  setZahl1( z1, erg, "7")  }

        b7b.setOnClickListener { setZahl2( z2, erg, "7")  }

        b8.setOnClickListener {  setZahl1( z1, erg, "8")  }

        b8b.setOnClickListener { setZahl2( z2, erg, "8")  }

        b9.setOnClickListener {  setZahl1( z1, erg, "9")  }

        b9b.setOnClickListener { setZahl2( z2, erg, "9")  }

        b0.setOnClickListener {  setZahl1( z1, erg, "0")  }

        b0b.setOnClickListener { setZahl2( z2, erg, "0")  }


        // With iz1 12 and iz2 7, erg shows "19" and ergeb becomes "= 19".
        addier.setOnClickListener { op.text=addier.text
           ergeb="= "+(iz1+iz2)
           erg.setText((iz1+iz2).toString())

        }
        subtra.setOnClickListener { op.text=subtra.text
            // The result can be negative; 3 and 8 give -5.
            ergeb="= "+(iz1-iz2)
            erg.setText((iz1-iz2).toString())
        }
        multip.setOnClickListener {
            op.text=multip.text
            ergeb="= "+(iz1*iz2)
            erg.setText((iz1*iz2).toString())
        }
        dividi.setOnClickListener {
            op.text=dividi.text
            // A zero divisor is handled here, so calculate is never reached with iz2 equal to 0.
            if (iz2==0) { ergeb=" !  Infinity ! "  }
            else {
                var zhg1=calculate(iz1,iz2, ::divEg).toString()
                var zhr1=calculate(iz1,iz2, ::divEr).toString()
                // When zhr1 is not "0", the text adds zhg1*iz2+zhr1 in braces after the value.
                if (zhr1=="0") { ergeb="= " + zhg1 } else {ergeb= "= " + zhg1+ " ..{" + zhg1 + "*" + iz2 + "+" + zhr1+ "}"   }
               }
            // ergeb is also what equal appends to the history line.
            erg.setText(ergeb)
        }

        butCalc1.setOnClickListener(){
            // startActivity without finish leaves this screen on the back stack beneath the new
            // one.
            var intentTo1=Intent(this,MainActivity2::class.java)
            startActivity(intentTo1)
        }

        butCalc3.setOnClickListener(){
            var intentTo3=Intent(this,MainCalc3::class.java)
            startActivity(intentTo3)
        }

        memoList.setOnClickListener (){
            var intentToMemo=Intent(this,MainMemo::class.java)
            startActivity(intentToMemo)
        }
        equal.setOnClickListener {
           // Replaying the operator's click recomputes ergeb and erg from the current iz1 and iz2
           // before the history line is built; this happens only when op's text equals one of
           // these strings.
           if (op.text.toString()=="+") {addier.performClick()}
           if (op.text.toString()=="-") { subtra.performClick()}
           if (op.text.toString()=="*") { multip.performClick()}
           if (op.text.toString()==":") { dividi.performClick() }
           // The "?" and "??" texts switch to each other on each press.
           if (op.text.toString()=="?") {op.setText("??"); erg.setText("??")} else {
               if (op.text.toString()=="??") {op.setText("?"); erg.setText("?")}   }
          // A first press with 12, + and 7 appends "   (1): 12+7= 19"; count only grows, so
          // entries stay numbered in order.
          count++
          ergeb_List.add("   ("+count+"): " + z1.text+op.text+z2.text+ ergeb)


            }



        clear.setOnClickListener {
             z1.text="0"
             z2.text="0"
             op.text=op_null
             erg.text=" "

             // Zeroing iz1 and iz2 keeps them in step with the "0" texts, which the next digit
             // press replaces.
             iz1=0

             iz2=0

        }






        }
    }
