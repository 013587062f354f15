package com.talvitia.collection.widget.year;

import android.content.Context;

import com.talvitia.core.uikit.components.feedback.ReleaseNote;
import com.talvitia.core.utils.ContextResourcesKt;

import f.u.h_2;
import f.z.d.l;

import java.util.List;

public final class ReleaseNotes {

    public static final List<ReleaseNote> getReleaseNotes(Context context) {
        l.d(context, "context");
        // Notes are listed newest first. Their text is resolved through the given context on every
        // call.
        return h_2.f(new ReleaseNote[] {(new ReleaseNote("2.1.0",
                ContextResourcesKt.getStringById(context, R.string.release_note__2_1))),
                (new ReleaseNote("2.0.0",
                        ContextResourcesKt.getStringById(context, R.string.release_note__2_0)))});
    }

}
