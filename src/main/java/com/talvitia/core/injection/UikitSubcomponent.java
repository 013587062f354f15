/*
 * Dagger injector of FeedbackFragment's members, with the factory that creates one for a given
 * fragment.
 */
package com.talvitia.core.injection;

import dagger.android.AndroidInjector;
import com.talvitia.core.uikit.components.feedback.FeedbackFragment;

public interface UikitSubcomponent extends AndroidInjector<FeedbackFragment> {
    public interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
    }
}
