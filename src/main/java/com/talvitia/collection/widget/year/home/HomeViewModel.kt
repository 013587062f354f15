/*
 * Defines an actor that ignores its inputs and emits WidgetThemeUpdated, carrying a color theme
 * built from a randomly picked variant.
 */
package com.talvitia.collection.widget.year.home

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.widget.Theme.ColorTheme.ColorVariant
import com.talvitia.core.widget.createColorTheme

object UpdateWidgetTheme : ExecutorActor<HomeState, HomeActor>({ _, _, _ ->

	emit(WidgetThemeUpdated(
		createColorTheme(variant = ColorVariant.values().random())
	))
})
