package com.talvitia.core.uikit.rvm.adapter;

import androidx.recyclerview.widget.DiffUtil;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom diff callback helper for view models with predefined types.
 * Means diff can be used only with client view models which extends StableModel.
 * Type 1 always matches, types 2-13, 100 and 101 are compared with equals,
 * any other type is compared via client customComparator.
 *
 * @param <ViewModel> all view models should extend StableModel
 */
public final class ViewModelDiffCallback<ViewModel extends StableModel> extends DiffUtil.ItemCallback<ViewModel> {

    private final ItemComparator<ViewModel> customComparator;

    public ViewModelDiffCallback(ItemComparator<ViewModel> customComparator) {
        this.customComparator = customComparator;
    }

    @Override
    public boolean areContentsTheSame(ViewModel oldItem, ViewModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem.getViewType() != newItem.getViewType()) {
            return false;
        }
        return compareByType(oldItem.getViewType(), oldItem, newItem);
    }

    private <T> boolean compareBy(T oldItem, T newItem, Function2<? super T, ? super T, Boolean> comparator) {
        return comparator.invoke(oldItem, newItem).booleanValue();
    }

    /**
     * Type 1 matches whatever the contents; types 2–13, 100 and 101 are compared with Intrinsics.areEqual.
     */
    private boolean compareByType(int viewType, ViewModel oldItem, ViewModel newItem) {
        switch (viewType) {
            case 1:
                return true;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 100:
            case 101:
                return compareBy(oldItem, newItem, (first, second) -> Intrinsics.areEqual(first, second));
            default:
                // Without a comparator, every item of a custom type counts as changed.
                if (customComparator == null) {
                    return false;
                } else {
                    return customComparator.compare(viewType, oldItem, newItem);
                }
        }
    }

    /**
     * Only the stable ids are compared; viewType is not used.
     */
    private boolean compareKeys(int viewType, ViewModel oldItem, ViewModel newItem) {
        return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
    }

    @Override
    public boolean areItemsTheSame(ViewModel oldItem, ViewModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem.getViewType() != newItem.getViewType()) {
            return false;
        }
        return compareKeys(oldItem.getViewType(), oldItem, newItem);
    }
}
