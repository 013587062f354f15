/*
 * Styles the title text of a switch row. When invoked, it sets the stored title, the theme's
 * subtitle2 colour, multi-line mode, a top margin from Dimens.dp(12) and a fixed text size on the
 * given TextLayout.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwitchTitleConfig extends Lambda implements Function1 {
    final String $title;

    SwitchTitleConfig(String title) {
        super(1);
        this.$title = title;
    }

    @Override
    public Object invoke(Object obj) {
        configure((TextLayout) obj);
        return Unit.INSTANCE;
    }

    public final void configure(TextLayout textLayout) {
        Intrinsics.checkNotNullParameter(textLayout, "$this$title");
        textLayout.setText(this.$title);
        // The theme colour is read when configure runs, so the current theme decides it.
        textLayout.setTextColor(ThemeHolder.getTheme().typography().subtitle2());
        textLayout.setSingleLine(Boolean.valueOf(false));
        textLayout.setMarginTop(Dimens.dp(12));
        // The title's text size value differs from the value the switch subtitle sets, and no
        // minimum line count is applied.
        textLayout.setTextSize(Integer.valueOf(1));
    }
}
