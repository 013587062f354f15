/*
 * Parcelable arguments for the feedback screen. They carry a required type string, which
 * FeedbackFragment compares with "suggestion" and "feature-vote" (any other value gives a general
 * feedback report), and an optional feature id and vote that only the feature-vote path reads.
 * writeToParcel and the nested creator must keep the same order, type then id then vote, or fields
 * swap on a round trip. Equality and hashing cover all three fields and accept null for id and
 * vote.
 */
package com.talvitia.core.uikit.components.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackArgs implements Parcelable {
    /**
     * The framework reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FeedbackArgs> CREATOR = new FeedbackArgsCreator();
    private final String featureId;
    private final String featureVote;
    private final String type;

    public FeedbackArgs(String type, String featureId, String featureVote) {
        // Only the type is required. The id and vote may be null, as they are in the args that
        // createErrorArgs and createSuggestionArgs build.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.featureId = featureId;
        this.featureVote = featureVote;
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    public final String getFeatureVote() {
        return this.featureVote;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackArgs)) {
            return false;
        }
        FeedbackArgs feedbackArgs = (FeedbackArgs) obj;
        if (!Intrinsics.areEqual(this.type, feedbackArgs.type) || !Intrinsics.areEqual(this.featureId, feedbackArgs.featureId) || !Intrinsics.areEqual(this.featureVote, feedbackArgs.featureVote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        String featureId = this.featureId;
        int featureVoteHash = 0;
        // A null id or vote hashes as 0. For example, type "x" with no id and no vote gives
        // "x".hashCode() * 961.
        int combinedHash = (typeHash + (featureId == null ? 0 : featureId.hashCode())) * 31;
        String featureVote = this.featureVote;
        if (featureVote != null) {
            featureVoteHash = featureVote.hashCode();
        }
        return combinedHash + featureVoteHash;
    }

    @Override
    public String toString() {
        return "FeedbackArgs(type=" + this.type + ", featureId=" + this.featureId + ", featureVote=" + this.featureVote + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the reads in createFromParcel.
        out.writeString(this.type);
        out.writeString(this.featureId);
        out.writeString(this.featureVote);
    }

    private static final class FeedbackArgsCreator implements Parcelable.Creator<FeedbackArgs> {
        @Override
        public FeedbackArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads three strings in the order they were written, which lines up with the
            // constructor's order of type, id, vote. If the type read back is null, the
            // constructor's check fails.
            return new FeedbackArgs(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public FeedbackArgs[] newArray(int size) {
            return new FeedbackArgs[size];
        }
    }
}
