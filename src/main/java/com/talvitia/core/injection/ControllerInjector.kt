/*
 * Injects a Conductor controller with the Android injector of its activity, or failing that of the
 * activity's application. It throws IllegalArgumentException when neither provides one.
 */
@file:JvmName("ControllerInjector")

package com.talvitia.core.injection

import com.bluelinelabs.conductor.Controller
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions

fun Controller.inject() {
    Preconditions.checkNotNull(this, "controller")
    findInjector()?.inject(this)
        ?: throw IllegalArgumentException(
            "%s.androidInjector() returned null for ${javaClass.simpleName}"
        )
}

/**
 * A null activity fails both checks and yields null, which makes inject throw.
 */
private fun Controller.findInjector(): AndroidInjector<Any>? {
    return when {
        activity is HasAndroidInjector ->
            (activity as HasAndroidInjector).androidInjector()
        activity?.application is HasAndroidInjector ->
            (activity!!.application as HasAndroidInjector).androidInjector()
        else -> null
    }
}
