/*
 * Small view extensions: bottom-sheet state changes, a null-tolerant dialog dismiss, screen-size
 * and night-mode queries, layout-param edits and a lifecycle-bound ViewBinding delegate. The
 * layout-param setters read the view's current params, change a field and assign them back, so the
 * view picks up the change on its next layout. Several functions are plain aliases that forward to
 * one implementation, and some carry a different JVM name for Java callers.
 */
@file:JvmName("ViewsKt")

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.talvitia.core.uikit.rvm.style.Spacing
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Java callers see this as getBottomSheetBehavior. BottomSheetBehavior.from throws if the root's
 * layout params carry no BottomSheetBehavior.
 */
@JvmName("getBottomSheetBehavior")
fun <VB : ViewBinding> VB.toBottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(root)

fun BottomSheetBehavior<*>.hideSheet() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

fun BottomSheetBehavior<*>.isExpanded() = state == BottomSheetBehavior.STATE_EXPANDED

fun BottomSheetBehavior<*>.expandSheet() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.expand() = expandSheet()

fun BottomSheetBehavior<*>.configure() = expandSheet()

fun BottomSheetBehavior<*>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * The tag is the runtime class's simple name, so every instance of one dialog class shares the
 * same tag.
 */
@JvmName("tagOf")
fun DialogFragment.dialogTag(): String = javaClass.simpleName

@JvmName("dismissSheet")
fun DialogFragment?.dismissIfAdded() {
    // Does nothing on a null receiver or on a dialog that is not currently added.
    if (this != null && isAdded) {
        // With this smart-cast to non-null, this call resolves to the member
        // DialogFragment.dismiss, not the nullable extension below, so it does not recurse.
        dismiss()
    }
}

fun DialogFragment?.dismiss() = dismissIfAdded()

fun DialogFragment?.dismissDialog() = dismissIfAdded()

/**
 * Java name getDisplaySize. On API 30 and up it takes the current window's bounds; older versions
 * fill the point from the default display's getSize.
 */
@JvmName("getDisplaySize")
fun Activity.getScreenSize(): Point {
    val screenSize = Point()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics
            .bounds
            .also { rect ->
                with(screenSize) {
                    // The window bounds' width and height serve as the size, wherever the bounds
                    // start.
                    x = rect.width()
                    y = rect.height()
                }
            }
    } else {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(screenSize)
    }

    return screenSize
}

fun Context.isNightMode(): Boolean {
    // Masking keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give
    // false.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

// Item animator with change animations turned off
fun defaultItemAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator().apply {
    // With this off, notifyItemChanged rebinds the same holder instead of cross-fading an old one
    // and a new one.
    supportsChangeAnimations = false
}

/**
 * Java name cleanUp. A null delegate removes any custom accessibility delegate set on the view.
 */
@JvmName("cleanUp")
fun View.clearAccessibilityDelegate() = ViewCompat.setAccessibilityDelegate(this, null)

// Clears the layout's error as soon as its text changes
@JvmName("clearError")
fun TextInputLayout.clearErrorOnTextChange() {
    // Nothing is registered when the layout has no EditText, and each call adds one more watcher.
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            this@clearErrorOnTextChange.error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

@JvmName("setErrorWithAnimation")
fun TextInputLayout.showError(animation: Animation, message: String?) {
    // A null message clears the error and skips the animation.
    error = message
    if (message != null) {
        startAnimation(animation)
    }
}

/**
 * Height comes first, then width.
 */
fun View.setSize(height: Int, width: Int) {
    setHeight(height)
    setWidth(width)
}

fun View.setSquareSize(size: Int) {
    setSize(size, size)
}

fun ProgressBar.setProgressSize(size: Int) = setSquareSize(size)

fun View.setMinWidth(width: Int) {
    minimumWidth = width
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setHeight(height: Int) {
    // The view must already have layout params. Assigning them back makes the view request a new
    // layout.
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
    // Does nothing when the params are not StaggeredGridLayoutManager.LayoutParams.
    val params = layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return

    // A full-span item stretches across every span of the staggered grid.
    params.isFullSpan = true
    layoutParams = params
}

fun View.setMargins(start: Int, end: Int, top: Int, bottom: Int) {
    // Throws ClassCastException when the params do not support margins, such as plain
    // ViewGroup.LayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    params.marginStart = start
    params.marginEnd = end
    params.topMargin = top
    params.bottomMargin = bottom
    layoutParams = params
}

fun View.setMarginsFrom(margin: Spacing?) {
    // A null Spacing resets all four margins to 0. Named arguments send top and bottom to the
    // right parameters whatever their order.
    setMargins(
        start = margin?.start ?: 0,
        end = margin?.end ?: 0,
        bottom = margin?.bottom ?: 0,
        top = margin?.top ?: 0
    )
}

fun View.setMargin(margin: Spacing?) = setMarginsFrom(margin)

// Holds a binding tied to the owner's lifecycle and drops it in the observer callback
fun <T : ViewBinding> LifecycleOwner.viewBinding(): ReadWriteProperty<LifecycleOwner, T> =
    object :
        ReadWriteProperty<LifecycleOwner, T>, DefaultLifecycleObserver {

        // The observer is registered as soon as the delegate is created, so the owner's lifecycle
        // must accept observers at that point; LifecycleRegistry requires the main thread for
        // this.
        init {
            this@viewBinding.lifecycle.addObserver(this)
        }

        private var binding: T? = null

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // After destroy, the getter throws until a new binding is assigned.
            binding = null
        }

        override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
            // error throws IllegalStateException before the first assignment and after onDestroy.
            return binding
                ?: error("LifecycleOwner's ViewBinding where accessed outside the scope")
        }

        override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
            binding = value
        }
    }

fun <T : ViewBinding> LifecycleOwner.bindingDelegate(): ReadWriteProperty<LifecycleOwner, T> = viewBinding()

@JvmName("setProgressColor")
fun ProgressBar.setIndeterminateTint(color: Int) {
    // Java name setProgressColor. The same color is used for every state.
    indeterminateTintList = ColorStateList.valueOf(color)
}
