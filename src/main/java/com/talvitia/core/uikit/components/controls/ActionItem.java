/*
 * Adds an item-button row to an RvmHost under the key id + "_item_btn". The entry point receives
 * the row's texts, optional icon callbacks, an optional extra callback and an optional click
 * handler. It wraps them in a local configurer that the host invokes with an
 * ItemButtonViewModelBuilder. The configurer hands each text or icon to a small config object
 * (title, subtitle, action, start icon, end icon), and each config object styles its own part when
 * invoked. addItemButton$default fills in defaults from a bitmask before calling addItemButton,
 * and actionItem forwards to it unchanged.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.ItemButtonViewModelBuilder;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItem {
    public static final void addItemButton(
            RvmHost rvmHost,
            String id,
            String title,
            int titleMinLines,
            String subtitle,
            String action,
            Function1<? super IconModel, Unit> start,
            Function1<? super IconModel, Unit> end,
            Function1<? super ItemButtonViewModelBuilder, Unit> extra,
            Function0<Unit> onClick) {
        // Only the receiver, id and title are checked; checkNotNullParameter throws if any is
        // null. Every other argument may be null, and a null argument leaves that part of the row
        // unset.
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        // The local class captures the method's arguments, so configure uses whatever values were
        // passed to this call each time the host invokes it.
        class ItemButtonConfigurer extends Lambda implements Function1 {
            public ItemButtonConfigurer() {
                super(1);
            }

            public final void configure(ItemButtonViewModelBuilder itemButton) {
                Intrinsics.checkNotNullParameter(itemButton, "$this$itemButton");
                itemButton.setOnClick(onClick);
                itemButton.setTitle(new ItemButtonTitleConfig(title, titleMinLines));
                String subtitleText = subtitle;
                // The subtitle, action and two icons follow one pattern: each is given to the
                // builder only when it is non-null, and otherwise nothing is set for that part.
                if (subtitleText != null) {
                    itemButton.setSubtitle(new ItemButtonSubtitleConfig(subtitleText));
                }
                String actionText = action;
                if (actionText != null) {
                    itemButton.setAction(new ItemButtonActionConfig(actionText));
                }
                if (start != null) {
                    itemButton.setStartIcon(new ItemButtonStartIconConfig(start));
                }
                if (end != null) {
                    itemButton.setEndIcon(new ItemButtonEndIconConfig(end));
                }
                // Clickability follows the handler. For example, if onClick is null,
                // setClickable(false) is applied and no handler is stored.
                itemButton.setClickable(onClick != null);
                itemButton.setWidth(Dimens.dp(20));
                itemButton.setHeight(Dimens.dp(12));
                // extra runs after every built-in setter, so it can override any of them,
                // including the width, the height and the clickable flag.
                Function1<? super ItemButtonViewModelBuilder, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(itemButton);
                }
            }

            @Override
            public Object invoke(Object itemButton) {
                configure((ItemButtonViewModelBuilder) itemButton);
                return Unit.INSTANCE;
            }
        }

        // The key is the caller's id with a suffix appended. For example, id "wifi" gives the key
        // "wifi_item_btn".
        rvmHost.addItem(Intrinsics.stringPlus(id, "_item_btn"), new ItemButtonConfigurer());
    }

    public static void addItemButton$default(
            RvmHost rvmHost,
            String id,
            String title,
            int titleMinLines,
            String subtitle,
            String action,
            Function1 start,
            Function1 end,
            Function1 extra,
            Function0 onClick,
            int i,
            Object obj) {
        // Each set bit in i replaces one argument with its default. Bit 4 reads the minimum title
        // lines from the theme, and bits 8 through 256 null out subtitle, action, start, end,
        // extra and onClick. For example, i = 12 takes the theme's titleMinLines and a null
        // subtitle, and keeps every other argument as passed.
        if ((i & 4) != 0) {
            titleMinLines = ThemeHolder.getTheme().lines().getTitleMinLines();
        }
        int titleMinLines2 = titleMinLines;
        String subtitle2 = (i & 8) != 0 ? null : subtitle;
        String action2 = (i & 16) != 0 ? null : action;
        Function1 start2 = (i & 32) != 0 ? null : start;
        Function1 end2 = (i & 64) != 0 ? null : end;
        Function1 extra2 = (i & 128) != 0 ? null : extra;
        Function0 onClick2 = (i & 256) != 0 ? null : onClick;
        addItemButton(rvmHost, id, title, titleMinLines2, subtitle2, action2, start2, end2, extra2, onClick2);
    }

    /**
     * The same as addItemButton$default, for callers that name it actionItem.
     */
    public static void actionItem(RvmHost rvmHost, String id, String title, int titleMinLines, String subtitle, String action, Function1 start, Function1 end, Function1 extra, Function0 onClick, int i, Object obj) {
        addItemButton$default(rvmHost, id, title, titleMinLines, subtitle, action, start, end, extra, onClick, i, obj);
    }
}
