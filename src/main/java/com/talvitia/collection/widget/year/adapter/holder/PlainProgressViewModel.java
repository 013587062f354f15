/*
 * Immutable model for the card with the plain and progress previews, holding an id, a theme and
 * two click callbacks. It registers under the plain-progress view type so HolderFactory builds a
 * PlainProgressHolder for it. Its field-by-field equals is what ItemDiffCallback uses to decide
 * whether the card changed.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import com.talvitia.collection.widget.year.adapter.ViewTypes;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.widget.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlainProgressViewModel extends StableModel {
    private final String cardId;
    private final Theme theme;
    private final Function0<Unit> onClickPlain;
    private final Function0<Unit> onClickProgress;

    public PlainProgressViewModel(String id, Theme theme, Function0<Unit> onClickPlain,
                                  Function0<Unit> onClickProgress) {
        // The id serves as the stable id given to StableModel and is also kept as cardId for
        // equality.
        super(id, ViewTypes.INSTANCE.getPlainProgressType());
        this.cardId = id;
        this.theme = theme;
        this.onClickPlain = onClickPlain;
        this.onClickProgress = onClickProgress;
    }

    public final Function0<Unit> getOnClickPlain() {
        return onClickPlain;
    }

    public final Function0<Unit> getOnClickProgress() {
        return onClickProgress;
    }

    public final Theme getTheme() {
        return theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainProgressViewModel)) {
            return false;
        }
        PlainProgressViewModel other = (PlainProgressViewModel) obj;
        if (!Intrinsics.areEqual(cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        // Callbacks count toward equality, so two models with the same id and theme but different
        // callback objects compare unequal.
        if (!Intrinsics.areEqual(onClickPlain, other.onClickPlain)) {
            return false;
        }
        return Intrinsics.areEqual(onClickProgress, other.onClickProgress);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in declaration order, covering the
        // same fields that equals checks.
        int hashCode = cardId.hashCode();
        int hashCode2 = theme.hashCode();
        int hashCode3 = onClickPlain.hashCode();
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + onClickProgress.hashCode();
    }

    @Override
    public String toString() {
        // Lists all four fields on one line for logging.
        return "PlainProgressCardViewModel(id=" + cardId + ", theme=" + theme + ", onClickPlain=" + onClickPlain + ", onClickProgress=" + onClickProgress + ')';
    }
}
