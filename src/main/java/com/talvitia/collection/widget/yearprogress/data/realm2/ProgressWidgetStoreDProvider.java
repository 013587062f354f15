/*
 * Dagger factory for ProgressWidgetStoreD.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import dagger.internal.Factory;

public final class ProgressWidgetStoreDProvider implements Factory<ProgressWidgetStoreD> {

    public static ProgressWidgetStoreDProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressWidgetStoreD newStore() {
        return new ProgressWidgetStoreD();
    }

    @Override
    public ProgressWidgetStoreD get() {
        return newStore();
    }

    /**
     * Initialized on the first getInstance call, giving one lazily created factory shared by all
     * callers.
     */
    private static final class InstanceHolder {
        private static final ProgressWidgetStoreDProvider INSTANCE = new ProgressWidgetStoreDProvider();
    }

}
