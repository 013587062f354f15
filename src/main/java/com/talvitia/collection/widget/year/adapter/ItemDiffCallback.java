/*
 * Decides whether an old and a new list item count as the same content for a given view type. Each
 * of the three ViewTypes goes through compareWith with EqualsFunction, so the answer rests on the
 * models' own equals, and any other type is reported as changed.
 */
package com.talvitia.collection.widget.year.adapter;

import com.talvitia.core.uikit.rvm.adapter.ItemComparator;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.jvm.functions.Function2;

public final class ItemDiffCallback implements ItemComparator<StableModel> {

    @Override
    public boolean compare(int viewType, StableModel oldItem, StableModel newItem) {
        if ((viewType == ViewTypes.INSTANCE.getYearGridType())
                || (viewType == ViewTypes.INSTANCE.getPlainProgressType())) {
            return compareWith(oldItem, newItem, EqualsFunction.INSTANCE);
        } else if (viewType == ViewTypes.INSTANCE.getPercentYearMinType()) {
            return compareWith(oldItem, newItem, EqualsFunction.INSTANCE);
        } else {
            // Unknown view types always compare as unequal, so such items are never treated as
            // unchanged.
            return false;
        }
    }

    /**
     * The casts to T are unchecked and erased at runtime, so they never fail here, and the
     * predicate alone decides the result.
     */
    private <T> boolean compareWith(
            StableModel oldItem,
            StableModel newItem,
            Function2<? super T, ? super T, Boolean> predicate
    ) {
        @SuppressWarnings("unchecked") T oldItemTyped = (T) oldItem;
        @SuppressWarnings("unchecked") T newItemTyped = (T) newItem;
        return predicate.invoke(oldItemTyped, newItemTyped);
    }
}
