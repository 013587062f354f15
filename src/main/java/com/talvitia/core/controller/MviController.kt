/*
 * Binds an MVI view model to a controller. States from the view model are collected while the
 * lifecycle is at least STARTED and passed to renderState, and wishes go to the view model through
 * dispatchWish. Once the view is inflated, a navigator from createNavigator is set on the view
 * model. navigate builds a fresh navigator on each call rather than reusing that one.
 */
package com.talvitia.core.controller

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.talvitia.core.mvi.Store
import com.talvitia.core.utils.launchCoroutine
import com.talvitia.core.viewmodel.MviViewModel
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.launch

abstract class MviController<Arguments : Parcelable, Binding : ViewBinding, State, Actor, Navigator, ViewModel>
constructor(
    layoutId: Int,
    args: Bundle
) : ViewModelController<Arguments, Binding, ViewModel>(layoutId, args) where ViewModel : MviViewModel<State, Actor, Navigator> {

    /**
     * Java form of the default argument: bit 2 of mask gives a new empty Bundle in place of args.
     */
    constructor(layoutId: Int, args: Bundle?, mask: Int, marker: DefaultConstructorMarker?) :
        this(layoutId, if (mask and 2 != 0) Bundle() else args!!)

    init {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts on the
            // next start, so nothing renders while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.states.collect {
                    this@MviController::class.simpleName + ".render()"

                    renderState(it)
                }
            }
        }
    }

    override fun onViewInflated() {
        viewModel.setNavigator(createNavigator())
    }

    fun <Wish : Store<*, *>> dispatchWish(wish: Wish) {
        viewModel.dispatch(wish)
    }

    fun navigate(block: Navigator.() -> Unit) {
        block(createNavigator())
    }

    fun renderCurrentState() {
        launchCoroutine {
            renderState(viewModel.state)
        }
    }

    abstract fun createNavigator(): Navigator

    abstract suspend fun renderState(state: State)
}
