@file:JvmName("PaletteExtensions")

package com.talvitia.core.customtheme.stroke

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle

/**
 * The editor's names for the StrokeStyleKt helpers, whose own names do not tell which field each
 * one writes: withRightOffset writes the primary colour, withBottomOffset the secondary one,
 * withCornerRadius the border colour and withStrokeOpacity the border width.
 */
fun WidgetStyle.withPrimaryColor(color: Int): WidgetStyle = StrokeStyleKt.withRightOffset(this, color)

fun WidgetStyle.withSecondaryColor(color: Int): WidgetStyle = StrokeStyleKt.withBottomOffset(this, color)

fun WidgetStyle.withStrokeEnabled(enabled: Boolean): WidgetStyle = StrokeStyleKt.withStrokeEnabled(this, enabled)

fun WidgetStyle.withStrokeColor(color: Int): WidgetStyle = StrokeStyleKt.withCornerRadius(this, color)

fun WidgetStyle.withStrokeWidthDp(widthDp: Float): WidgetStyle = StrokeStyleKt.withStrokeOpacity(this, widthDp)

val WidgetStyle.isStrokeEnabled: Boolean
    get() = StrokeStyleKt.isStrokeEnabled(this)

fun ThemeEditorState?.toStrokeModel(): Theme? = StrokeStyleKt.toStrokeModel(this)
