/*
 * Models the states of an app update installation as subclasses of one abstract base. Every state
 * except Downloading is a single shared instance behind a private constructor, so those states can
 * be compared by identity. Downloading carries a percentage and compares by value.
 */
package com.talvitia.core;

public abstract class InstallState2 {

    public static final class Idle extends com.talvitia.core.InstallState2 {
        /**
         * The private constructor plus this instance field make Idle a singleton, and the other
         * argument-free states below follow the same pattern.
         */
        public static final com.talvitia.core.InstallState2.Idle instance = new com.talvitia.core.InstallState2.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Downloading extends com.talvitia.core.InstallState2 {
        private final int percent;

        /**
         * Stores percent exactly as given, with no range check.
         */
        public Downloading(int percent) {
            super();
            this.percent = percent;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "Downloading(percent=" + this.percent + ')';
        }

        @java.lang.Override()
        public int hashCode() {
            // Hash and equality use percent alone. Downloading(40) equals another Downloading(40)
            // and both hash to 40, while Downloading(40) and Downloading(41) differ.
            return java.lang.Integer.hashCode(this.percent);
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.talvitia.core.InstallState2.Downloading)) {
                return false;
            }
            com.talvitia.core.InstallState2.Downloading other2 = (com.talvitia.core.InstallState2.Downloading) other;
            if (this.percent != other2.percent) {
                return false;
            }
            return true;
        }
    }

    public static final class Failed extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Failed instance = new com.talvitia.core.InstallState2.Failed();

        private Failed() {
            super();
        }
    }

    /**
     * The flexible update is downloaded and waits for completeUpdate to install it.
     */
    public static final class Downloaded extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Downloaded instance = new com.talvitia.core.InstallState2.Downloaded();

        private Downloaded() {
            super();
        }
    }

    /**
     * The update is installed; no further state follows.
     */
    public static final class Completed extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Completed instance = new com.talvitia.core.InstallState2.Completed();

        private Completed() {
            super();
        }
    }

    public static final class Installed extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Installed instance = new com.talvitia.core.InstallState2.Installed();

        private Installed() {
            super();
        }
    }

    public static final class Installing extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Installing instance = new com.talvitia.core.InstallState2.Installing();

        private Installing() {
            super();
        }
    }

    public static final class Pending extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Pending instance = new com.talvitia.core.InstallState2.Pending();

        private Pending() {
            super();
        }
    }

    public static final class Requested extends com.talvitia.core.InstallState2 {
        public static final com.talvitia.core.InstallState2.Requested instance = new com.talvitia.core.InstallState2.Requested();

        private Requested() {
            super();
        }
    }

    private InstallState2() {
        super();
    }

    /**
     * Forwards to the private constructor; the marker argument carries no data.
     */
    public InstallState2(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
