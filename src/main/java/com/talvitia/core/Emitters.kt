package com.talvitia.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspending emitters of FlowEmittersKt as Kotlin calls them: each passes its continuation on
 * to the Java form, which suspends until the flow has taken the value.
 */

suspend fun emitBadgeCount(count: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { FlowEmittersKt.emitBadgeCount(count, it) }

suspend fun emitMessage(value: String): Unit =
    suspendCoroutineUninterceptedOrReturn { FlowEmittersKt.emitMessage(value, it) }

suspend fun emitCompletion(): Unit =
    suspendCoroutineUninterceptedOrReturn { FlowEmittersKt.emitCompletion(it) }
