/*
 * Reducer action for loading a palette. It builds a PaletteUpdatedReducer from its three values,
 * and equality, hashing and text all use those same values, so two instances with equal palette,
 * id and flag are equal.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteUpdated extends ReducerAction<ThemeEditorState> {
    private final WidgetStyle palette;
    private final String themeId;
    private final boolean isNewTheme;

    public PaletteUpdated(WidgetStyle palette, String themeId, boolean isNewTheme) {
        // The reducer's constructor takes the values in a different order (flag, id, palette) than
        // this one, so keep the two in step when editing either.
        super(new PaletteUpdatedReducer(isNewTheme, themeId, palette));
        this.palette = palette;
        this.themeId = themeId;
        this.isNewTheme = isNewTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaletteUpdated)) {
            return false;
        }
        PaletteUpdated other = (PaletteUpdated) o;
        if (!Intrinsics.areEqual(palette, other.palette)) {
            return false;
        }
        if (!Intrinsics.areEqual(themeId, other.themeId)) {
            return false;
        }
        return isNewTheme == other.isNewTheme;
    }

    @Override
    public int hashCode() {
        // Combines the fields as a base-31 polynomial: palette hash 2 and themeId hash 3 give
        // (2*31+3)*31 = 2015, plus 1 when isNewTheme is true. Both palette and themeId must be
        // non-null here, although equals accepts nulls through Intrinsics.areEqual.
        int result = (palette.hashCode() * 31 + themeId.hashCode()) * 31;
        return result + (isNewTheme ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PaletteUpdated(palette=" + palette + ", themeId=" + themeId + ", isNewTheme=" + isNewTheme + ")";
    }
}
