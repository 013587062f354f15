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

    /**
     * Must stay declared before store, whose initializer reads it through getScope().
     */
    private val scope = MainScopeHolder.getScope()
    open fun getScope(): CoroutineDispatcher = scope

    /**
     * Built during construction: getInitialState() and an overridden getScope() run before
     * subclass properties are set, so they must not read them.
     */
    private val store = MviEngine(
        initialState = getInitialState(),
        application = getApplication(),
        actor = actor,
        commWrapper = { requireNavigator() },
        errorHandler = { onError(it) },
        viewModelScope = viewModelScope,
        scope = getScope(),
        mainDispatcher = Dispatchers.Main,
    )

    init {
        store.start()
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun <Wish : Store<*, *>> send(wish: Wish) {
        store.send(wish)
    }

    val state: State
        get() = store.state

    open fun onError(error: Throwable) {}

    abstract fun getInitialState(): State

    fun getStates(): Flow<State> = store.getStates()

    fun onStateChange(block: suspend (State) -> Unit) {
        getStates().onChange { block(it) }
    }

    /**
     * Throws until setNavigator has been called. The store reaches the navigator only through
     * this.
     */
    fun requireNavigator(): Navigator = navigator!!
}
