package services

import android.content.Context
import preferences.PreferenceStore
import r3.AppObjectStore
import yh.DebugLog
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads the promote config and the app list from the folder that the "promote_url" setting
 * names, and stores them for AppPromoteDialog and AppObjectStore. A failed download keeps what
 * was stored.
 */
class AppPromoteService private constructor(private val store: PreferenceStore) {

    /**
     * Runs on a new thread; join the returned thread to wait. The config is fetched before the app
     * list.
     */
    fun fetch(): Thread = thread {
        // An unset setting falls back to DEFAULT_URL. The base must end with "/" because file
        // names are appended.
        val base = store.getString(URL_KEY).ifEmpty { DEFAULT_URL }
        download(base + "app_promote.json", "app_promote")
        download(base + "apps.json", AppObjectStore.KEY)
    }

    private fun download(url: String, key: String) {
        // Only a complete read overwrites the stored value.
        try {
            store.putString(key, URL(url).readText())
        } catch (e: Exception) {
            DebugLog.log("apppromote: $url: $e")
        }
    }

    companion object {
        const val URL_KEY = "promote_url"
        const val DEFAULT_URL = "http://127.0.0.1:8765/"

        fun get(context: Context) = AppPromoteService(PreferenceStore.get(context))
    }
}
