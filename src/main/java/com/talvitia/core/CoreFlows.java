/*
 * Keeps five process-wide flows in one singleton, for components to publish and observe request,
 * completion, message and badge events plus update availability. Four are shared flows with no
 * replay and no extra buffer. An emit suspends until every current subscriber has taken the value,
 * and a value emitted while nobody collects is dropped, so collectors must subscribe before the
 * events they need. The availability state flow always holds a value, starting at UNAVAILABLE, and
 * each new collector receives the current one.
 */
package com.talvitia.core;


import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
public final class CoreFlows {
    public static final CoreFlows instance = new CoreFlows();
    private static final MutableSharedFlow<kotlin.Unit> pendingRequests;
    private static final MutableStateFlow<com.talvitia.core.UpdateAvailability> availability;
    private static final MutableSharedFlow<kotlin.Unit> completionEvents;
    private static final MutableSharedFlow<String> messages;
    private static final MutableSharedFlow<java.util.List<Integer>> badgeCounts;

    private CoreFlows() {}

    public final MutableSharedFlow<java.util.List<Integer>> getBadgeCounts() {
        return badgeCounts;
    }

    public final MutableSharedFlow<kotlin.Unit> getPendingRequests() {
        return pendingRequests;
    }

    public final MutableStateFlow<com.talvitia.core.UpdateAvailability> getAvailability() {
        return availability;
    }

    public final MutableSharedFlow<kotlin.Unit> getCompletionEvents() {
        return completionEvents;
    }

    public final MutableSharedFlow<String> getMessages() {
        return messages;
    }

    static {
        pendingRequests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        availability = StateFlowKt.MutableStateFlow(com.talvitia.core.UpdateAvailability.UNAVAILABLE);
        completionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        messages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        badgeCounts = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
