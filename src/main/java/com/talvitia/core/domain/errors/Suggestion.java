/*
 * Throwable for a suggestion: the message is the email line, then the feedback after a newline.
 */
package com.talvitia.core.domain.errors;

public final class Suggestion extends Throwable {

    private final String feedback;
    private final String email;

    public Suggestion(String feedback, String email) {
        super("Suggestion (email: " + email + ")\n" + feedback);
        this.feedback = feedback;
        this.email = email;
    }

}
