/*
 * Constructing the helper starts a promote fetch through the service for the activity, then reads
 * the stored app_promote preference string.
 */
package com.bravolor.mainmodel.helper.AppPromote

import android.app.Activity
import preferences.PreferenceStore
import services.AppPromoteService

class AppPromoteHelper(val activity: Activity) {
    init {
        AppPromoteService
            .get(activity)
            .fetch()
        val promote: String = PreferenceStore.get(activity).getString("app_promote")
    }
}
