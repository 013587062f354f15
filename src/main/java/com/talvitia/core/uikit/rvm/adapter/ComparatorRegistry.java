package com.talvitia.core.uikit.rvm.adapter;

/**
 * Holds the provider of the custom {@link ItemComparator}.
 */

public final class ComparatorRegistry {
    public static final ComparatorRegistry INSTANCE = new ComparatorRegistry();

    /**
     * Process-wide and null until set. Every reader sees the latest assignment.
     */
    private static f.z.c.a<? extends ItemComparator<?>> comparatorProvider;

    private ComparatorRegistry() {
    }

    /**
     * Unchecked cast; the stored provider's item type is not verified here.
     */
    public final f.z.c.a<ItemComparator<?>> getComparatorProvider() {
        return (f.z.c.a<ItemComparator<?>>) comparatorProvider;
    }

    public final void setComparatorProvider(f.z.c.a<? extends ItemComparator<?>> comparatorProvider) {
        ComparatorRegistry.comparatorProvider = comparatorProvider;
    }
}
