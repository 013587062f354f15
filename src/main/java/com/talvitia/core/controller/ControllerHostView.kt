/*
 * Hosts controller views in a frame, blocking touches while controller changes run and handing
 * window insets to its children itself. Changes are counted through the change-listener callbacks,
 * and onInterceptTouchEvent reads that count. Insets arrive through fitSystemWindows or
 * onApplyWindowInsets and are stored in lastInsets, with a layout request when they differ.
 * onMeasure then dispatches them to each visible child before measuring.
 */
package com.talvitia.core.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.util.ObjectsCompat
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

open class ControllerHostView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), ControllerChangeHandler.ControllerChangeListener {

    // Number of controller changes in progress; touches are intercepted while it is positive.
    private var transitionCount = 0
    /**
     * Holds a Rect or a WindowInsets, depending on which callback set it, and stays null until the
     * first insets arrive.
     */
    private var lastInsets: Any? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the touch stream away from the children, so the changing views
        // don't react mid-transition.
        return transitionCount > 0 || super.onInterceptTouchEvent(ev)
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            if (lastInsets == null) {
                lastInsets = Rect(insets)
            } else {
                (lastInsets as Rect).set(insets)
            }
            requestLayout()
        }
        return true
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            lastInsets = insets
            requestLayout()
        }
        // Consumed insets stop the framework from passing them on to children, so onMeasure
        // dispatches the stored copy instead.
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lastInsets?.run {
            val insets = this as WindowInsets
            var i = 0
            val count = childCount
            while (i < count) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {
                    child.dispatchApplyWindowInsets(insets)
                }
                i++
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // Overlapping changes stack up: two starts and one completion leave a count of 1, so
        // touches stay blocked.
        transitionCount += 1
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        transitionCount -= 1
    }
}
