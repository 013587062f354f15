/*
 * Keeps one shared ThemeProvider: setCurrent replaces it, and get returns it cast, unchecked, to
 * whatever type the caller asks for.
 */
package com.talvitia.core.theme

import com.talvitia.core.provider.ThemeProvider

object AppThemeProvider {
    private var current: ThemeProvider<*, *, *>? = null

    fun <T : ThemeProvider<*, *, *>> get(): T {
        @Suppress("UNCHECKED_CAST")
        return current as T
    }

    fun setCurrent(vm: ThemeProvider<*, *, *>?) {
        current = vm
    }
}
