/*
 * Holds the theme editor's state and dispatches editor actions to its ThemeManager actor. On
 * creation it dispatches SavePrevTheme and FetchShownTutorials, then registers a state listener
 * that dispatches ApplyTheme with each new state mapped to a Theme by toStrokeModel.
 * applyThemeArgs fills the editor from the screen's args, and reducers derive new states through
 * ThemeEditorState.copy.
 */
package com.talvitia.core.customtheme.stroke

import android.app.Application
import com.talvitia.core.utils.randomUuid
import com.talvitia.core.viewmodel.MviViewModel
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle

class ThemeCreationViewModel(
    application: Application,
    actor: ThemeManager
) : MviViewModel<ThemeCreationViewModel.ThemeEditorState, ThemeManager, ControllerRef>(application, actor) {

    override fun getInitialState(): ThemeEditorState =
        ThemeEditorState(
            isNewTheme = true,
            themeId = null,
            palette = null,
            isThemeUpsertRequired = false,
            prevTheme = null,
            shownTutorials = emptyList()
        )

    init {
        dispatch(SavePrevTheme)
        dispatch(FetchShownTutorials)
        onStateChange {
            // toStrokeModel returns a nullable Theme, so ApplyTheme may carry null.
            dispatch(ApplyTheme(it.toStrokeModel()))
        }
    }

    fun applyThemeArgs(args: WidgetThemeCreationArgs) {
        with(args) {
            // Editing keeps the theme's own key, while a new theme gets a random UUID string that
            // both the style and the action use.
            val themeKey = theme?.themeKey ?: randomUuid()
            val palette: WidgetStyle = theme?.toPalette(getApplication())
                ?: when (args.type) {
                    Theme.PaletteTheme.PaletteType.SOLID -> WidgetStyle.SolidStyle(themeKey)
                    Theme.PaletteTheme.PaletteType.GRADIENT -> WidgetStyle.GradientStyle(themeKey)
                    Theme.PaletteTheme.PaletteType.TRANSPARENT -> WidgetStyle.TransparentStyle(themeKey)
                }
            // The last argument is true only when the args carry no theme.
            dispatch(
                PaletteAction(
                    palette,
                    themeKey,
                    this.theme == null
                )
            )
        }
    }

    data class ThemeEditorState(
        val isNewTheme: Boolean,
        val themeId: String?,
        val palette: WidgetStyle?,
        val isThemeUpsertRequired: Boolean,
        val prevTheme: Theme?,
        val shownTutorials: List<String>
    ) {
        /**
         * For example, keepMask 59 (1+2+8+16+32) keeps every field except palette, which comes
         * from the argument. When bit 32 is clear, shownTutorials must be non-null or the !!
         * throws. The marker is ignored.
         */
        companion object {
            /**
             * The reducers' copy: each set bit of keepMask (1 isNewTheme, 2 themeId, 4 palette,
             * 8 isThemeUpsertRequired, 16 prevTheme, 32 shownTutorials) keeps the current value.
             */
            @JvmStatic
            fun copy(
                state: ThemeEditorState,
                isNewTheme: Boolean,
                themeId: String?,
                palette: WidgetStyle?,
                isThemeUpsertRequired: Boolean,
                prevTheme: Theme?,
                shownTutorials: List<String>?,
                keepMask: Int,
                @Suppress("UNUSED_PARAMETER") marker: Any?,
            ): ThemeEditorState = ThemeEditorState(
                if (keepMask and 1 != 0) state.isNewTheme else isNewTheme,
                if (keepMask and 2 != 0) state.themeId else themeId,
                if (keepMask and 4 != 0) state.palette else palette,
                if (keepMask and 8 != 0) state.isThemeUpsertRequired else isThemeUpsertRequired,
                if (keepMask and 16 != 0) state.prevTheme else prevTheme,
                if (keepMask and 32 != 0) state.shownTutorials else shownTutorials!!,
            )
        }
    }
}
