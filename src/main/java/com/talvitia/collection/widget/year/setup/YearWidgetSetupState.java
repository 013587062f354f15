/*
 * Immutable state of the setup sheet. It holds the loaded widget (null until fetched), that
 * widget's id, the ids of tutorials already shown, and the theme drawn in the preview. Reducers
 * change it only by building new copies through copy$default, whose bitmask picks which fields
 * keep their old values. equals, hashCode and toString cover all four fields.
 */
package com.talvitia.collection.widget.year.setup;

import java.util.List;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.SheetState;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class YearWidgetSetupState implements SheetState {
    private final Theme currentTheme;
    private final List<String> shownTutorials;
    private final WidgetData widget;
    private final int widgetId;

    /**
     * Values are stored as given, without checks, so the initial state holds a null widget and
     * widgetId -1.
     */
    public YearWidgetSetupState(WidgetData widget, int widgetId, List<String> list, Theme theme) {
        this.widget = widget;
        this.widgetId = widgetId;
        this.shownTutorials = list;
        this.currentTheme = theme;
    }

    /**
     * A set mask bit keeps the old value: 1 keeps widget, 2 keeps widgetId, 4 keeps
     * shownTutorials, 8 keeps currentTheme. For example, mask 12 replaces widget and widgetId and
     * keeps the rest.
     */
    public static YearWidgetSetupState copy$default(YearWidgetSetupState yearWidgetSetupState, WidgetData widget, int widgetId, List list, Theme theme, int mask, Object obj) {
        if ((mask & 1) != 0) {
            widget = yearWidgetSetupState.widget;
        }
        if ((mask & 2) != 0) {
            widgetId = yearWidgetSetupState.widgetId;
        }
        if ((mask & 4) != 0) {
            list = yearWidgetSetupState.getShownTutorials();
        }
        if ((mask & 8) != 0) {
            theme = yearWidgetSetupState.getCurrentTheme();
        }
        return yearWidgetSetupState.copy(widget, widgetId, list, theme);
    }

    /**
     * The list reference is handed to the new state as is, not copied.
     */
    public final YearWidgetSetupState copy(WidgetData widget, int widgetId, List<String> list, Theme theme) {
        return new YearWidgetSetupState(widget, widgetId, list, theme);
    }

    public Theme getCurrentTheme() {
        return this.currentTheme;
    }

    public List<String> getShownTutorials() {
        return this.shownTutorials;
    }

    public final WidgetData getWidget() {
        return this.widget;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof YearWidgetSetupState) {
                YearWidgetSetupState yearWidgetSetupState = (YearWidgetSetupState) obj;
                // States are equal only when all four fields match. widget and the other object
                // references are compared with areEqual, so two null widgets count as equal.
                if (!Intrinsics.areEqual(this.widget, yearWidgetSetupState.widget) || this.widgetId != yearWidgetSetupState.widgetId || !Intrinsics.areEqual(getShownTutorials(), yearWidgetSetupState.getShownTutorials()) || !Intrinsics.areEqual(getCurrentTheme(), yearWidgetSetupState.getCurrentTheme())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    @Override
    public int hashCode() {
        WidgetData widget = this.widget;
        // A null widget hashes as 0, so states without a loaded widget still get a hash.
        int hashCode = widget != null ? widget.hashCode() : 0;
        int hashCode2 = Integer.hashCode(this.widgetId);
        int hashCode3 = getShownTutorials().hashCode();
        // The four hashes are folded with multiplier 31 in field order: widget, widgetId,
        // tutorials, theme.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + getCurrentTheme().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YearWidgetSetupState(widget=");
        sb.append(this.widget);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", shownTutorials=");
        sb.append(getShownTutorials());
        sb.append(", currentTheme=");
        sb.append(getCurrentTheme());
        sb.append(")");
        return sb.toString();
    }
}
