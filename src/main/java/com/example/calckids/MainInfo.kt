/*
 * Shows the info screen, where one button opens MainActivity and the other closes this app's
 * activities in the current task.
 */
package com.example.calckids

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class MainInfo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_info)


        var bRet=findViewById<Button>(R.id.bReturn)
        bRet.setOnClickListener {
            // With no intent flags set, this launches MainActivity rather than finishing this
            // screen to go back.
            val intent= Intent(this,MainActivity::class.java)
            startActivity(intent)
        }

        var buttonExit=findViewById<Button>(R.id.bExit)
        buttonExit.setOnClickListener() {
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity()
        }
    }


}
