package com.talvitia.core.logging

import android.util.Log

/**
 * Logs caught errors that need no report, to Logcat under the tag "ErrorLogger".
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    fun logError(error: Throwable) {
        Log.w(TAG, error.toString(), error)
    }

    fun report(error: Throwable) {
        logError(error)
    }
}
