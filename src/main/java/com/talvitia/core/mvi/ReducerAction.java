/*
 * Effect carrying a reducer from one State to the next, stored as given and returned by getReducer
 * with exact types.
 */
package com.talvitia.core.mvi;

import kotlin.jvm.functions.Function1;

public abstract class ReducerAction<State> extends Effect<State> {

    private final Function1<State, State> reducer;

    public ReducerAction(Function1<? super State, ? extends State> reducer) {
        super();
        this.reducer = (Function1<State, State>) reducer;
    }

    public final Function1<State, State> getReducer() {
        return reducer;
    }

}
