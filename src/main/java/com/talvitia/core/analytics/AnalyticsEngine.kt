package com.talvitia.core.analytics

import android.os.Bundle

/**
 * What the app records: events with optional parameters, the screens and dialogs shown, and user
 * properties.
 */
interface AnalyticsEngine {

    fun logEvent(name: String, params: Bundle?)

    fun logScreen(name: String)

    fun logDialog(name: String)

    fun setProperty(name: String, value: String?)

    /**
     * Java form of logEvent with its default argument: bit 2 of mask leaves the parameters out.
     */
    object DefaultImpls {
        @JvmStatic
        fun `logEvent$default`(engine: AnalyticsEngine, name: String, params: Bundle?, mask: Int, marker: Any?) {
            engine.logEvent(name, if (mask and 2 != 0) null else params)
        }
    }
}
