package com.talvitia.core.utils

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talvitia.core.controller.ContextProvider

fun Context.getStringById(@StringRes id: Int): String = getString(id)

fun Context.getColorById(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Looks the colour up by its resource name in this package: 0 when there is no such colour.
 */
fun Context.getColorIdByName(name: String): Int = resources.getIdentifier(name, "color", packageName)

fun Context.getColorByName(name: String): Int = getColorById(getColorIdByName(name))

fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.getIntArray(@ArrayRes id: Int): List<Int> = resources.getIntArray(id).toList()

// The holder is a list host, the source a controller: both give their context through
// requireContext2().
fun ContextProvider.getColorFromHolder(@ColorRes id: Int): Int = requireContext2().getColorById(id)

fun ContextProvider.getStringFromHolder(@StringRes id: Int): String = requireContext2().getString(id)

fun ContextProvider.getStringFromSource(@StringRes id: Int): String = requireContext2().getString(id)

fun ContextProvider.getString(@StringRes id: Int): String = requireContext2().getString(id)
