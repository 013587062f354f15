package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The switch row of SwitchBuilders, under the name the theme editor calls.
 */
public final class SwitchComponents {

    public static void addSwitch(RvmHost rvmHost, String id, boolean checked, String title, String subtitle, Function1 icon, Function1 extra, Function0 onClick, int i, Object obj) {
        SwitchBuilders.addSwitch$default(rvmHost, id, checked, title, subtitle, icon, extra, onClick, i, obj);
    }
}
