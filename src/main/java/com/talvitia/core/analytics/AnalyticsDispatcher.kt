package com.talvitia.core.analytics

import android.os.Bundle
import android.util.Log

/**
 * The one analytics engine of the app. There is no analytics backend here, so every record goes
 * to Logcat under the tag "Analytics".
 */
object AnalyticsDispatcher : AnalyticsEngine {

    private const val TAG = "Analytics"

    @JvmField
    val instance: AnalyticsDispatcher = this

    fun logEvent(name: String) = logEvent(name, null)

    override fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, if (params == null) "event $name" else "event $name $params")
    }

    override fun logScreen(name: String) {
        Log.i(TAG, "screen $name")
    }

    override fun logDialog(name: String) {
        Log.i(TAG, "dialog $name")
    }

    override fun setProperty(name: String, value: String?) {
        Log.i(TAG, "property $name=$value")
    }
}
