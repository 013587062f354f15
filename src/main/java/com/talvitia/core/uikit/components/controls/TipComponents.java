/*
 * Forwards tip rows to TipBuilders.addTip$default. Both methods take the same arguments and make
 * the identical call, so either name gives the same tip.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.functions.Function0;

/**
 * The tip of TipBuilders, under the name the theme screens call.
 */
public final class TipComponents {

    public static void addTip$default(RvmHost rvmHost, String id, String text, Spacing margin, Function0 onClick, int i, Object obj) {
        TipBuilders.addTip$default(rvmHost, id, text, margin, onClick, i, obj);
    }

    /**
     * This plain name also routes through the defaulting form, so i and obj reach TipBuilders here
     * too.
     */
    public static void addTip(RvmHost rvmHost, String id, String text, Spacing margin, Function0 onClick, int i, Object obj) {
        TipBuilders.addTip$default(rvmHost, id, text, margin, onClick, i, obj);
    }
}
