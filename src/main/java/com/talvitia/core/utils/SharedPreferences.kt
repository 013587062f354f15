package com.talvitia.core.utils

import android.content.SharedPreferences

/**
 * Runs block on an editor and applies it: memory at once, disk later.
 */
fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
    edit().apply(block).apply()
}
