/*
 * Sets the status or navigation bar icon colour from a Theme: DARK turns on light-bar appearance,
 * which draws dark icons.
 */
package com.talvitia.core.utils

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

// Nothing changes when apply is false or the style is NONE.
fun Activity.applyStatusBarStyle(style: Theme, apply: Boolean) {
    if (!apply || style == Theme.NONE) return
    // LIGHT sets the flag to false rather than skipping, so an earlier DARK is undone.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = style == Theme.DARK
}

fun Activity.applyNavBarStyle(style: Theme, apply: Boolean) {
    if (!apply || style == Theme.NONE) return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = style == Theme.DARK
}
