package com.talvitia.core.analytics

import android.os.Bundle

fun logEvent(event: String, data: Bundle?) {
    AnalyticsDispatcher.logEvent(event, data)
}

/**
 * Java form of logEvent with its default argument: bit 2 of mask leaves the data out.
 */
@JvmName("logEvent\$default")
fun logEventWithDefaults(event: String, data: Bundle?, mask: Int, marker: Any?) {
    logEvent(event, if (mask and 2 != 0) null else data)
}
