/*
 * Storage facade for the theme editor. The current theme is read from and written to the widget
 * settings store, a chosen theme is reported to the ThemeListener, and tutorial tags are checked
 * and marked in the tutorial store. It keeps no state beyond these three collaborators.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.TutorialStore;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

public final class ThemeManager {
    private final ThemeListener repository;
    private final WidgetSettingsStore settings;
    private final TutorialStore appTutorials;

    public ThemeManager(ThemeListener repository, WidgetSettingsStore settings, TutorialStore appTutorials) {
        this.repository = repository;
        this.settings = settings;
        this.appTutorials = appTutorials;
    }

    public final void saveTheme(Theme theme) {
        settings.setTheme(theme);
    }

    public final Theme getTheme() {
        // Reads the current value from whatever settings.getTheme() returns and casts it to Theme.
        // A value of another type throws ClassCastException, and null passes through.
        return (Theme) settings.getTheme().getValue();
    }

    public final boolean isTutorialShown(String tag) {
        return appTutorials.isTutorialShown(tag);
    }

    public final void markTutorialShown(String tag) {
        appTutorials.markTutorialShown(tag);
    }

    /**
     * Unlike saveTheme, this reports the theme to the listener rather than writing it to the
     * settings store.
     */
    public final void persistTheme(Theme theme) {
        repository.onThemeSelected(theme);
    }
}
