/*
 * Maps an update result to availability: only Flexible counts as AVAILABLE, while Immediate and
 * null both give UNAVAILABLE.
 */
package com.talvitia.core;

public final class UpdateAvailabilityKt {
    public static final com.talvitia.core.UpdateAvailability toUpdateAvailability(com.talvitia.core.AppUpdateResult $this$toUpdateAvailability) {
        // A null receiver is accepted and treated as no update, not rejected.
        if ($this$toUpdateAvailability == null) {
            return com.talvitia.core.UpdateAvailability.UNAVAILABLE;
        }
        return $this$toUpdateAvailability instanceof com.talvitia.core.AppUpdateResult.Flexible ? com.talvitia.core.UpdateAvailability.AVAILABLE : com.talvitia.core.UpdateAvailability.UNAVAILABLE;
    }
}
