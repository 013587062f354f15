/*
 * An immutable pair of a build version and its release-note text, compared, hashed and printed
 * using both fields.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseNote {
    private final String buildVersion;
    private final String text;

    public ReleaseNote(String buildVersion, String text) {
        // Both fields are required, because a null fails here. This lets hashCode call hashCode on
        // them without null checks.
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(text, "text");
        this.buildVersion = buildVersion;
        this.text = text;
    }

    public final String getBuildVersion() {
        return this.buildVersion;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseNote)) {
            return false;
        }
        ReleaseNote releaseNote = (ReleaseNote) obj;
        if (!Intrinsics.areEqual(this.buildVersion, releaseNote.buildVersion) || !Intrinsics.areEqual(this.text, releaseNote.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, field hashes 2 and 5 give 2*31+5 = 67, and equal notes always give equal
        // hashes.
        return (this.buildVersion.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ReleaseNote(buildVersion=" + this.buildVersion + ", text=" + this.text + ')';
    }
}
