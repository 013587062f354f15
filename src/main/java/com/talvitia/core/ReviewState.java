/*
 * Represents the outcome of a review prompt as one of four singleton subclasses: Failed,
 * Completed, Dismissed or Skipped. Each has a private constructor and one shared instance, so
 * callers compare against those instances.
 */
package com.talvitia.core;

public abstract class ReviewState {

    public static final class Failed extends com.talvitia.core.ReviewState {
        public static final com.talvitia.core.ReviewState.Failed instance = new com.talvitia.core.ReviewState.Failed();

        private Failed() {
            super();
        }
    }

    public static final class Completed extends com.talvitia.core.ReviewState {
        public static final com.talvitia.core.ReviewState.Completed instance = new com.talvitia.core.ReviewState.Completed();

        private Completed() {
            super();
        }
    }

    public static final class Dismissed extends com.talvitia.core.ReviewState {
        public static final com.talvitia.core.ReviewState.Dismissed instance = new com.talvitia.core.ReviewState.Dismissed();

        private Dismissed() {
            super();
        }
    }

    public static final class Skipped extends com.talvitia.core.ReviewState {
        public static final com.talvitia.core.ReviewState.Skipped instance = new com.talvitia.core.ReviewState.Skipped();

        private Skipped() {
            super();
        }
    }

    private ReviewState() {
        super();
    }

    /**
     * Forwards to the private constructor; the marker argument is not used.
     */
    public ReviewState(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
