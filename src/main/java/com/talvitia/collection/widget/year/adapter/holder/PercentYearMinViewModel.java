/*
 * Immutable model for the card with the percent and minimal year previews, holding an id, a theme
 * and two click callbacks. It registers under the percent-min view type so HolderFactory builds a
 * PercentYearMinHolder for it. Its field-by-field equals is what ItemDiffCallback uses to decide
 * whether the card changed.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import com.talvitia.collection.widget.year.adapter.ViewTypes;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.widget.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PercentYearMinViewModel extends StableModel {
    private final String cardId;
    private final Theme theme;
    private final Function0<Unit> onClickPercent;
    private final Function0<Unit> onClickYearMin;

    public PercentYearMinViewModel(String id, Theme theme, Function0<Unit> onClickPercent,
                                   Function0<Unit> onClickYearMin) {
        // The id serves as the stable id given to StableModel and is also kept as cardId for
        // equality.
        super(id, ViewTypes.INSTANCE.getPercentYearMinType());
        this.cardId = id;
        this.theme = theme;
        this.onClickPercent = onClickPercent;
        this.onClickYearMin = onClickYearMin;
    }

    public final Function0<Unit> getOnClickPercent() {
        return onClickPercent;
    }

    public final Function0<Unit> getOnClickYearMin() {
        return onClickYearMin;
    }

    public final Theme getTheme() {
        return theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentYearMinViewModel)) {
            return false;
        }
        PercentYearMinViewModel other = (PercentYearMinViewModel) obj;
        if (!Intrinsics.areEqual(cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        // Callbacks count toward equality, so two models with the same id and theme but different
        // callback objects compare unequal.
        if (!Intrinsics.areEqual(onClickPercent, other.onClickPercent)) {
            return false;
        }
        return Intrinsics.areEqual(onClickYearMin, other.onClickYearMin);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in declaration order, covering the
        // same fields that equals checks.
        int hashCode = cardId.hashCode();
        int hashCode2 = theme.hashCode();
        int hashCode3 = onClickPercent.hashCode();
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + onClickYearMin.hashCode();
    }

    @Override
    public String toString() {
        // Lists all four fields on one line for logging.
        return "PercentYearMinCardViewModel(id=" + cardId + ", theme=" + theme + ", onClickPercent=" + onClickPercent + ", onClickYearMin=" + onClickYearMin + ')';
    }
}
