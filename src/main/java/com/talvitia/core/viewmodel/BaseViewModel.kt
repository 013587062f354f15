/*
 * A base ViewModel that keeps the Application and lets subclasses collect a Flow in
 * viewModelScope, so collection stops once the ViewModel is cleared.
 */
package com.talvitia.core.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseViewModel(
    private val application: Application
) : ViewModel() {
    fun getApplication() = application

    fun <T> Flow<T>.onChange(
        block: suspend (T) -> Unit
    ) {
        viewModelScope.launch {
            collect {
                block(it)
            }
        }
    }
}
