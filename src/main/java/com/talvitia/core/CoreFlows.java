package com.talvitia.core;

/**
 * Process-wide holder of flows, reached through the single instance. The fields are static, so all
 * callers share them.
 */
public final class CoreFlows {
    public static final CoreFlows instance = new CoreFlows();
    private static final kotlinx.coroutines.m2.j<kotlin.Unit> pendingRequests;
    private static final kotlinx.coroutines.m2.k<com.talvitia.core.UpdateAvailability> availability;
    private static final kotlinx.coroutines.m2.j<kotlin.Unit> completionEvents;
    private static final kotlinx.coroutines.m2.j<String> messages;
    private static final kotlinx.coroutines.m2.j<java.util.List<Integer>> badgeCounts;

    private CoreFlows() {}

    public final kotlinx.coroutines.m2.j<java.util.List<Integer>> getBadgeCounts() {
        return badgeCounts;
    }

    public final kotlinx.coroutines.m2.j<kotlin.Unit> getPendingRequests() {
        return pendingRequests;
    }

    public final kotlinx.coroutines.m2.k<com.talvitia.core.UpdateAvailability> getAvailability() {
        return availability;
    }

    public final kotlinx.coroutines.m2.j<kotlin.Unit> getCompletionEvents() {
        return completionEvents;
    }

    public final kotlinx.coroutines.m2.j<String> getMessages() {
        return messages;
    }

    static {
        // Four flows are built by the same call with identical arguments. availability alone is
        // built differently and starts at UNAVAILABLE.
        pendingRequests = kotlinx.coroutines.m2.m.b(0, 0, null, 7, null);
        availability = kotlinx.coroutines.m2.q.a(com.talvitia.core.UpdateAvailability.UNAVAILABLE);
        completionEvents = kotlinx.coroutines.m2.m.b(0, 0, null, 7, null);
        messages = kotlinx.coroutines.m2.m.b(0, 0, null, 7, null);
        badgeCounts = kotlinx.coroutines.m2.m.b(0, 0, null, 7, null);
    }
}
