/*
 * Checks email and web addresses against Android's Patterns expressions; matches() requires the
 * whole string to fit.
 */
package com.talvitia.core.utils

import android.util.Patterns

fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()
