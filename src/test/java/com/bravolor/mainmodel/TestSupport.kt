package com.bravolor.mainmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bravolor.mainmodel.helper.Repository
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for work that a background thread hands back. */
fun idleUntil(done: () -> Boolean) {
    // Gives up after 10 seconds with an IllegalStateException "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs the tasks posted to the main looper; the sleep gives background threads time to
        // post more.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Repository keeps one instance for the process; each Robolectric test has a new application. */
fun resetRepository() {
    // The static field is cleared, so the next getInstance builds on the new application.
    Repository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** The visible texts of the activity's dialogs, one line each, as a user reads the screen. */
fun screenText(activity: FragmentActivity): List<String> {
    val lines = ArrayList<String>()
    fun walk(view: View) {
        // A hidden view skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) lines.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
        lines.add("[" + it.javaClass.simpleName + "]")
        // A dialog that is not yet created adds only its name line.
        it.dialog?.window?.decorView?.let(::walk)
    }
    return lines
}
