/*
 * Gives a non-null Context on request, via requireContext2().
 */
package com.talvitia.core.controller;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextProvider {

    @NonNull
    Context requireContext2();

}
