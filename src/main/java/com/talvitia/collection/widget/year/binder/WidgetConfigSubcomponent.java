/*
 * Declares the per-controller injector for HomeController and the factory that
 * WidgetConfigSubcomponentBuilder implements to create it.
 */
package com.talvitia.collection.widget.year.binder;

import dagger.android.AndroidInjector;
import com.talvitia.collection.widget.year.home.HomeController;

public interface WidgetConfigSubcomponent
        extends AndroidInjector<HomeController> {

    interface Factory extends AndroidInjector.Factory<HomeController> {
    }
}
