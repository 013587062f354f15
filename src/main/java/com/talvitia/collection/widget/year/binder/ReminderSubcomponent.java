/*
 * Dagger-Android injector for SetupFragment; its nested Factory builds one from the fragment
 * instance being injected.
 */
package com.talvitia.collection.widget.year.binder;

import com.talvitia.collection.widget.year.setup2.SetupFragment;

import dagger.android.AndroidInjector;

public interface ReminderSubcomponent extends AndroidInjector<SetupFragment> {

    interface Factory extends AndroidInjector.Factory<SetupFragment> {
    }
}
