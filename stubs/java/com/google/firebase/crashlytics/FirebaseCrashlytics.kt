// Stand-in for Firebase Crashlytics, which no registry here serves: it writes recorded
// exceptions to the Android log instead of sending them.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "recorded exception", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Works without FirebaseApp initialization, unlike Firebase's getInstance.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
