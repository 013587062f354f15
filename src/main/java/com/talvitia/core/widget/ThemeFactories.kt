package com.talvitia.core.widget

// The theme factories of ThemeFactoryKt under the top-level names the Kotlin callers import.
fun createColorTheme(variant: Theme.ColorTheme.ColorVariant): Theme = ThemeFactoryKt.createColorTheme(variant)

fun defaultTheme(): Theme = ThemeFactoryKt.defaultTheme()
