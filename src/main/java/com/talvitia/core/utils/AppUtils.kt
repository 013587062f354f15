package com.talvitia.core.utils

import android.content.Context
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.talvitia.core.R
import java.util.UUID

fun randomUuid(): String = UUID.randomUUID().toString()

/**
 * Turns a `when` used as a statement into an expression, so the compiler checks it is exhaustive.
 */
val <T> T.exhaustive: T
    get() = this

fun <T> T.identity(): T = exhaustive

fun isNull(value: Any?): Boolean = value == null

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * Scales an animation duration by the user's animator duration scale (developer options).
 */
fun Context.scaleDuration(duration: Long): Long {
    val scale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    return (duration * scale).toLong()
}

fun Context.loadShakeAnimation(): Animation = AnimationUtils.loadAnimation(this, R.anim.core__shake)

fun getPlayStoreUrl(context: Context): String = "https://play.google.com/store/apps/details?id=" + context.packageName
