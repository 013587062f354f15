/*
 * Dagger factory for ProgressWidgetStoreE.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import dagger.internal.Factory;

public final class ProgressWidgetStoreEProvider implements Factory<ProgressWidgetStoreE> {

    public static ProgressWidgetStoreEProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressWidgetStoreE newStore() {
        return new ProgressWidgetStoreE();
    }

    @Override
    public ProgressWidgetStoreE get() {
        return newStore();
    }

    /**
     * Initialized on the first getInstance call, giving one lazily created factory shared by all
     * callers.
     */
    private static final class InstanceHolder {
        private static final ProgressWidgetStoreEProvider INSTANCE = new ProgressWidgetStoreEProvider();
    }

}
