/*
 * Reads the stored promoted-app list on each call; a missing key reads as an empty string, which
 * Gson turns into null and this code turns into an empty list.
 */
package r3

import android.content.Context
import com.bravolor.mainmodel.helper.admanagment.AppObject
import com.google.gson.Gson
import preferences.PreferenceStore

/** The promoted apps that AppPromoteService stored as JSON under "app_objects". */
class AppObjectStore private constructor(private val context: Context) {

    fun getAppObjects(): List<AppObject> =
        Gson().fromJson(PreferenceStore.get(context).getString(KEY), Array<AppObject>::class.java)?.toList().orEmpty()

    companion object {
        const val KEY = "app_objects"

        fun get(context: Context) = AppObjectStore(context)
    }
}
