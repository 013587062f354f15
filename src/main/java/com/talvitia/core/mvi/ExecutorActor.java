package com.talvitia.core.mvi;

import android.app.Application;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class ExecutorActor<State, Actor> extends Store<State, Actor> {

    /**
     * Arguments in order are the collector for emitted effects, the application, the actor, the
     * current state and the continuation of this suspending body.
     */
    private final Function5<FlowCollector<? super Effect<State>>, Application, Actor, State, Continuation<? super Unit>, Object> executor;

    public ExecutorActor(Function5<? super FlowCollector<? super Effect<State>>, ? super Application, ? super Actor, ? super State, ? super Continuation<? super Unit>, ? extends Object> executor) {
        super();
        // Unchecked cast through the raw Function5 that drops the wildcard bounds, so the stored
        // function takes these exact argument types.
        this.executor = (Function5<FlowCollector<? super Effect<State>>, Application, Actor, State, Continuation<? super Unit>, Object>) (Function5) executor;
    }

    public final Function5<FlowCollector<? super Effect<State>>, Application, Actor, State, Continuation<? super Unit>, Object> getExecutor() {
        return executor;
    }

}
