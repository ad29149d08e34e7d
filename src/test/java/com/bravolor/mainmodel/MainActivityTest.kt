/*
 * Holds the helpers the app tests share for storing promote data and starting MainActivity. It
 * also tests the launch flow: the word of the day before the start promo, the exit promo on back
 * with its Exit button, plain back, and the restart prompt.
 */
package com.bravolor.mainmodel

import adapter.AppPromoteDialog
import adapter.RestartDialog
import adapter.WordDayDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bravolor.mainmodel.helper.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.PreferenceStore
import r3.AppObjectStore
import services.AppPromoteService

/**
 * Two apps: a featured one that showFeatured picks, and one with a url, so sections can name it
 * either way.
 */
const val APPS = """[{"packageId":"com.example.notes","isFeatured":true,"title":{"en":"Quick Notes"}},
 {"packageId":"com.example.quiz","url":"https://example.com/quiz","title":{"en":"Word Quiz"}}]"""

/** Stores a promote config and app list as a finished fetch would. */
fun storePromote(config: String, apps: String = APPS) {
    val store = PreferenceStore.get(RuntimeEnvironment.getApplication())
    // These are the same keys that AppPromoteService downloads into.
    store.putString("app_promote", config)
    store.putString(AppObjectStore.KEY, apps)
}

/** Starts MainActivity as Android does; its fetch goes nowhere unless a test set the URL. */
fun startMain(): MainActivity {
    PreferenceStore.get(RuntimeEnvironment.getApplication()).run {
        // Without a URL the fetch would use the default address; port 1 makes it fail, and a
        // failed download keeps what storePromote wrote.
        if (getString(AppPromoteService.URL_KEY).isEmpty()) putString(AppPromoteService.URL_KEY, "http://127.0.0.1:1/")
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil { true } }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = resetRepository()

    @Test
    fun startShowsWordOfTheDayThenStartPromoOnceTheWordIsNotDue() {
        storePromote("""{"start":{"status":true,"showFeatured":true}}""")
        // Nothing else is set, so the first start gets the word of the day; the second finds it no
        // longer due and shows the start promo.
        assertTrue(startMain().supportFragmentManager.fragments.single() is WordDayDialog)

        val second = startMain()
        val promo = second.supportFragmentManager.fragments.single() as AppPromoteDialog
        // The start promo hides its header, while the exit promo below shows it.
        assertEquals(View.GONE, promo.binding.headerText.visibility)
        assertTrue(screenText(second).contains("Quick Notes"))
        // Later dismisses the dialog, leaving no fragment.
        promo.binding.laterButton.performClick()
        idleUntil { second.supportFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun backShowsExitPromoWhoseExitButtonFinishes() {
        storePromote("""{"exit":{"status":true,"apps":["com.example.quiz"]}}""")
        Prefs.putInt(RuntimeEnvironment.getApplication(), "wd_status", 3)
        val activity = startMain()
        // With no start section stored and wd_status at 3, launch shows no dialog.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Back now finds the exit section due and shows the promo instead of finishing.
        activity.onBackPressed()
        idleUntil { true }
        val promo = activity.supportFragmentManager.fragments.single() as AppPromoteDialog
        assertEquals(View.VISIBLE, promo.binding.headerText.visibility)
        promo.binding.exitButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithoutExitPromoLeaves() {
        Prefs.putInt(RuntimeEnvironment.getApplication(), "wd_status", 3)
        val activity = startMain()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restartOkStartsMainActivityInAClearedTask() {
        val activity = startMain()
        // commitNow runs onCreate at once, and with no saved state the prompt appears.
        activity.supportFragmentManager.beginTransaction().add(RestartDialog(), "restart").commitNow()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.restart_message), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The flags must match exactly: a new task that clears the old one, and nothing more.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
