/*
 * Dagger-Android injector for YpwWidgetSetupActivity; its nested Factory creates one from the
 * activity being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.YpwWidgetSetupActivity;

import dagger.android.AndroidInjector;

public interface WidgetSetupSubcomponent extends AndroidInjector<YpwWidgetSetupActivity> {

    interface Factory extends AndroidInjector.Factory<YpwWidgetSetupActivity> {
    }
}
