package com.talvitia.core.errors

import android.util.Log

/**
 * Records caught errors and user reports (feedback, suggestions). There is no crash backend here,
 * so each report goes to Logcat under the tag "ErrorReporter".
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmField
    val instance: ErrorReporter = this

    fun report(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    fun tryReport(error: Throwable) {
        report(error)
    }
}
