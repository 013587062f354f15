/*
 * Throwable for an error report: the message is the email line, then the feedback after a newline.
 */
package com.talvitia.core.domain.errors;

public final class FeedbackReport extends Throwable {

    private final String feedback;
    private final String email;

    public FeedbackReport(String feedback, String email) {
        super("Error report (email: " + email + ")\n" + feedback);
        this.feedback = feedback;
        this.email = email;
    }

}
