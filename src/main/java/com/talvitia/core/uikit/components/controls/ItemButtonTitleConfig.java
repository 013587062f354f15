/*
 * Styles the title text of an item button. It stores the title and a minimum line count at
 * construction, then applies them with the theme's subtitle2 colour, multi-line mode and a fixed
 * text size to the TextLayout it is invoked with.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemButtonTitleConfig extends Lambda implements Function1 {
    final String $title;
    /**
     * This value is either the caller's count or, through addItemButton$default, the theme's
     * titleMinLines, resolved before this object is built.
     */
    final int $titleMinLines;

    ItemButtonTitleConfig(String title, int titleMinLines) {
        super(1);
        this.$title = title;
        this.$titleMinLines = titleMinLines;
    }

    @Override
    public Object invoke(Object obj) {
        configure((TextLayout) obj);
        return Unit.INSTANCE;
    }

    public final void configure(TextLayout textLayout) {
        Intrinsics.checkNotNullParameter(textLayout, "$this$title");
        textLayout.setText(this.$title);
        // The title uses the subtitle2 colour, while the subtitle and action configs use body2.
        textLayout.setTextColor(ThemeHolder.getTheme().typography().subtitle2());
        textLayout.setSingleLine(Boolean.valueOf(false));
        textLayout.setTextSize(Integer.valueOf(2));
        // The stored int is boxed because setMinLines takes an Integer here.
        textLayout.setMinLines(Integer.valueOf(this.$titleMinLines));
    }
}
