package com.talvitia.core.mvi

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector

abstract class ExecutorActor<State, Actor>(
    /**
     * The suspending body runs with the collector for emitted effects as its receiver; the
     * arguments in order are the application, the actor and the current state.
     */
    val executor: suspend FlowCollector<Effect<State>>.(Application, Actor, State) -> Unit,
) : Store<State, Actor>()
