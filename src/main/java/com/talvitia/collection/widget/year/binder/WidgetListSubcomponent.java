/*
 * Dagger-Android injector for SetupController; its nested Factory creates one from the controller
 * being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.setup.SetupController;

import dagger.android.AndroidInjector;

public interface WidgetListSubcomponent extends AndroidInjector<SetupController> {

    interface Factory extends AndroidInjector.Factory<SetupController> {
    }
}
