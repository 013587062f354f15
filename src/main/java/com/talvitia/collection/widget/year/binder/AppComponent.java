package com.talvitia.collection.widget.year.binder;

import dagger.android.AndroidInjector;
import android.app.Application;

import com.talvitia.collection.widget.year.YpwApplication;

/**
 * The root injector for the app. inject(YpwApplication) in the implementation injects the application
 * instance in place.
 */
public interface AppComponent extends AndroidInjector<YpwApplication> {

    /**
     * The Application passed here is the only external input the graph takes.
     */
    interface Builder {

        /**
         * Call application() before this. The built component reads the stored Application.
         */
        AppComponent create();

        Builder application(Application application);
    }
}
