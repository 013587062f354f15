/*
 * Dagger-Android injector for PercentWidgetController; its nested Factory creates one from the
 * controller instance being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.percent.PercentWidgetController;

import dagger.android.AndroidInjector;

public interface ListSubcomponent extends AndroidInjector<PercentWidgetController> {

    interface Factory extends AndroidInjector.Factory<PercentWidgetController> {
    }
}
