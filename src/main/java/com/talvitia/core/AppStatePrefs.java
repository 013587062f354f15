/*
 * Persists three values in a private SharedPreferences file named "app_state_storage": a launch
 * counter, the launch count recorded when the review prompt was last synced, and the build name
 * whose release notes were last shown. Every read and write goes through a delegate object, paired
 * with the KProperty at the matching index of the static propertyDelegates array. The array order
 * and the private accessors must therefore stay aligned. The public methods read or update these
 * values on the one preferences instance fetched in the constructor.
 */
package com.talvitia.core;

public final class AppStatePrefs {
    private final android.content.SharedPreferences preferences;
    private final com.talvitia.core.utils.delegates.SharedPreferencesDelegate.LongPreferenceDelegate appLaunchDelegate;
    private final com.talvitia.core.utils.delegates.SharedPreferencesDelegate.LongPreferenceDelegate reviewCountDelegate;
    private final com.talvitia.core.utils.delegates.SharedPreferencesDelegate.StringPreferenceDelegate releaseNotesDelegate;
    /**
     * Indexed 0 for appLaunch, 1 for reviewPromptShowOnAppLaunchCount and 2 for
     * releaseNotesLatestShownBuildName. It is filled in the static initializer, which runs before
     * any instance can use it.
     */
    static final kotlin.reflect.KProperty<Object>[] propertyDelegates;
    public static final Companion companion;

    public AppStatePrefs(android.content.Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. The file is opened once here and shared by every
        // accessor of this instance.
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences("app_state_storage", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026E, Activity.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
        // Both long counters default to 0, so on a fresh install getAppLaunch and
        // getReviewPromptShowOnAppLaunchCount return 0.
        this.appLaunchDelegate = new com.talvitia.core.utils.delegates.SharedPreferencesDelegate.LongPreferenceDelegate("app_launch", 0L);
        this.reviewCountDelegate = new com.talvitia.core.utils.delegates.SharedPreferencesDelegate.LongPreferenceDelegate("review_prompt_show_on_app_launch_count", 0L);
        this.releaseNotesDelegate = new com.talvitia.core.utils.delegates.SharedPreferencesDelegate.StringPreferenceDelegate("release_notes_latest_shown_build_name", null, 2, null);
    }

    /**
     * Each private accessor passes the KProperty whose index matches the value it stands for: 0
     * for the launch count, 1 for the review count and 2 for the build name.
     */
    private final long readAppLaunch(android.content.SharedPreferences prefs) {
        return this.appLaunchDelegate.getValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[0]);
    }

    private final String readReleaseNotesBuildName(android.content.SharedPreferences prefs) {
        return this.releaseNotesDelegate.getValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[2]);
    }

    private final long readReviewPromptCount(android.content.SharedPreferences prefs) {
        return this.reviewCountDelegate.getValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[1]);
    }

    private final void writeAppLaunch(android.content.SharedPreferences prefs, long value) {
        this.appLaunchDelegate.storeValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[0], value);
    }

    private final void writeReleaseNotesBuildName(android.content.SharedPreferences prefs, String value) {
        this.releaseNotesDelegate.setValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[2], value);
    }

    private final void writeReviewPromptCount(android.content.SharedPreferences prefs, long value) {
        this.reviewCountDelegate.storeValue(prefs, com.talvitia.core.AppStatePrefs.propertyDelegates[1], value);
    }

    public final long getAppLaunch() {
        return this.readAppLaunch(this.preferences);
    }

    public final long getReviewPromptShowOnAppLaunchCount() {
        return this.readReviewPromptCount(this.preferences);
    }

    /**
     * Returns false whenever the stored name differs. That includes a null stored value, because
     * areEqual treats null as unequal to the non-null buildName.
     */
    public final boolean isReleaseNotesShownFor(String buildName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildName, "buildName");
        return kotlin.jvm.internal.Intrinsics.areEqual(this.readReleaseNotesBuildName(this.preferences), buildName);
    }

    /**
     * Read, then write one more: a stored 4 becomes 5, and with nothing stored the default 0
     * becomes 1.
     */
    public final void incrementAppLaunch() {
        android.content.SharedPreferences prefs = this.preferences;
        this.writeAppLaunch(prefs, this.readAppLaunch(prefs) + 1);
    }

    public final void setReleaseNotesLatestShownBuildName(String buildName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildName, "buildName");
        this.writeReleaseNotesBuildName(this.preferences, buildName);
    }

    // Remembers the app launch count at which the review prompt was shown.
    public final void syncReviewPromptCount() {
        android.content.SharedPreferences prefs = this.preferences;
        // Copies rather than counts. After seven launches both values read 7, until the next
        // incrementAppLaunch moves the launch count to 8.
        this.writeReviewPromptCount(prefs, this.readAppLaunch(prefs));
    }

    // The same counts and their update, under the names the landing activity calls them by.
    public final long getLaunchCount() { return this.getAppLaunch(); }

    /**
     * Returns the launch count saved by the last syncReviewPromptCount, not a separately
     * configured limit, and 0 if no sync has happened.
     */
    public final long getReviewThreshold() { return this.getReviewPromptShowOnAppLaunchCount(); }

    public final void markReviewRequested() { this.syncReviewPromptCount(); }

    static {
        propertyDelegates = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(com.talvitia.core.AppStatePrefs.class, "appLaunch", "getAppLaunch(Landroid/content/SharedPreferences;)J", 0)), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(com.talvitia.core.AppStatePrefs.class, "reviewPromptShowOnAppLaunchCount", "getReviewPromptShowOnAppLaunchCount(Landroid/content/SharedPreferences;)J", 0)), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(com.talvitia.core.AppStatePrefs.class, "releaseNotesLatestShownBuildName", "getReleaseNotesLatestShownBuildName(Landroid/content/SharedPreferences;)Ljava/lang/String;", 0))};
        companion = new Companion(null);
    }

    /**
     * Has no members and is created once in the static initializer.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
