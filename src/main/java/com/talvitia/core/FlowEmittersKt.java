/*
 * Suspending helpers that publish to the CoreFlows singleton, plus a plain setter for the
 * availability state.
 */
package com.talvitia.core;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.jvm.internal.Boxing;

public final class FlowEmittersKt {
    /**
     * Wraps the count in a one-element list, so this helper always emits lists of size 1; for
     * example, 3 becomes [3].
     */
    public static final Object emitBadgeCount(int count, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        Object result = CoreFlows.instance.getBadgeCounts().emit(kotlin.collections.CollectionsKt.listOf(Boxing.boxInt(count)), $completion);
        // Returning COROUTINE_SUSPENDED lets the caller suspend until every subscriber has the
        // value. Any other result means the emit finished at once, and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final Object emitMessage(String message, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        Object result = CoreFlows.instance.getMessages().emit(message, $completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final Object emitCompletion(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        MutableSharedFlow<kotlin.Unit> flow = CoreFlows.instance.getCompletionEvents();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object result = flow.emit(unit, $completion);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
    }

    /**
     * Does not suspend. The state flow takes the new value immediately, and setting an equal value
     * again notifies no collector.
     */
    public static final void setAvailability(UpdateAvailability a) {
        CoreFlows.instance.getAvailability().setValue(a);
    }
}
