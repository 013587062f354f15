/*
 * Snapshot of the percent-widget setup sheet: the saved widget data (null until loaded), its id,
 * the tutorials already shown and the theme being previewed. All fields are final; reducers build
 * a new state through copyDefault, passing along the fields they keep.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.SheetState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.widgets.yearprogress.common.domain.model.WidgetData;

public final class PercentWidgetState implements SheetState {

    private final WidgetData widget;
    /**
     * -1 in the view model's initial state, before a widget has been fetched.
     */
    private final int widgetId;
    private final List<String> shownTutorials;
    private final Theme currentTheme;

    public PercentWidgetState(WidgetData widget, int widgetId, List<String> shownTutorials, Theme currentTheme) {
        this.widget = widget;
        this.widgetId = widgetId;
        this.shownTutorials = shownTutorials;
        this.currentTheme = currentTheme;
    }

    public final WidgetData getWidget() {
        return this.widget;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    @Override
    public List<String> getShownTutorials() {
        return this.shownTutorials;
    }

    @Override
    public Theme getCurrentTheme() {
        return this.currentTheme;
    }
    
    @Override
    public String toString() {
        return "PercentWidgetSetupState(widget=" + this.widget + ", widgetId=" + this.widgetId + ", shownTutorials=" + getShownTutorials() + ", currentTheme=" + getCurrentTheme() + ')';
    }

    @Override
    public int hashCode() {
        WidgetData widgetData = this.widget;
        // Each field in declaration order: previous result times 31 plus the next hash, a null
        // widget counting as 0. Example: widget null, id 5, tutorials hash 1, theme hash 2 gives
        // ((5*31+1)*31)+2 = 4838.
        return (((((widgetData == null ? 0 : widgetData.hashCode()) * 31) + Integer.hashCode(this.widgetId)) * 31) + getShownTutorials().hashCode()) * 31 + getCurrentTheme().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentWidgetState)) {
            return false;
        }
        PercentWidgetState o = (PercentWidgetState) other;
        // Compares the same four fields as hashCode, so equal states hash alike;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.widget, o.widget)) {
            return false;
        }
        if (this.widgetId != o.widgetId) {
            return false;
        }
        if (!Intrinsics.areEqual(getShownTutorials(), o.getShownTutorials())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCurrentTheme(), o.getCurrentTheme())) {
            return false;
        }
        return true;
    }

    /**
     * Every field is passed explicitly; no argument falls back to a default value.
     */
    public final PercentWidgetState copyDefault(WidgetData widget, int widgetId, List<String> list, Theme theme) {
        return new PercentWidgetState(widget, widgetId, list, theme);
    }
}
