/*
 * Dagger-Android injector for ProgressWidgetSetupController; its nested Factory creates one from
 * the controller instance being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupController;

import dagger.android.AndroidInjector;

public interface ChartSubcomponent extends AndroidInjector<ProgressWidgetSetupController> {

    interface Factory extends AndroidInjector.Factory<ProgressWidgetSetupController> {
    }
}
