/*
 * Dagger factory for ProgressWidgetStore.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import dagger.internal.Factory;

public final class ProgressWidgetStoreProvider implements Factory<ProgressWidgetStore> {

    public static ProgressWidgetStoreProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressWidgetStore newStore() {
        return new ProgressWidgetStore();
    }

    @Override
    public ProgressWidgetStore get() {
        return newStore();
    }

    /**
     * Initialized on the first getInstance call, giving one lazily created factory shared by all
     * callers.
     */
    private static final class InstanceHolder {
        private static final ProgressWidgetStoreProvider INSTANCE = new ProgressWidgetStoreProvider();
    }

}
