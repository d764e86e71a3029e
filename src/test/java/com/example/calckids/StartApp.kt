/*
 * Starts the activity named by the package's launcher intent, brings it to the resumed state and
 * prints the text of each visible TextView in its view tree.
 */
package com.example.calckids

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as its launcher would, in Robolectric, and prints what its first screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("com.example.calckids")!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        println("Started " + screen.simpleName)
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        if (view is TextView && view.isShown) println("  " + view.javaClass.simpleName + ": " + view.text)
        // The walk is depth-first in child order, so texts print in the order the view tree holds
        // them.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
