package com.bravolor.mainmodel.helper

import android.app.Activity
import android.content.Intent

object Helper {
    /**
     * Hands [text] to Android's share chooser. [titleId] is the chooser's title and [subjectId] the
     * subject, both string resources; -1 means none.
     */
    fun showText(text: String, titleId: Int, subjectId: Int, activity: Activity?) {
        activity ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // -1 means none; any other value must be a string resource, or getString throws.
        if (subjectId != -1) send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(subjectId))
        // A null title leaves the chooser with its default title.
        activity.startActivity(Intent.createChooser(send, if (titleId != -1) activity.getString(titleId) else null))
    }
}
