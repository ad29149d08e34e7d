package com.bravolor.mainmodel

import adapter.WordDayDialog
import android.view.View
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferenceStore
import r3.AppObjectStore
import services.AppPromoteService
import java.net.URL

/**
 * The README's start: runs the app in its host, Robolectric, against the stand-in promote server
 * from stubs/, opens it twice as a user would, and prints what each start shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Port 8765 must match the port passed to the server below.
        val url = "http://127.0.0.1:8765/"
        val java = System.getProperty("java.home") + "/bin/java"
        // The java launcher runs a single .java source file without a separate compile step.
        val server = ProcessBuilder(java, "stubs/promote-server/PromoteServer.java", "stubs/promote-server/example", "8765")
            .inheritIO().start()
        try {
            // Starts only once the server answers; idleUntil fails after 10 seconds.
            idleUntil { runCatching { URL(url + "apps.json").readText() }.isSuccess }
            val app = RuntimeEnvironment.getApplication()
            PreferenceStore.get(app).putString(AppPromoteService.URL_KEY, url)
            Robolectric.setupContentProvider(PicassoProvider::class.java) // as Android does from the manifest
            for (start in 1..2) {
                val activity = startMain()
                activity.supportFragmentManager.fragments.filterIsInstance<WordDayDialog>()
                    .forEach { idleUntil { it.binding.progress.visibility == View.GONE } }
                println("--- start $start shows:")
                screenText(activity).forEach { println("    $it") }
                // Waits until the app objects are stored, so the second start runs with them
                // present.
                idleUntil { AppObjectStore.get(app).getAppObjects().isNotEmpty() }
            }
        } finally {
            // Stops the server even when a step above throws.
            server.destroy()
        }
    }
}
