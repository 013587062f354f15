package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupController;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProgressWidgetSetupController; Handle is its Dagger factory.
 */
public interface ProgressWidgetBinder extends AndroidInjector<ProgressWidgetSetupController> {

    interface Handle extends AndroidInjector.Factory<ProgressWidgetSetupController> {
    }
}
