/*
 * Styles the subtitle text of an item button. When invoked, it sets the stored subtitle string,
 * the theme's body2 colour, multi-line mode and the theme's minimum subtitle line count on the
 * given TextLayout.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemButtonSubtitleConfig extends Lambda implements Function1 {
    final String $subtitle;

    ItemButtonSubtitleConfig(String subtitle) {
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
        // ActionItem creates this object only for a non-null subtitle, so the text set here is the
        // caller's string.
        textLayout.setText(this.$subtitle);
        textLayout.setTextColor(ThemeHolder.getTheme().typography().body2());
        textLayout.setSingleLine(Boolean.valueOf(false));
        // Unlike the title, the minimum line count is not a parameter. It is taken from the
        // current theme each time configure runs.
        textLayout.setMinLines(ThemeHolder.getTheme().lines().getSubtitleMinLines());
    }
}
