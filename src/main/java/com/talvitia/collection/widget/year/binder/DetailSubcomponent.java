/*
 * Dagger-Android injector for PlainSetupController; its nested Factory creates one from the
 * controller being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.plainsetup.PlainSetupController;

import dagger.android.AndroidInjector;

public interface DetailSubcomponent extends AndroidInjector<PlainSetupController> {

    interface Factory extends AndroidInjector.Factory<PlainSetupController> {
    }
}
