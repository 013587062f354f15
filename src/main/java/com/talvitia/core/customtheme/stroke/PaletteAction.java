/*
 * Event carrying a whole palette together with a theme id and a new-theme flag. Its constructor
 * forwards all three into a PaletteUpdated reducer action for the EffectEvent base, so applying it
 * sets those state fields in one step.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class PaletteAction extends EffectEvent<ThemeEditorState> {
    private final WidgetStyle palette;
    private final String themeId;
    private final boolean isNewTheme;

    public PaletteAction(WidgetStyle palette, String themeId, boolean isNewTheme) {
        super(new PaletteUpdated(palette, themeId, isNewTheme));
        this.palette = palette;
        this.themeId = themeId;
        this.isNewTheme = isNewTheme;
    }
}
