/*
 * Dagger factory for ProgressWidgetStoreC.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import dagger.internal.Factory;

public final class ProgressWidgetStoreCProvider implements Factory<ProgressWidgetStoreC> {

    public static ProgressWidgetStoreCProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressWidgetStoreC newStore() {
        return new ProgressWidgetStoreC();
    }

    @Override
    public ProgressWidgetStoreC get() {
        return newStore();
    }

    /**
     * Initialized on the first getInstance call, giving one lazily created factory shared by all
     * callers.
     */
    private static final class InstanceHolder {
        private static final ProgressWidgetStoreCProvider INSTANCE = new ProgressWidgetStoreCProvider();
    }

}
