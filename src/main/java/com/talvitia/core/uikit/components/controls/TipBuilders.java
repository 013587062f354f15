/*
 * Adds a tip row to an RvmHost. Instead of registering a configurer callback, it builds a
 * TipViewModel directly and binds it with bindModel. addTip$default can supply a default margin
 * from a bitmask.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.uikit.rvm.viewmodel.TipViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TipBuilders {
    public static final void addTip(
            RvmHost rvmHost,
            String id,
            String text,
            Spacing margin,
            Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(margin, "margin");
        // Every argument is required: text, margin and onClick all go straight into the
        // TipViewModel constructor.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The model is created right away with key id + "_tip". For example, id "promo" gives
        // "promo_tip".
        rvmHost.bindModel(new TipViewModel(Intrinsics.stringPlus(id, "_tip"), text, margin, onClick));
    }

    public static void addTip$default(
            RvmHost rvmHost,
            String id,
            String text,
            Spacing margin,
            Function0 onClick,
            int i,
            Object obj) {
        // Bit 4 replaces margin with a new Spacing built from the values Dimens.dp(20),
        // Dimens.dp(20), Dimens.dp(12) and Dimens.dp(12), in that order. Each call creates a new
        // Spacing, so tips added with the default share no Spacing instance.
        Spacing spacing = (i & 4) != 0 ? new Spacing(Dimens.dp(20), Dimens.dp(20), Dimens.dp(12), Dimens.dp(12)) : margin;
        addTip(rvmHost, id, text, spacing, onClick);
    }
}
