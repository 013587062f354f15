/*
 * Declares the per-activity injector for YpwLandingActivity and the factory type that
 * LandingSubcomponentBuilder implements to create it.
 */
package com.talvitia.collection.widget.year.binder;

import dagger.android.AndroidInjector;
import com.talvitia.collection.widget.year.YpwLandingActivity;

public interface LandingSubcomponent extends AndroidInjector<YpwLandingActivity> {

    interface Factory extends AndroidInjector.Factory<YpwLandingActivity> {
    }
}
