/*
 * A static holder for a function that supplies an ItemComparator; the provider stays null until
 * setComparatorProvider is called.
 */
package com.talvitia.core.uikit.rvm.adapter;


import kotlin.jvm.functions.Function0;
/**
 * Holds the provider of the custom {@link ItemComparator}.
 */

public final class ComparatorRegistry {
    public static final ComparatorRegistry INSTANCE = new ComparatorRegistry();

    private static Function0<? extends ItemComparator<?>> comparatorProvider;

    private ComparatorRegistry() {
    }

    public final Function0<ItemComparator<?>> getComparatorProvider() {
        // An unchecked cast that drops the wildcard from the stored type; returns null when
        // nothing has been set.
        return (Function0<ItemComparator<?>>) comparatorProvider;
    }

    public final void setComparatorProvider(Function0<? extends ItemComparator<?>> comparatorProvider) {
        ComparatorRegistry.comparatorProvider = comparatorProvider;
    }
}
