package com.talvitia.core;

/**
 * Layout resources read by the widget setup screen.
 */
public final class Layouts {
    public static final int widgetSetup = LayoutIds2.widgetSetup;

    private Layouts() {
    }
}
