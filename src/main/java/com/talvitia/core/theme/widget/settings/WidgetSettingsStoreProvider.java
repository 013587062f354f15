/*
 * Dagger factory for WidgetSettingsStore that keeps one lazily created instance of the factory
 * itself.
 */
package com.talvitia.core.theme.widget.settings;

import dagger.internal.Factory;

public final class WidgetSettingsStoreProvider implements Factory<WidgetSettingsStore> {
    public static WidgetSettingsStore createSettings() {
        return new WidgetSettingsStore();
    }

    private static final class Holder {
        /**
         * The holder class loads on the first getInstance call, so the instance is created once,
         * lazily, by class loading.
         */
        private static final WidgetSettingsStoreProvider INSTANCE = new WidgetSettingsStoreProvider();
    }

    public static WidgetSettingsStoreProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public WidgetSettingsStore get() {
        // Each call builds a new store, so separate get() calls do not share theme state.
        return createSettings();
    }
}
