/*
 * Writes messages to Android's debug log under the tag DebugLog.
 */
package yh

import android.util.Log

object DebugLog {
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
