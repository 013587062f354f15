/*
 * Holds widget defaults behind a single INSTANCE: no default title or subtitle, and both border
 * and shadow shown.
 */
package com.talvitia.core.widget;

public final class WidgetDefaults {
    /**
     * Null means no text, so callers must cope with null from both title getters.
     */
    private static final String defaultTitle = null;
    private static final String defaultSubtitle = null;
    public static final WidgetDefaults INSTANCE = new WidgetDefaults();
    private static boolean showBorder = true;
    private static boolean showShadow = true;

    private WidgetDefaults() {}

    public final String getDefaultTitle() {
        return defaultTitle;
    }

    public final String getDefaultSubtitle() {
        return defaultSubtitle;
    }

    public final boolean getShowBorder() {
        return showBorder;
    }

    public final boolean getShowShadow() {
        return showShadow;
    }
}
