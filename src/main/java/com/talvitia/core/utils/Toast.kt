/*
 * Shows toasts from a string or a string resource. The resource form defaults to LENGTH_SHORT,
 * through the one-argument overload from Kotlin and the $default form from Java.
 */
package com.talvitia.core.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

/**
 * Delegates to the two-argument overload, so both resource paths share one makeText call.
 */
fun Context.showToastById(@StringRes id: Int) = showToastById(id, Toast.LENGTH_SHORT)

fun Context.showToastById(@StringRes id: Int, duration: Int) {
    Toast.makeText(this, id, duration).show()
}

/**
 * Default-argument form for Java callers: bit 2 of the mask means no duration was given.
 */
@JvmName("showToastById\$default")
fun showToastByIdWithDefaults(context: Context, @StringRes id: Int, duration: Int, mask: Int, marker: Any?) =
    context.showToastById(id, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)
