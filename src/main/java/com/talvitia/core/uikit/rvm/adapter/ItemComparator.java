package com.talvitia.core.uikit.rvm.adapter;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

/**
 * Custom comparator for client view models.
 * Used when diff is needed.
 * Will be invoked for custom types, skipping frameworks types.
 *
 * @param <ViewModel> all view models should extend StableModel
 */
public interface ItemComparator<ViewModel extends StableModel> {
    /**
     * type is the view type both items share. It is only consulted for types without a built-in
     * rule.
     */
    boolean compare(int type, ViewModel oldItem, ViewModel newItem);
}
