/*
 * Immutable state of the plain setup sheet. It holds the loaded widget, that widget's id, the list
 * of shown tutorials and the theme the preview is drawn with. Reducers never change an instance:
 * they build a new one through copy$default, which picks each field from either the old state or
 * the passed values, and copy, which rejects null tutorials or theme. Equality, hash and text
 * cover all four fields.
 */
package com.talvitia.collection.widget.year.plainsetup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.SheetState;
import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.internal.Intrinsics;

public final class PlainWidgetSetupState implements SheetState {
    @Nullable
    private final WidgetData widget;
    /**
     * -1 in the initial state; WidgetUpdatedReducer sets it to the loaded widget's getWidgetId().
     */
    private final int widgetId;
    @NotNull
    private final List<String> shownTutorials;
    /**
     * Never null. PlainSetupBinder draws the preview from it, and ThemeUpdatedReducer replaces it.
     */
    @NotNull
    private final Theme currentTheme;

    public PlainWidgetSetupState(@Nullable WidgetData widget,
                                 int widgetId,
                                 @NotNull List<String> shownTutorials,
                                 @NotNull Theme currentTheme) {
        Intrinsics.checkNotNullParameter(shownTutorials, "shownTutorials");
        Intrinsics.checkNotNullParameter(currentTheme, "currentTheme");
        this.widget = widget;
        this.widgetId = widgetId;
        this.shownTutorials = shownTutorials;
        this.currentTheme = currentTheme;
    }

    @Override
    @NotNull
    public Theme getCurrentTheme() {
        return currentTheme;
    }

    @NotNull
    public List<String> getShownTutorials() {
        return shownTutorials;
    }

    @Nullable
    public final WidgetData getWidget() {
        return widget;
    }

    public final int getWidgetId() {
        return widgetId;
    }

    // Each set bit of mask keeps the matching field of state instead of the passed value
    public static PlainWidgetSetupState copy$default(PlainWidgetSetupState state,
                                                     WidgetData widget,
                                                     int widgetId,
                                                     List shownTutorials,
                                                     Theme currentTheme,
                                                     int mask,
                                                     Object marker) {
        // Example: mask 12 (8 + 4), used by WidgetUpdatedReducer, takes the passed widget and
        // widgetId but keeps the old tutorials and theme. Mask 7 (1 + 2 + 4), used by
        // ThemeUpdatedReducer, keeps everything except the theme.
        if ((mask & 1) != 0) {
            widget = state.widget;
        }
        if ((mask & 2) != 0) {
            widgetId = state.widgetId;
        }
        if ((mask & 4) != 0) {
            shownTutorials = state.getShownTutorials();
        }
        if ((mask & 8) != 0) {
            currentTheme = state.getCurrentTheme();
        }
        // marker is never read. Because the result goes through copy, a null tutorials list or
        // theme whose mask bit is clear makes copy throw.
        return state.copy(widget, widgetId, shownTutorials, currentTheme);
    }

    @NotNull
    public final PlainWidgetSetupState copy(@Nullable WidgetData widget,
                                            int widgetId,
                                            @NotNull List<String> shownTutorials,
                                            @NotNull Theme currentTheme) {
        Intrinsics.checkNotNullParameter(shownTutorials, "shownTutorials");
        Intrinsics.checkNotNullParameter(currentTheme, "currentTheme");
        return new PlainWidgetSetupState(widget, widgetId, shownTutorials, currentTheme);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlainWidgetSetupState)) return false;

        PlainWidgetSetupState plainWidgetSetupState = (PlainWidgetSetupState) other;
        if (!Intrinsics.areEqual(widget, plainWidgetSetupState.widget)) return false;
        // Ids are compared separately from widget, so two states with the same widget but
        // different ids are unequal.
        if (widgetId != plainWidgetSetupState.widgetId) return false;
        if (!Intrinsics.areEqual(getShownTutorials(), plainWidgetSetupState.getShownTutorials())) return false;
        if (!Intrinsics.areEqual(getCurrentTheme(), plainWidgetSetupState.getCurrentTheme()))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int widgetHash = widget != null ? widget.hashCode() : 0;
        int widgetIdHash = Integer.hashCode(widgetId);
        int tutorialsHash = getShownTutorials().hashCode();
        // Example: with widget null and widgetId -1, the first step is 0 * 31 + -1 = -1, then -1 *
        // 31 + tutorialsHash, and so on. Overflow just wraps as int arithmetic.
        return ((widgetHash * 31 + widgetIdHash) * 31 + tutorialsHash) * 31 + getCurrentTheme().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PlainWidgetSetupState(widget=" + widget + ", widgetId=" + widgetId + ", shownTutorials=" + getShownTutorials() + ", currentTheme=" + getCurrentTheme() + ")";
    }
}
