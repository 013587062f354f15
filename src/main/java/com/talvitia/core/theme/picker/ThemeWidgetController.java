/*
 * Forwards theme-picker calls to three stores. The data source supplies custom palette themes and
 * handles deletion. The widget settings store holds the current widget theme. The tutorial store
 * records which tutorials were shown. Each method makes one forwarding call, and the only change
 * to data is dropping null values from the widget-theme flow.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.TutorialStore;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ThemeWidgetController {
    private final TutorialStore appTutorial;
    private final ThemeDataSource repository;
    private final WidgetSettingsStore widgetSettings;

    public ThemeWidgetController(ThemeDataSource repository, WidgetSettingsStore widgetSettings, TutorialStore appTutorial) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(widgetSettings, "widgetSettings");
        Intrinsics.checkNotNullParameter(appTutorial, "appTutorial");
        this.repository = repository;
        this.widgetSettings = widgetSettings;
        this.appTutorial = appTutorial;
    }

    public final Flow<List<Theme.PaletteTheme>> observeCustomThemes() {
        return this.repository.themes();
    }

    public final Flow<Theme> observeWidgetTheme() {
        // The settings store starts at null, so this flow emits nothing until a theme has been
        // set; filterNotNull keeps that initial null from subscribers.
        return FlowKt.filterNotNull(this.widgetSettings.getTheme());
    }

    public final void updateWidgetTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.widgetSettings.setTheme(theme);
    }

    public final void deleteTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Deletion goes by id only, so a theme's version and contents play no part.
        this.repository.deleteTheme(theme.getThemeId());
    }

    public final boolean isTutorialShown(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is passed through unchanged; the same string must be used for both the check and
        // the mark.
        return this.appTutorial.isTutorialShown(tag);
    }

    public final void markTutorialShown(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.appTutorial.markTutorialShown(tag);
    }
}
