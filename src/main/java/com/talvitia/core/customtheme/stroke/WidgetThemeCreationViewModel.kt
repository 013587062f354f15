package com.talvitia.core.customtheme.stroke

import android.app.Application
import com.talvitia.core.utils.randomUuid
import com.talvitia.core.viewmodel.MviViewModel
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle

class WidgetThemeCreationViewModel(
    application: Application,
    actor: ThemeManager
) : MviViewModel<WidgetThemeCreationViewModel.State, ThemeManager, ControllerRef>(application, actor) {

    override val initialState: State
        get() = State(
            isNewTheme = true,
            themeId = null,
            palette = null,
            isThemeUpsertRequired = false,
            prevTheme = null,
            shownTutorials = emptyList()
        )

    init {
        // SavePrevTheme is dispatched first so the theme active before editing is captured for
        // UpsertTheme to restore.
        dispatch(SavePrevTheme)
        dispatch(FetchShownTutorials)
        // Every state change re-applies the whole state as a theme, so each edit is previewed at
        // once.
        onStateChange {
            dispatch(ApplyTheme(toStrokeModel()))
        }
    }

    fun applyThemeArgs(args: WidgetThemeCreationArgs) {
        with(args) {
            // An edited theme keeps its key; a new one gets a random UUID.
            val themeKey = theme?.themeKey ?: randomUuid()
            val palette: WidgetStyle = theme?.toPalette(application)
                ?: when (args.type) {
                    Theme.PaletteTheme.PaletteType.SOLID -> WidgetStyle.SolidStyle(themeKey)
                    Theme.PaletteTheme.PaletteType.GRADIENT -> WidgetStyle.GradientStyle(themeKey)
                    Theme.PaletteTheme.PaletteType.TRANSPARENT -> WidgetStyle.TransparentStyle(themeKey)
                }
            // isNewTheme depends only on whether args carried a theme.
            dispatch(
                PaletteAction(
                    value = palette,
                    themeId = themeKey,
                    isNewTheme = this.theme == null
                )
            )
        }
    }

    data class State(
        val isNewTheme: Boolean,
        val themeId: String?,
        val palette: WidgetStyle?,
        val isThemeUpsertRequired: Boolean,
        val prevTheme: Theme?,
        val shownTutorials: List<String>
    )
}
