/*
 * Shows the entries of MainActivity's shared ergeb_List as a scrollable list, with a button that
 * opens MainActivity.
 */
package com.example.calckids

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

class MainMemo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_memo)

        val mainlist= MainActivity. ergeb_List
        val mListView=findViewById<ListView>(R.id.listList)
        // simple_list_item_1 draws each element's toString() as a single text row.
        val listadapter= ArrayAdapter(this,android.R.layout.simple_list_item_1,mainlist)
        mListView.adapter=listadapter

        var bRetMem=findViewById<Button>(R.id.bReturnMemo)
        bRetMem.setOnClickListener {
            // Opens MainActivity through a new intent instead of finishing this screen.
            val intent= Intent(this,MainActivity::class.java)
            startActivity(intent)
        }
    }
}
