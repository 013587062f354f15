/*
 * A callback that takes a String from the stroke editor and sends it to the controller wrapped in
 * a SetTutorialShown wish.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextChanged extends Lambda<Unit> implements Function1<String, Unit> {
    final WidgetThemeController controller;

    TextChanged(WidgetThemeController widgetThemeController) {
        super(1);
        this.controller = widgetThemeController;
    }

    public final void onTextChanged(String text) {
        this.controller.dispatchWish(new SetTutorialShown(text));
    }

    @Override
    public Unit invoke(String text) {
        // The text is forwarded as given, so an empty or null string still becomes a wish.
        onTextChanged(text);
        return Unit.INSTANCE;
    }
}
