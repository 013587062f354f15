package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.percent.PercentWidgetController;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PercentWidgetController; Handle is the factory Dagger uses to build it.
 */
public interface PercentWidgetBinder extends AndroidInjector<PercentWidgetController> {

    interface Handle extends AndroidInjector.Factory<PercentWidgetController> {
    }
}
