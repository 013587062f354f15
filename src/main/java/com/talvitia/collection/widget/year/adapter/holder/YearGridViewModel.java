/*
 * Immutable model for the single year-grid card, holding an id, a theme and one click callback. It
 * registers under the year-grid view type so HolderFactory builds a YearGridHolder for it.
 * ItemDiffCallback compares two of these through the equals below.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import com.talvitia.collection.widget.year.adapter.ViewTypes;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.widget.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class YearGridViewModel extends StableModel {
    private final String cardId;
    private final Theme theme;
    private final Function0<Unit> onClick;

    public YearGridViewModel(String id, Theme theme, Function0<Unit> onClick) {
        // The id serves as the stable id given to StableModel and is also kept as cardId for
        // equality.
        super(id, ViewTypes.INSTANCE.getYearGridType());
        this.cardId = id;
        this.theme = theme;
        this.onClick = onClick;
    }

    public final Function0<Unit> getOnClick() {
        return onClick;
    }

    public final Theme getTheme() {
        return theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearGridViewModel)) {
            return false;
        }
        YearGridViewModel other = (YearGridViewModel) obj;
        if (!Intrinsics.areEqual(cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        // The callback counts toward equality, so a different callback object with the same id and
        // theme makes the models unequal.
        return Intrinsics.areEqual(onClick, other.onClick);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order, covering the
        // same fields that equals checks.
        int hashCode = cardId.hashCode();
        int hashCode2 = theme.hashCode();
        return (hashCode * 31 + hashCode2) * 31 + onClick.hashCode();
    }

    @Override
    public String toString() {
        // Lists all three fields on one line for logging.
        return "YearGridCardViewModel(id=" + cardId + ", theme=" + theme + ", onClick=" + onClick + ')';
    }
}
