/*
 * Connects a ViewModel to an MviEngine store: dispatched wishes go to the store, and its state is
 * exposed both as a current value and as a Flow. The store runs work on getScope's dispatcher and
 * navigation on Dispatchers.Main. It fetches the navigator only when it needs one, so setNavigator
 * must be called before any navigation.
 */
package com.talvitia.core.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.talvitia.core.mvi.MviEngine
import com.talvitia.core.mvi.Store
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

abstract class MviViewModel<State, Actor, Navigator>(
    application: Application,
    actor: Actor,
) : BaseViewModel(application) {
    private var navigator: Navigator? = null

    private val scope = MainScopeHolder.INSTANCE.scope
    open fun getScope(): CoroutineDispatcher = scope

    /**
     * Built during construction, so getInitialState and getScope run before subclass properties
     * are initialized; scope above must be declared first, or getScope would return null here.
     */
    private val store = MviEngine(
        initialState = getInitialState(),
        application = getApplication(),
        actor = actor,
        navigator = { requireNavigator() },
        errorHandler = { onError(it) },
        coroutineScope = viewModelScope,
        coroutineDispatcher = getScope(),
        navigationDispatcher = Dispatchers.Main,
    )

    init {
        store.start()
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun <Wish : Store<*, *>> dispatch(wish: Wish) {
        store.send(wish)
    }

    val state: State
        get() = store.state

    open fun onError(error: Throwable) {}

    abstract fun getInitialState(): State

    val states: Flow<State> get() = store.stateFlow

    fun onStateChange(block: suspend (State) -> Unit) {
        states.onChange { block(it) }
    }

    fun requireNavigator(): Navigator = navigator!!
}
