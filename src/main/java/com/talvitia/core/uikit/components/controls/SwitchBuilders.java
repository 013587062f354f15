/*
 * Adds a switch row to an RvmHost under id + "_sw". The entry point receives a checked state, a
 * title, an optional subtitle, an optional icon callback, an optional extra callback and a
 * required click handler. It wraps them in a local configurer that the host invokes with a
 * ButtonSettingViewModel. The title, subtitle and icon are each styled through their own config
 * object (SwitchTitleConfig, SwitchSubtitleConfig, SwitchIconConfig). Then the checked state and
 * size are set, and extra runs last. addSwitch$default nulls the optional arguments selected by a
 * bitmask.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.ButtonSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchBuilders {
    public static final void addSwitch(
            RvmHost rvmHost,
            String id,
            boolean checked,
            String title,
            String subtitle,
            Function1<? super IconModel, Unit> icon,
            Function1<? super ButtonSettingViewModel, Unit> extra,
            Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        // onClick must be non-null here, while subtitle, icon and extra may be null.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        class SwitchConfigurer extends Lambda implements Function1 {
            public SwitchConfigurer() {
                super(1);
            }

            public final void configure(ButtonSettingViewModel switchModel) {
                Intrinsics.checkNotNullParameter(switchModel, "$this$switch");
                switchModel.setOnClick(onClick);
                // The title is always configured. The subtitle and icon below are configured only
                // when they are non-null.
                switchModel.configureTitle(new SwitchTitleConfig(title));
                String subtitleText = subtitle;
                if (subtitleText != null) {
                    switchModel.configureSubtitle(new SwitchSubtitleConfig(subtitleText));
                }
                if (icon != null) {
                    switchModel.configureIcon(new SwitchIconConfig(icon));
                }
                // The checked state is the value captured when addSwitch was called. This method
                // does not flip it on click; the onClick handler must re-add or update the row.
                switchModel.setChecked(checked);
                switchModel.setWidth(Dimens.dp(20));
                switchModel.setHeight(Dimens.dp(12));
                // Running extra after the built-in setters lets it override the checked state, the
                // size or the title styling.
                Function1<? super ButtonSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(switchModel);
                }
            }

            @Override
            public Object invoke(Object switchModel) {
                configure((ButtonSettingViewModel) switchModel);
                return Unit.INSTANCE;
            }
        }

        // For example, id "sync" gives the key "sync_sw".
        rvmHost.addSwitch(Intrinsics.stringPlus(id, "_sw"), new SwitchConfigurer());
    }

    public static void addSwitch$default(
            RvmHost rvmHost,
            String id,
            boolean checked,
            String title,
            String subtitle,
            Function1 icon,
            Function1 extra,
            Function0 onClick,
            int i,
            Object obj) {
        // Bits 8, 16 and 32 null out subtitle, icon and extra. id, checked, title and onClick have
        // no default. For example, i = 24 drops the subtitle and the icon and keeps extra.
        String subtitle2 = (i & 8) != 0 ? null : subtitle;
        Function1 icon2 = (i & 16) != 0 ? null : icon;
        Function1 extra2 = (i & 32) != 0 ? null : extra;
        addSwitch(rvmHost, id, checked, title, subtitle2, icon2, extra2, onClick);
    }
}
