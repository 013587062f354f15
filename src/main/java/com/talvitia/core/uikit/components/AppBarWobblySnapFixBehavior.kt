/*
 * Replaces AppBarLayout's built-in snap with a delayed one. On first layout it records whether the
 * first child had the snap scroll flag, removes that flag, and starts listening to offset changes.
 * Each offset change, nested-scroll start or stop, and intercepted touch event reschedules the
 * snap. The snap runs only after offsets have stayed still for 50 ms with no nested scroll or
 * touch active, and it moves the bar to whichever end is closer.
 */
package com.talvitia.core.uikit.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class AppBarWobblySnapFixBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    /**
     * Both runnables are posted through this handler. Each one is removed before it is posted
     * again, so at most one of each is pending.
     */
    private val handler = Handler()
    private var snapEnabled = false
    private var offsetChanging = false
    private var nestedScrolling = false
    private var touchActive = false
    private var currentOffset = 0
    private var appBarLayout: AppBarLayout? = null
    private val snapRunnable = Runnable { snapToNearest() }
    private val resetRunnable = Runnable { resetOffsetChanging() }

    private fun snapToNearest() {
        val localLayout = appBarLayout ?: return
        val absOffset = -currentOffset
        val height = (localLayout.height - localLayout.paddingTop) - localLayout.paddingBottom
        val scroll = height - localLayout.getChildAt(0).minimumHeight
        // Snaps only when the bar rests strictly between the ends, more than one pixel from
        // either. With a 200 px content height and a 56 px minimum child height, scroll is 144, so
        // an offset of -60 expands (60 < 72) and -100 collapses.
        if (absOffset > 1 && absOffset < scroll - 1) {
            localLayout.setExpanded(absOffset < scroll / 2)
        }
    }

    private fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag

    private fun clearFlag(flags: Int, flag: Int): Int = flags and flag.inv()

    private fun setupAppBar(layout: AppBarLayout) {
        // Only the first AppBarLayout laid out is set up; later calls stop here.
        if (appBarLayout != null) return
        appBarLayout = layout
        val childAt = layout.getChildAt(0)
        val lp = childAt.layoutParams as AppBarLayout.LayoutParams
        this.snapEnabled = hasFlag(lp.scrollFlags, AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        // With the flag cleared, the stock snap no longer acts and snapping is left to
        // snapToNearest. The cast above throws if the first child's params are not
        // AppBarLayout.LayoutParams.
        lp.scrollFlags = clearFlag(lp.scrollFlags, AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        childAt.layoutParams = lp
        layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset -> onOffsetChanged(layout, offset) })
    }

    private fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        currentOffset = offset
        offsetChanging = true
        scheduleSnap()
        handler.removeCallbacks(resetRunnable)
        // Each new offset pushes the reset back, so offsetChanging stays true until 50 ms pass
        // with no offset change.
        handler.postDelayed(resetRunnable, 50L)
    }

    private fun resetOffsetChanging() {
        offsetChanging = false
        scheduleSnap()
    }

    private fun scheduleSnap() {
        handler.removeCallbacks(snapRunnable)
        if (snapEnabled && !offsetChanging && !nestedScrolling && !touchActive) {
            handler.postDelayed(snapRunnable, 50L)
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        setupAppBar(abl)
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        val result = super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
        if (result) {
            nestedScrolling = true
            scheduleSnap()
        }
        return result
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        nestedScrolling = false
        scheduleSnap()
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Any action other than UP or CANCEL counts as an ongoing touch and blocks snapping.
        touchActive = ev.actionMasked != MotionEvent.ACTION_UP && ev.actionMasked != MotionEvent.ACTION_CANCEL
        scheduleSnap()
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
