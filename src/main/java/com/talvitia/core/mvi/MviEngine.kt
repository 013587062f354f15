/*
 * Runs a one-way loop: send queues wishes, and start launches two collectors in coroutineScope.
 * Each wish runs in its own child coroutine with a snapshot of the current state and may emit
 * effects into a shared flow. Effects are applied one at a time: reducers replace the state, and
 * navigation actions run on navigationDispatcher. Failures other than ActionException and
 * cancellation go to ErrorReporter and errorHandler.
 */
package com.talvitia.core.mvi

import android.app.Application
import com.talvitia.core.errors.ErrorReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

internal class MviEngine<State, Actor, Navigator>(
    initialState: State,

    private val application: Application,
    private val actor: Actor,
    private val navigator: () -> Navigator,
    private val errorHandler: (Throwable) -> Unit,

    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val navigationDispatcher: CoroutineDispatcher,
) {

    val state get() = mutableState.value
    private val mutableState = MutableStateFlow(initialState)

    /**
     * A read-only view of the state; as a StateFlow, collectors receive the latest value and no
     * intermediate ones they missed.
     */
    val stateFlow: Flow<State> = mutableState

    /**
     * Unbounded replay keeps wishes until collected, so wishes sent before start() are still
     * delivered once the collector subscribes; the buffer never fills, so emit does not suspend in
     * practice.
     */
    private val wishes = MutableSharedFlow<Store<State, Actor>>(
        replay = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Uses the same configuration as wishes, so effects emitted before start() are kept until the
     * effect collector subscribes.
     */
    private val effects = MutableSharedFlow<Effect<State>>(
        replay = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * A reducer receives the current state, not the prevState its executor saw. For example, two
     * wishes that both saw a count of 0 each emit a reducer that adds 1, and the state ends at 2.
     */
    private suspend fun handleEffect(effect: Effect<State>) {
        when (effect) {
            is ReducerAction<State> -> mutableState.value = effect.reducer.invoke(mutableState.value)
            is NavigationAction<*, *> -> withContext(navigationDispatcher) {
                (effect as NavigationAction<State, Navigator>).navigation(navigator())
            }
            else -> throw IllegalArgumentException("Unknown effect type was submitted")
        }
    }

    private suspend fun executeWish(
        wish: Store<State, Actor>,
        prevState: State,
        eventEmitter: FlowCollector<Effect<State>>,
        application: Application,
        actor: Actor,
    ) {
        try {
            when (wish) {
                is ExecutorActor<State, Actor> -> wish.executor(
                    eventEmitter,
                    application,
                    actor,
                    prevState
                )
                is EffectEvent<*> -> eventEmitter.emit(wish.effect as Effect<State>)
                else -> throw IllegalArgumentException("Unknown wish type was submitted")
            }
        } catch (e: ActionException) {
            // No-op
        } catch (t: Throwable) {
            // Cancellation is swallowed without being reported, so cancelling the scope does not
            // show up as an error.
            if (t !is CancellationException) {
                ErrorReporter.tryReport(t)
                errorHandler(t)
            }
        }
    }

    /**
     * Returns immediately; the emit happens in a new coroutine on coroutineDispatcher.
     */
    fun send(wish: Store<*, *>) {
        coroutineScope.launch(coroutineDispatcher) {
            wishes.emit(wish as Store<State, Actor>)
        }
    }

    /**
     * Nothing is processed until this is called, and both collectors run until coroutineScope is
     * cancelled.
     */
    fun start() {
        coroutineScope.launch(coroutineDispatcher) {
            // effects are handled one by one, in order of arrival
            effects.collect { effect ->
                effects.resetReplayCache()
                // Clearing the replay cache first stops later subscribers from receiving this
                // effect again; the existing subscription is unaffected.
                handleEffect(effect)
            }
        }

        coroutineScope.launch(coroutineDispatcher) {
            wishes.collect { wish ->
                wishes.resetReplayCache()
                // Each wish gets its own child coroutine so a slow executor does not block the
                // next one, which means wishes may finish in a different order than they were
                // sent.
                launch(coroutineDispatcher) {
                    // state is read when the child coroutine runs, so it reflects the effects
                    // applied up to that point.
                    executeWish(
                        wish = wish,
                        prevState = state,
                        eventEmitter = effects,
                        application = application,
                        actor = actor,
                    )
                }
            }
        }
    }
}
