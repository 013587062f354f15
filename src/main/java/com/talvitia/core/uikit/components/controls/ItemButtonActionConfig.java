/*
 * Styles the action text of an item button. It keeps the action string and applies it, together
 * with a theme colour, a size, a letter spacing, a line setting and a theme minimum line count, to
 * the TextLayout it is invoked with.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemButtonActionConfig extends Lambda implements Function1 {
    final String $action;

    ItemButtonActionConfig(String action) {
        super(1);
        this.$action = action;
    }

    @Override
    public Object invoke(Object obj) {
        // The host invokes this through the untyped Function1 interface, so the argument is cast
        // to TextLayout; any other type would throw ClassCastException.
        configure((TextLayout) obj);
        return Unit.INSTANCE;
    }

    public final void configure(TextLayout textLayout) {
        Intrinsics.checkNotNullParameter(textLayout, "$this$action");
        textLayout.setText(this.$action);
        // The theme is read inside configure, not in the constructor, so the colour and minimum
        // lines come from whatever theme is current when the layout is configured.
        textLayout.setTextColor(ThemeHolder.getTheme().typography().body2());
        textLayout.setTextSize(Integer.valueOf(1));
        textLayout.setLetterSpacing(Integer.valueOf(1));
        textLayout.setMinLines(ThemeHolder.getTheme().lines().getActionMinLines());
        textLayout.setSingleLine(Boolean.valueOf(false));
    }
}
