package com.talvitia.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.d_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.c_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.e_2
import androidx.viewbinding.ViewBinding
import b.h.m.a0
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.talvitia.core.uikit.rvm.style.Spacing
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * root must be a child of a CoordinatorLayout carrying a BottomSheetBehavior, or from() throws
 * IllegalArgumentException.
 */
fun <VB : ViewBinding> VB.toBottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(root)

fun BottomSheetBehavior<*>.hideSheet() {
    B0(BottomSheetBehavior.STATE_HIDDEN)
}

fun BottomSheetBehavior<*>.isExpanded() = g0() == BottomSheetBehavior.STATE_EXPANDED

fun BottomSheetBehavior<*>.expandSheet() {
    B0(BottomSheetBehavior.STATE_EXPANDED)
}

fun d_2.simpleNameOf(): String = javaClass.simpleName

fun d_2?.dismissIfAdded() {
    // A null receiver does nothing, so callers can use a nullable reference without checking it.
    if (this != null && u0()) {
        W1()
    }
}

fun Activity.getScreenSize(): Point {
    val screenSize = Point()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics
            .bounds
            .also { rect ->
                with(screenSize) {
                    // The window bounds' right and bottom serve as width and height, which holds
                    // only while the bounds start at 0,0.
                    x = rect.right
                    y = rect.bottom
                }
            }
    } else {
        // Before API 30 the deprecated display size is the only option; the suppression covers
        // only this call.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(screenSize)
    }

    return screenSize
}

fun Context.isNightMode(): Boolean {
    // uiMode packs several fields, so the night bits are masked out before the comparison.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

// Item animator with change animations turned off
fun defaultItemAnimator(): RecyclerView.m = e_2().apply {
    Q(false)
}

fun View.clearAccessibilityDelegate() = a0.B0(this, null)

// Clears the layout's error as soon as its text changes
fun TextInputLayout.clearErrorOnTextChange() {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            this@clearErrorOnTextChange.error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun TextInputLayout.showError(animation: Animation, message: String?) {
    error = message
    if (message != null) {
        startAnimation(animation)
    }
}

fun View.setSize(height: Int, width: Int) {
    setHeight(height)
    setWidth(width)
}

fun View.setSquareSize(size: Int) {
    setSize(size, size)
}

fun View.setHeight(height: Int) {
    // The view must already have layout params. Reassigning them makes the new size take effect on
    // the next layout.
    layoutParams = layoutParams.apply {
        this.height = when (height) {
            FrameLayout.LayoutParams.MATCH_PARENT -> FrameLayout.LayoutParams.MATCH_PARENT
            FrameLayout.LayoutParams.WRAP_CONTENT -> FrameLayout.LayoutParams.WRAP_CONTENT
            else -> height
        }
    }
}

fun View.setWidth(width: Int) {
    layoutParams = layoutParams.apply {
        this.width = when (width) {
            FrameLayout.LayoutParams.MATCH_PARENT -> FrameLayout.LayoutParams.MATCH_PARENT
            FrameLayout.LayoutParams.WRAP_CONTENT -> FrameLayout.LayoutParams.WRAP_CONTENT
            else -> width
        }
    }
}

fun View.setFullSpan() {
    // Does nothing when the params are not StaggeredGridLayoutManager.c_2.
    val params = layoutParams as? StaggeredGridLayoutManager.c_2 ?: return

    params.f(true)
    layoutParams = params
}

fun View.setMargins(start: Int, end: Int, top: Int, bottom: Int) {
    // Hard cast: params without margin support throw ClassCastException.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    params.marginStart = start
    params.marginEnd = end
    params.topMargin = top
    params.bottomMargin = bottom
    layoutParams = params
}

/**
 * A null spacing resets all four margins to 0.
 */
fun View.setMarginsFrom(margin: Spacing?) {
    setMargins(
        start = margin?.start ?: 0,
        end = margin?.end ?: 0,
        bottom = margin?.bottom ?: 0,
        top = margin?.top ?: 0
    )
}

// Holds a binding tied to the owner's lifecycle and drops it in the observer callback
fun <T : ViewBinding> LifecycleOwner.viewBinding(): ReadWriteProperty<LifecycleOwner, T> =
    object :
        ReadWriteProperty<LifecycleOwner, T>, c_2 {

        init {
            // Registered at creation, so the property must be created while the owner's lifecycle
            // is available.
            this@viewBinding.lifecycle.a(this)
        }

        private var binding: T? = null

        override fun b(owner: LifecycleOwner) {
            super.b(owner)
            // After this, reads throw until a new binding is assigned.
            binding = null
        }

        override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
            // Throws IllegalStateException when read before assignment or after being cleared.
            return binding
                ?: error("LifecycleOwner's ViewBinding where accessed outside the scope")
        }

        override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
            binding = value
        }
    }

fun ProgressBar.setIndeterminateTint(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
}
