/*
 * Builds the stroke editor content on an RvmHost from the state captured when renderState created
 * this handler. Each populate call makes a fresh set of eight callbacks around the same
 * controller. Each callback turns one editor event into a wish for that controller, so UI input
 * flows back through dispatchWish into the next rendered state.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThemeSubmitHandler extends Lambda<Unit> implements Function1<RvmHost, Unit> {
    final ThemeCreationViewModel.ThemeEditorState state;
    final WidgetThemeController controller;

    ThemeSubmitHandler(ThemeCreationViewModel.ThemeEditorState state, WidgetThemeController widgetThemeController) {
        super(1);
        this.state = state;
        this.controller = widgetThemeController;
    }

    public final void populate(RvmHost rvmHost) {
        // The arguments are positional: reset, then five int callbacks (background, accent,
        // primary, secondary, stroke color), then width, then text.
        CustomThemeEditorKt.bindStrokeEditor(rvmHost, this.state, new ResetNavigation(this.controller), new ValueOneChanged(this.controller), new ValueTwoChanged(this.controller), new ValueThreeChanged(this.controller), new ValueFourChanged(this.controller), new ValueFiveChanged(this.controller), new FloatChanged(this.controller), new TextChanged(this.controller));
    }

    @Override
    public Unit invoke(RvmHost rvmHost) {
        populate(rvmHost);
        return Unit.INSTANCE;
    }
}
