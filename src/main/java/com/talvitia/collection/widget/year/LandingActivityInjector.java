package com.talvitia.collection.widget.year;

/**
 * Injection helper for {@link YpwLandingActivity}.
 */
public final class LandingActivityInjector {

    /**
     * Sets the remote config on the given activity.
     */
    public static void injectYpwLandingActivity(YpwLandingActivity target, RemoteConfigDefaults remoteConfig) {
        // The field is written directly, so remoteConfig on YpwLandingActivity must not be
        // private.
        target.remoteConfig = remoteConfig;
    }

}
