/*
 * Application class that connects the app to the core framework. It builds the Dagger component
 * and creates the theme provider. It also hands the core layer factories for controllers, list
 * item views and list diff callbacks. The three factory fields are created once per application,
 * and each matching create method returns the same object every time; the theme provider is new on
 * each call. onCreate runs the superclass setup first and then initializes YpwDatabase with this
 * application.
 */
package com.talvitia.collection.widget.year;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.talvitia.collection.widget.year.adapter.HolderFactory;
import com.talvitia.collection.widget.year.adapter.ItemDiffCallback;
import com.talvitia.collection.widget.year.binder.DaggerAppComponent;
import com.talvitia.collection.widget.yearprogress.data.YpwDatabase;
import com.talvitia.core.app.CoreApplication;
import com.talvitia.core.controller.ControllerFactory;
import com.talvitia.core.provider.DefaultThemeProvider;
import com.talvitia.core.provider.ThemeProvider;

public final class YpwApplication extends CoreApplication {

    /**
     * EmptyController returns null for any args, so controller requests from the core layer never
     * produce a controller.
     */
    private final ControllerFactory controller = new EmptyController();

    private final HolderFactory settings = new HolderFactory();

    /**
     * One shared, stateless supplier; each invoke returns a new ItemDiffCallback.
     */
    private final Function0<ItemDiffCallback> stateSupplier = ItemDiffCallbackFactory.INSTANCE;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Nothing is cached, so a new component is built and inject(this) is called on it each time
        // this method runs.
        AndroidInjector injector = DaggerAppComponent.builder().application(this).create();
        // The component injects this application before it is handed back to the DaggerApplication
        // base.
        injector.inject(this);
        return injector;
    }

    @Override
    public ThemeProvider<?, ?, ?> createScreenModel() {
        // A new DefaultThemeProvider bound to this application is created on every call.
        return new DefaultThemeProvider(this);
    }

    @Override
    public ControllerFactory createControllerFactory() {
        return controller;
    }

    @Override
    public Function0<ItemDiffCallback> createRvmItemFactory() {
        return stateSupplier;
    }

    @Override
    public HolderFactory createItemViewFactory() {
        return settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate(), so the database is initialized only once the core
        // application's own setup has finished.
        YpwDatabase.Companion.initialize(this);
    }

    // Supplies a new ItemDiffCallback on every call.
    private static final class ItemDiffCallbackFactory extends Lambda<ItemDiffCallback>
            implements Function0<ItemDiffCallback> {
        /**
         * Single shared instance, referenced by the stateSupplier field.
         */
        static final ItemDiffCallbackFactory INSTANCE = new ItemDiffCallbackFactory();

        ItemDiffCallbackFactory() {
            super(0);
        }

        @Override
        public final ItemDiffCallback invoke() {
            return new ItemDiffCallback();
        }
    }

}
