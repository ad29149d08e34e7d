/*
 * Picks the launch dialog, offers the exit promo on back, and writes the word status changes that
 * WordDayDialog sends through ComponentBox into the shared Repository.
 */
package com.bravolor.mainmodel

import android.os.Bundle
import adapter.AppPromoteDialog
import adapter.WordDayDialog
import androidx.fragment.app.FragmentActivity
import com.bravolor.mainmodel.helper.AppPromote.AppPromoteHelper
import com.bravolor.mainmodel.helper.Repository
import z3.ComponentBox
import z3.WordAction

/** The launcher: fetches the promote config, then shows the word of the day or the start promo. */
class MainActivity : FragmentActivity(), ComponentBox {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits before the restore check, so it runs on every creation, including re-creation.
        AppPromoteHelper(this)
        if (savedInstanceState != null) return
        // The word of the day wins; the start promo, type 1, shows only when no word is due.
        if (WordDayDialog.shouldShow(this)) {
            WordDayDialog.createInstance().show(supportFragmentManager, "word_day")
        } else if (AppPromoteDialog.shouldShow(this, 1)) {
            AppPromoteDialog.newInstance(1).show(supportFragmentManager, "app_promote")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Type 0 is the exit promo; when it is not due, back finishes the activity as usual.
        if (AppPromoteDialog.shouldShow(this, 0)) {
            AppPromoteDialog.newInstance(0).show(supportFragmentManager, "app_promote_exit")
        } else {
            super.onBackPressed()
        }
    }

    override fun dispatch(action: WordAction) {
        val repository = Repository.getInstance(this, null)
        // Remove writes status 0 instead of deleting the row.
        when (action) {
            is WordAction.Update -> repository.setWordStatus(action.word.id, action.word.status)
            is WordAction.Remove -> repository.setWordStatus(action.id, 0)
        }
    }
}
