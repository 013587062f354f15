/*
 * Exposes a widget's primary and secondary colours; WidgetStyle implements it.
 */
package com.talvitia.core.widget;

public interface WidgetColors {
    int getColorPrimary();

    int getColorSecondary();
}
