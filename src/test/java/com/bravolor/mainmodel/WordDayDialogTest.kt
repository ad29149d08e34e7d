/*
 * Opens WordDayDialog through MainActivity as a user would and checks what it shows and stores
 * against Repository and Prefs. openDialog starts the activity, takes its only fragment as the
 * dialog and runs the main looper until the progress view is gone, which is when the word has
 * loaded. Tests write preferences such as "wd_status" and the per-day keys built from today before
 * opening, because the dialog reads them when it opens. After each test tearDown drops
 * Repository's process-wide instance, so the next test's new application gets a fresh one.
 */
package com.bravolor.mainmodel

import adapter.WordDayDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bravolor.mainmodel.helper.Prefs
import com.bravolor.mainmodel.helper.Repository
import f4.DayIndex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WordDayDialogTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The per-day keys "wd_<today>_id" and "wd_show_count_<today>" are built from this value.
     */
    private val today = DayIndex().get()

    @After
    fun tearDown() = resetRepository()

    /** MainActivity as a user opens it, with the word dialog's word loaded. */
    private fun openDialog(): Pair<MainActivity, WordDayDialog> {
        val activity = startMain()
        // single() fails if any other fragment is attached, so the dialog must be the activity's
        // only fragment.
        val dialog = activity.supportFragmentManager.fragments.single() as WordDayDialog
        idleUntil { dialog.binding.progress.visibility == View.GONE }
        return activity to dialog
    }

    @Test
    fun showsTodaysWordWithItsMeaningInTheAppLanguageAndKeepsItAllDay() {
        // Status 0 makes shouldShow true whatever today's count is, so the dialog is sure to open.
        Prefs.putInt(context, "wd_status", 0)
        val (_, english) = openDialog()
        val word = Repository.getInstance(context, null).getWordByDate(today, context)!!
        assertEquals(word.text, english.binding.wordText.text.toString())
        assertEquals(word.meanings["en"], english.binding.meaningText.text.toString())
        // Opening stores today's word id under the per-day key, which is what keeps the same word
        // for the whole day.
        assertEquals(word.id, Prefs.getInt(context, "wd_${today}_id", 0))
        assertTrue(english.binding.dateText.text.isNotEmpty())

        // A German configuration must keep the stored word and change only the meaning's language.
        RuntimeEnvironment.setQualifiers("de")
        val (_, german) = openDialog()
        assertEquals(word.text, german.binding.wordText.text.toString())
        assertEquals(word.meanings["de"], german.binding.meaningText.text.toString())
        assertNotEquals(word.id, Repository.getInstance(context, null).getWordByDate(today + 1, context)!!.id)
    }

    @Test
    fun categoryAndPictureFollowTheirSwitches() {
        for ((id, icon) in listOf(1 to R.drawable.word_light, 2 to R.drawable.word_dark)) {
            // Presetting today's id makes the dialog show that word, 1 or 2, whose category and
            // picture are known.
            Prefs.putInt(context, "wd_${today}_id", id)
            Prefs.putInt(context, "wd_status", 0)
            val (_, dialog) = openDialog()
            assertEquals(View.VISIBLE, dialog.binding.categoryLayout.visibility)
            assertEquals(if (id == 1) "Nature" else "Food", dialog.binding.categoryText.text.toString())
            assertEquals(View.VISIBLE, dialog.binding.imageView.visibility)
            assertEquals(icon, shadowOf(dialog.binding.imageView.drawable).createdFromResId)
        }
        // Both switches live in the "prefs" file; turning them off must hide the category row and
        // the picture.
        context.getSharedPreferences("prefs", 0).edit().putBoolean("category_mode", false).putBoolean("image_mode", false).commit()
        val (_, dialog) = openDialog()
        assertEquals(View.GONE, dialog.binding.categoryLayout.visibility)
        assertEquals(View.GONE, dialog.binding.imageView.visibility)
    }

    @Test
    fun shouldShowFollowsTheStoredChoiceAndTodaysCount() {
        fun shows(status: Int, count: Int): Boolean {
            Prefs.putInt(context, "wd_status", status)
            Prefs.putInt(context, "wd_show_count_$today", count)
            return WordDayDialog.shouldShow(context)
        }
        // Status 0 always shows, even at 100; 1 shows only while today's count is 0; 2 shows at
        // count 5 but not 6; 3 never shows.
        assertTrue(shows(0, 100))
        assertTrue(shows(1, 0))
        assertFalse(shows(1, 1))
        assertTrue(shows(2, 5))
        assertFalse(shows(2, 6))
        assertFalse(shows(3, 0))
        // The default choice is once a day, and each opening counts.
        context.getSharedPreferences("prefs", 0).edit().clear().commit()
        // With preferences cleared, opening once is enough to stop a second showing today.
        openDialog()
        assertFalse(WordDayDialog.shouldShow(context))
    }

    @Test
    fun pickingAShowChoiceStoresItAndClosesTheDialog() {
        val (_, dialog) = openDialog()
        dialog.binding.statusPicker.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Four rows, one for each status 0 to 3.
        assertEquals(4, picker.listView.adapter.count)
        // Row 3 is status 3, the choice that never shows again.
        picker.listView.performItemClick(null, 3, 3)
        // One looper pass lets the pending dismissal run.
        idleUntil { true }
        // The default 1 differs from the expected 3, so a missing write cannot pass.
        assertEquals(3, Prefs.getInt(context, "wd_status", 1))
        assertFalse(dialog.isAdded)
        assertFalse(WordDayDialog.shouldShow(context))
    }

    @Test
    fun statusButtonFlipsTheStoredStatusAndItsIconOnEveryTap() {
        val (_, dialog) = openDialog()
        val word = dialog.word!!
        val repository = Repository.getInstance(context, null)
        // Each tap toggles between STATUS_LEARNED and 0 and swaps the icon; after three taps the
        // word is left learned.
        dialog.binding.statusButton.performClick()
        assertEquals(Repository.STATUS_LEARNED, repository.getWordStatus(word.id))
        assertEquals(R.drawable.status_on, shadowOf(dialog.binding.statusButton.drawable).createdFromResId)
        dialog.binding.statusButton.performClick()
        assertEquals(0, repository.getWordStatus(word.id))
        assertEquals(R.drawable.status_off, shadowOf(dialog.binding.statusButton.drawable).createdFromResId)
        dialog.binding.statusButton.performClick()

        Prefs.putInt(context, "wd_status", 0)
        // Reopening reads the status back from the repository, so both the value and the on icon
        // must persist.
        val (_, reopened) = openDialog()
        assertEquals(1, reopened.word!!.status)
        assertEquals(R.drawable.status_on, shadowOf(reopened.binding.statusButton.drawable).createdFromResId)
    }

    @Test
    fun bookmarkAddsTheWordToThePickedList() {
        val (_, dialog) = openDialog()
        dialog.binding.bookmarkButton.performClick()
        // Running the looper lets the list picker attach to the dialog's child fragment manager.
        idleUntil { true }
        val manager = dialog.childFragmentManager.fragments.single() as DialogFragment
        val lists = manager.dialog as AlertDialog
        // Picking row 1 must store the word under list id 2, which the query below checks.
        lists.listView.performItemClick(null, 1, 1)
        val inList = Repository.getInstance(context, null).readableDatabase
            .rawQuery("SELECT word_id FROM bookmarks WHERE list_id = 2", null)
            .use { generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList() }
        assertEquals(listOf(dialog.word!!.id), inList)
    }

    @Test
    fun shareStartsTheChooserWithWordAndMeaning() {
        val (activity, dialog) = openDialog()
        dialog.binding.shareButton.performClick()
        // The dialog starts a chooser that wraps the real send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val word = dialog.word!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // Expected text: the word, then the category name and a newline when there is a category,
        // then an empty line, then the English meaning.
        assertEquals(word.text + "\n" + word.category?.let { it.name + "\n" }.orEmpty() + "\n" + word.meanings["en"], text)
    }
}
