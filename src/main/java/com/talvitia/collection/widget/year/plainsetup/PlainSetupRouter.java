/*
 * Navigator for the plain setup sheet, tied to its PlainSetupController through
 * WidgetSetupNavigator. ShowErrorReducer calls reportError on it.
 */
package com.talvitia.collection.widget.year.plainsetup;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.settings.bottomsheet.WidgetSetupNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PlainSetupRouter extends WidgetSetupNavigator {
    public PlainSetupRouter(@NotNull PlainSetupController controller) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
    }
}
