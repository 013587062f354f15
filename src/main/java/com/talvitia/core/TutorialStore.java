/*
 * Records, for each tutorial tag, whether that tutorial has been shown, in a private
 * SharedPreferences file named "app_tutorials". Reads and writes build the same key, "tutorial_" +
 * tag + "_shown", so a tag such as "themes" maps to "tutorial_themes_shown". Both places must keep
 * that format identical.
 */
package com.talvitia.core;

public final class TutorialStore {
    private final android.content.SharedPreferences preferences;
    public static final Companion companion;

    public TutorialStore(android.app.Application context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences("app_tutorials", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026E, Activity.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final boolean isTutorialShown(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        // A tag that was never marked reads false.
        return this.preferences.getBoolean("tutorial_" + tag + "_shown", false);
    }

    public final void markTutorialShown(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        // The write goes through the edit helper, which hands its editor to MarkTutorialShownEdit.
        // Marking the same tag twice just stores true again.
        com.talvitia.core.utils.SharedPreferencesKt.edit(this.preferences, new MarkTutorialShownEdit(tag));
    }

    static {
        companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Editor action that stores the "shown" flag for one tutorial tag.
    static final class MarkTutorialShownEdit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final String tag;

        MarkTutorialShownEdit(String tag) {
            super(1);
            this.tag = tag;
        }

        public final void invoke(android.content.SharedPreferences.Editor $this$edit) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$edit, "$this$edit");
            $this$edit.putBoolean("tutorial_" + this.tag + "_shown", true);
        }

        /**
         * The untyped entry point casts its argument to an Editor, so any other type fails with a
         * ClassCastException, and returns Unit.
         */
        @Override
        public Object invoke(Object value) {
            this.invoke((android.content.SharedPreferences.Editor) value);
            return kotlin.Unit.INSTANCE;
        }
    }

}
