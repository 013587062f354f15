@file:JvmName("Dimens")

package com.talvitia.core.utils

import android.content.res.Resources

// Density-independent pixels to pixels with the system's display density, so no Context is needed.
private val density: Float
    get() = Resources.getSystem().displayMetrics.density

fun dp(value: Int): Int = (value * density).toInt()

fun dp(value: Float): Float = value * density

fun dpInt(value: Int): Int = dp(value)

fun dpToPx(value: Int): Int = dp(value)

fun dpToPx(value: Float): Int = dp(value).toInt()

fun dpToPxInt(value: Int): Int = dp(value)

fun dpToPxF(value: Float): Float = dp(value)

fun dpToPxFloat(value: Float): Float = dp(value)
