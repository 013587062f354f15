/*
 * Helpers for executor code that runs against an effect collector: forwarding emits, running a
 * nested executor, and ending a wish early by throwing.
 */
package com.talvitia.core.mvi

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector

/**
 * The member emit takes precedence over this extension, so the call forwards to the collector.
 */
suspend fun <State> FlowCollector<Effect<State>>.emit(event: Effect<State>) {
    emit(event)
}

suspend fun <State, Actor> FlowCollector<Effect<State>>.execute(
    executorActor: ExecutorActor<State, Actor>,
    application: Application,
    actor: Actor,
    prevState: State,
) {
    // An abort inside the nested executor ends only that call, and the caller continues.
    try {
        executorActor.executor(
            this,
            application,
            actor,
            prevState,
        )
    } catch (e: ActionException) {
        // No-op
    }
}

fun <State> FlowCollector<Effect<State>>.abort(): Nothing {
    throw ActionException()
}

inline fun <T : Any, State> FlowCollector<Effect<State>>.unwrapOrFail(
    value: T?,
    message: () -> String = { "Unwrap failed" },
): T {
    // Unlike abort, a StoreException reaches the engine's error reporting.
    return value ?: throw StoreException(message())
}

inline fun <T : Any, State> FlowCollector<Effect<State>>.unwrapOrAbort(value: T?): T =
    value ?: abort()
