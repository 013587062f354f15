/*
 * Wraps a Play Core AppUpdateInfo in one of two value types, Flexible or Immediate, so callers can
 * tell the update kind by its class. Each subclass holds only its info and bases toString,
 * hashCode and equals on that one field.
 */
package com.talvitia.core;


import com.google.android.play.core.appupdate.AppUpdateInfo;
public abstract class AppUpdateResult {

    public static final class Flexible extends com.talvitia.core.AppUpdateResult {
        private final AppUpdateInfo info;

        public Flexible(AppUpdateInfo info) {
            super();
            // A null info throws here before the field is set, so getInfo never returns null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        public final AppUpdateInfo getInfo() {
            return this.info;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "Flexible(info=" + this.info + ')';
        }

        @java.lang.Override()
        public int hashCode() {
            // The hash uses only info. A Flexible and an Immediate wrapping the same info
            // therefore share a hash code, yet they are unequal, because equals checks the exact
            // subclass.
            return this.info.hashCode();
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test against its own subclass keeps a Flexible from ever equalling an
            // Immediate.
            if (!(other instanceof com.talvitia.core.AppUpdateResult.Flexible)) {
                return false;
            }
            com.talvitia.core.AppUpdateResult.Flexible other2 = (com.talvitia.core.AppUpdateResult.Flexible) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, other2.info)) {
                return false;
            }
            return true;
        }
    }

    public static final class Immediate extends com.talvitia.core.AppUpdateResult {
        private final AppUpdateInfo info;

        public Immediate(AppUpdateInfo info) {
            super();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        public final AppUpdateInfo getInfo() {
            return this.info;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "Immediate(info=" + this.info + ')';
        }

        @java.lang.Override()
        public int hashCode() {
            return this.info.hashCode();
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.talvitia.core.AppUpdateResult.Immediate)) {
                return false;
            }
            com.talvitia.core.AppUpdateResult.Immediate other2 = (com.talvitia.core.AppUpdateResult.Immediate) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, other2.info)) {
                return false;
            }
            return true;
        }
    }

    private AppUpdateResult() {
        super();
    }

    /**
     * Forwards to the private constructor; the marker argument is not used.
     */
    public AppUpdateResult(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
