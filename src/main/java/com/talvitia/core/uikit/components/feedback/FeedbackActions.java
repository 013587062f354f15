/*
 * Supplies one no-argument click handler per feedback row; FeedbackSection calls each getter once
 * while building the section and binds the result to its row.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the feedback section's rows.
 */
public interface FeedbackActions {

    Function0<Unit> onErrorFeedback();

    Function0<Unit> onFeatureFeedback();

    Function0<Unit> onGooglePlayClick();

    Function0<Unit> onPrivacyPolicyClick();

    Function0<Unit> onWhatsNewClick();
}
