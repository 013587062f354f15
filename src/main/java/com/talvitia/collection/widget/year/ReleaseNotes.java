/*
 * Builds the in-app release note list, pairing fixed version strings with text loaded from string
 * resources through the given context.
 */
package com.talvitia.collection.widget.year;

import android.content.Context;

import com.talvitia.core.uikit.components.feedback.ReleaseNote;
import com.talvitia.core.utils.ContextResourcesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReleaseNotes {

    public static final List<ReleaseNote> getReleaseNotes(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Newest first: 2.1.0, then 2.0.0. The context is used only to resolve the two note
        // strings, which are looked up again on each call.
        return CollectionsKt.listOf(new ReleaseNote[] {(new ReleaseNote("2.1.0",
                ContextResourcesKt.getStringById(context, R.string.release_note__2_1))),
                (new ReleaseNote("2.0.0",
                        ContextResourcesKt.getStringById(context, R.string.release_note__2_0)))});
    }

}
