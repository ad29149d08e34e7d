package preferences

import android.content.Context
import android.content.SharedPreferences

/** String settings and downloaded data of the app; a missing key reads as "". */
class PreferenceStore private constructor(private val prefs: SharedPreferences?) {

    /**
     * With a null context every read gives "" and writes are dropped.
     */
    fun getString(key: String): String = prefs?.getString(key, null) ?: ""

    fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    companion object {
        fun get(context: Context?) = PreferenceStore(context?.getSharedPreferences("preference_store", Context.MODE_PRIVATE))
    }
}
