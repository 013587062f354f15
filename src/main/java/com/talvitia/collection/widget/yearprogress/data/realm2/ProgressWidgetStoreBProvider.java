/*
 * Dagger factory for ProgressWidgetStoreB.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import dagger.internal.Factory;

public final class ProgressWidgetStoreBProvider implements Factory<ProgressWidgetStoreB> {

    public static ProgressWidgetStoreBProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressWidgetStoreB newStore() {
        return new ProgressWidgetStoreB();
    }

    @Override
    public ProgressWidgetStoreB get() {
        return newStore();
    }

    /**
     * Initialized on the first getInstance call, giving one lazily created factory shared by all
     * callers.
     */
    private static final class InstanceHolder {
        private static final ProgressWidgetStoreBProvider INSTANCE = new ProgressWidgetStoreBProvider();
    }

}
