/*
 * Throwable holding a feature vote; its message puts title, email and feature id on one line and
 * the feedback after a newline.
 */
package com.talvitia.core.domain.errors;

public final class FeatureVote extends Throwable {

    private final String featureId;
    private final String featureTitle;
    private final String feedback;
    private final String email;

    public FeatureVote(String featureId, String featureTitle, String feedback, String email) {
        super("Feature vote (" + featureTitle + ") (email: " + email + ", feature id: " + featureId + ")\n" + feedback);
        this.featureId = featureId;
        this.featureTitle = featureTitle;
        this.feedback = feedback;
        this.email = email;
    }

}
