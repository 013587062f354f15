/*
 * Dagger factory that returns a new RemoteConfigDefaults on each get() call. The factory itself is
 * a single instance, created when the nested holder class is first loaded through getInstance.
 */
package com.talvitia.collection.widget.year;


import dagger.internal.Factory;
public final class ConfigProvider implements Factory<RemoteConfigDefaults> {

    public static ConfigProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static RemoteConfigDefaults createConfig() {
        return new RemoteConfigDefaults();
    }

    @Override
    public RemoteConfigDefaults get() {
        return createConfig();
    }

    // Lazily created single instance.
    private static final class Holder {

        private static final ConfigProvider INSTANCE = new ConfigProvider();

    }

}
