package com.talvitia.core.injection;

import com.talvitia.core.uikit.components.feedback.FeedbackFragment;

/**
 * Typed on FeedbackFragment. The nested factory carries the same type argument.
 */
public interface ComponentPresenter extends d.a.b_2<FeedbackFragment> {
    public interface ComponentPresenterFactory extends d.a.b_2.a<FeedbackFragment> {
    }
}
