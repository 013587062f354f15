/*
 * Function that turns the current editor state into a copy holding the given new-theme flag, theme
 * id and palette. The false and null values passed to copy are placeholders that the mask ignores,
 * so the other fields come from the current state.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PaletteUpdatedReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final boolean isNewTheme;
    private final String themeId;
    private final WidgetStyle palette;

    PaletteUpdatedReducer(boolean isNewTheme, String themeId, WidgetStyle palette) {
        super(1);
        this.isNewTheme = isNewTheme;
        this.themeId = themeId;
        this.palette = palette;
    }

    /**
     * Applied by the reducer action to the current state. It reads nothing from cur except through
     * copy.
     */
    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        // mask 56 keeps shouldReloadPreview, prevTheme and shownTutorials
        return ThemeEditorState.copy(cur, isNewTheme, themeId, palette, false, null, null, 56, null);
    }
}
