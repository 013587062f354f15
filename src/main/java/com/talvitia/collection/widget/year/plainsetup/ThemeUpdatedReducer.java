/*
 * Reducer that puts a new theme into the setup state. It decides how to store the theme by
 * comparing the theme's id with the id of the theme saved on the loaded widget. Every other field
 * of the state is left as it was.
 */
package com.talvitia.collection.widget.year.plainsetup;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.widget.Theme;
import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeUpdatedReducer extends Lambda<PlainWidgetSetupState> implements Function1<PlainWidgetSetupState, PlainWidgetSetupState> {
    final Theme theme;

    ThemeUpdatedReducer(Theme theme) {
        super(1);
        this.theme = theme;
    }

    @Override
    public final PlainWidgetSetupState invoke(@NotNull PlainWidgetSetupState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        String themeId = this.theme.getThemeId();
        WidgetData widget = state.getWidget();
        // Stays null when no widget is loaded yet or the widget has no theme. In that case a theme
        // with a non-null id counts as different and goes through withNextVersion.
        String widgetThemeId = null;
        if (widget != null) {
            Theme widgetTheme = widget.getTheme();
            if (widgetTheme != null) {
                widgetThemeId = widgetTheme.getThemeId();
            }
        }
        // The theme stays as is when it matches the widget's saved theme, otherwise its version is bumped
        return PlainWidgetSetupState.copy$default(state,
                null,
                0,
                null,
                Intrinsics.areEqual(themeId, widgetThemeId) ? this.theme
                        : this.theme.withNextVersion(),
                7,
                null);
    }
}
