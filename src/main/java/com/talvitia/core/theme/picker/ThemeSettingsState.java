/*
 * Holds the immutable input of the theme picker: the predefined and custom theme lists, the
 * optional selected theme and the keys of tutorials already shown. The constructor and copy take
 * predefinedThemes first, although customThemes is declared first, and they reject null lists;
 * only selectedTheme may be null. equals and hashCode cover all four values, so two states with
 * equal contents compare equal.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.widget.Theme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingsState {

    private final List<Theme.PaletteTheme> customThemes;
    private final List<Theme.ColorTheme> predefinedThemes;
    /**
     * Null means no theme is selected, and the row builders then compare every theme id against
     * null.
     */
    private final Theme selectedTheme;
    /**
     * Keys of tutorials already shown, matched exactly by hasShownTutorial.
     */
    private final List<String> shownTutorials;

    public ThemeSettingsState(List<Theme.ColorTheme> predefinedThemes, List<Theme.PaletteTheme> customThemes, Theme selectedTheme, List<String> shownTutorials) {
        Intrinsics.checkNotNullParameter(predefinedThemes, "predefinedThemes");
        Intrinsics.checkNotNullParameter(customThemes, "customThemes");
        Intrinsics.checkNotNullParameter(shownTutorials, "shownTutorials");
        this.predefinedThemes = predefinedThemes;
        this.customThemes = customThemes;
        this.selectedTheme = selectedTheme;
        this.shownTutorials = shownTutorials;
    }

    /**
     * Each set mask bit keeps the current value: 1 for predefinedThemes, 2 for customThemes, 4 for
     * selectedTheme and 8 for shownTutorials. For example, mask 13 (1+4+8) keeps everything except
     * customThemes, which takes the passed list.
     */
    public static ThemeSettingsState copy$default(ThemeSettingsState themeSettingsState, List list, List list2, Theme theme, List list3, int i, Object obj) {
        if ((i & 1) != 0) {
            list = themeSettingsState.predefinedThemes;
        }
        if ((i & 2) != 0) {
            list2 = themeSettingsState.customThemes;
        }
        if ((i & 4) != 0) {
            theme = themeSettingsState.selectedTheme;
        }
        if ((i & 8) != 0) {
            list3 = themeSettingsState.shownTutorials;
        }
        return themeSettingsState.copy(list, list2, theme, list3);
    }

    public final ThemeSettingsState copy(List<Theme.ColorTheme> predefinedThemes, List<Theme.PaletteTheme> customThemes, Theme selectedTheme, List<String> shownTutorials) {
        Intrinsics.checkNotNullParameter(predefinedThemes, "predefinedThemes");
        Intrinsics.checkNotNullParameter(customThemes, "customThemes");
        Intrinsics.checkNotNullParameter(shownTutorials, "shownTutorials");
        return new ThemeSettingsState(predefinedThemes, customThemes, selectedTheme, shownTutorials);
    }

    public final List<Theme.PaletteTheme> getCustomThemes() {
        return this.customThemes;
    }

    public final List<Theme.ColorTheme> getPredefinedThemes() {
        return this.predefinedThemes;
    }

    public final Theme getSelectedTheme() {
        return this.selectedTheme;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThemeSettingsState) {
                ThemeSettingsState state = (ThemeSettingsState) other;
                // Fields are compared in constructor order, and the first mismatch returns false.
                return !Intrinsics.areEqual(this.predefinedThemes, state.predefinedThemes) ? false : !Intrinsics.areEqual(this.customThemes, state.customThemes) ? false : !Intrinsics.areEqual(this.selectedTheme, state.selectedTheme) ? false : Intrinsics.areEqual(this.shownTutorials, state.shownTutorials);
            }
            return false;
        }
        return true;
    }

    public final List<String> getShownTutorials() {
        return this.shownTutorials;
    }

    public int hashCode() {
        // This is the usual 31-based combination; a null selectedTheme adds 0, so the null case
        // hashes without throwing.
        int result = ((this.predefinedThemes.hashCode() * 31) + this.customThemes.hashCode()) * 31;
        Theme theme = this.selectedTheme;
        return ((result + (theme == null ? 0 : theme.hashCode())) * 31) + this.shownTutorials.hashCode();
    }

    public String toString() {
        return "WidgetThemeSettingsState(predefinedThemes=" + this.predefinedThemes + ", customThemes=" + this.customThemes + ", selectedTheme=" + this.selectedTheme + ", shownTutorials=" + this.shownTutorials + ')';
    }
}
