/*
 * Styles the subtitle text of a switch row. When invoked, it sets the stored subtitle, the theme's
 * body2 colour, multi-line mode, a top margin from Dimens.dp(12) and a fixed text size on the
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

final class SwitchSubtitleConfig extends Lambda implements Function1 {
    final String $subtitle;

    SwitchSubtitleConfig(String subtitle) {
        super(1);
        this.$subtitle = subtitle;
    }

    @Override
    public Object invoke(Object obj) {
        configure((TextLayout) obj);
        return Unit.INSTANCE;
    }

    public final void configure(TextLayout textLayout) {
        Intrinsics.checkNotNullParameter(textLayout, "$this$subtitle");
        textLayout.setText(this.$subtitle);
        // The colour is looked up from the theme each time configure runs, not when this object is
        // created.
        textLayout.setTextColor(ThemeHolder.getTheme().typography().body2());
        textLayout.setSingleLine(Boolean.valueOf(false));
        // Unlike ItemButtonSubtitleConfig, this sets a top margin and a text size and leaves the
        // minimum lines unset.
        textLayout.setMarginTop(Dimens.dp(12));
        textLayout.setTextSize(Integer.valueOf(2));
    }
}
