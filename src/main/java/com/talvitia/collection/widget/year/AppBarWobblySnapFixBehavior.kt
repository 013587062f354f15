/*
 * Replaces the app bar's built-in snap with a delayed manual snap. On first layout the behavior
 * strips the snap flag from the app bar's first child, remembers whether it was set, and tracks
 * the vertical offset through a listener. Touch events passed to A and nested-scroll start and
 * stop update the touching and scrolling flags, and each of these calls scheduleSnap. scheduleSnap
 * cancels any pending snap and re-posts it 50 ms later, but only while neither flag is set. The
 * posted runnable then expands or collapses the bar to whichever end is nearer.
 */
package com.talvitia.collection.widget.year

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * Removes the snap flag from the first child of the app bar and snaps it
 * manually once touching and nested scrolling have both stopped.
 */
class AppBarWobblySnapFixBehavior(context: Context, attrs: AttributeSet) :
    AppBarLayout.Behavior(context, attrs) {

    private var appBar: AppBarLayout? = null

    /**
     * Snapping is scheduled only when the child originally carried the snap flag, so layouts
     * without it keep plain scrolling.
     */
    private var hadSnapFlag = false
    private var cooldown = false
    private var scrolling = false
    private var touching = false
    /**
     * Offset reported by the listener, zero or negative; 0 means fully expanded.
     */
    private var verticalOffset = 0

    private val handler = Handler()
    /**
     * Mode 0 performs the snap, while mode 1 clears cooldown and tries scheduling again.
     */
    private val snapRunnable = SnapRunnable(0, this)
    private val cooldownRunnable = SnapRunnable(1, this)

    override fun A(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Any action other than up or cancel, such as down or move, counts as an ongoing touch.
        touching = ev.actionMasked != MotionEvent.ACTION_UP && ev.actionMasked != MotionEvent.ACTION_CANCEL
        scheduleSnap()
        return super.A(parent, child, ev)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        // Flag stripping and listener registration happen on the first layout only, so later
        // layouts don't add more listeners.
        if (this.appBar == null) {
            this.appBar = abl

            val collapsingToolbarLayout = abl.getChildAt(0)

            val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
            hadSnapFlag = params.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP == AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            params.scrollFlags = params.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP.inv()
            collapsingToolbarLayout.layoutParams = params
            abl.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    this@AppBarWobblySnapFixBehavior.verticalOffset = verticalOffset
                }
            })
        }

        super.onLayoutChild(parent, abl, layoutDirection)
        // Returns true whatever super reports.
        return true
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

        if (started) {
            scrolling = true
            scheduleSnap()
        }

        return started
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // Cleared before scheduleSnap so its check sees that scrolling has finished.
        scrolling = false
        scheduleSnap()

        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    private fun scheduleSnap() {
        // Removing first means each new event pushes the snap back, so it fires only 50 ms after
        // the last event.
        handler.removeCallbacks(snapRunnable)

        if (hadSnapFlag && !cooldown && !scrolling && !touching) {
            handler.postDelayed(snapRunnable, 50)
        }
    }

    private class SnapRunnable(private val mode: Int, private val owner: Any)  : Runnable {
        override fun run() {
            when (mode) {
                0 -> {
                    val owner = this.owner as AppBarWobblySnapFixBehavior

                    val appBar = owner.appBar

                    if (appBar != null) {
                        // Example: an offset of -120 gives scrollY 120.
                        val scrollY = -owner.verticalOffset
                        // Total distance the bar can collapse: its inner height minus the first
                        // child's minimum height.
                        val scrollRange = appBar.height - appBar.paddingTop - appBar.paddingBottom - appBar.getChildAt(0).minimumHeight

                        // Only snap when the app bar is resting between its fully expanded and fully collapsed states
                        if (scrollY > 1 && scrollY < scrollRange - 1) {
                            // Example: with a range of 300, scrollY 120 is below 150 so the bar
                            // expands, while scrollY 200 would collapse it.
                            appBar.setExpanded(scrollY < scrollRange / 2)
                        }
                    }
                }
                1 -> {
                    val owner = this.owner as AppBarWobblySnapFixBehavior
                    owner.cooldown = false
                    owner.scheduleSnap()
                }
                else -> throw NullPointerException()
            }
        }

    }

}
