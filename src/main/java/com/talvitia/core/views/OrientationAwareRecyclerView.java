/*
 * A RecyclerView that declines to intercept a drag running across its own scroll direction,
 * leaving such moves to its child views. A scroll listener records whether a scroll is in
 * progress, and the down event stores the touch origin. Each move compares the total travel from
 * that origin on both axes with what the layout manager can scroll. Without a layout manager it
 * behaves as a plain RecyclerView.
 */
package com.talvitia.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class OrientationAwareRecyclerView extends RecyclerView {
    private float lastTouchX = 0.0F;
    private float lastTouchY = 0.0F;
    private boolean scrolling = false;
    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE, so any dragging or settling counts as scrolling.
                OrientationAwareRecyclerView.this.scrolling = newState != 0;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager == null)
            return super.onInterceptTouchEvent(event);
        else {
            // Action codes: 0 down, 1 up, 2 move, 3 cancel.
            int action = event.getActionMasked();
            boolean parentNeedsTouch;
            switch(action) {
                case 0:
                    // The origin is recorded only on down, so move distances are measured from
                    // where the gesture began.
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    if (this.scrolling) {
                        // A down event arriving mid-scroll is passed on as an up event
                        MotionEvent upEvent = MotionEvent.obtain(event);
                        upEvent.setAction(1);
                        boolean intercepted = super.onInterceptTouchEvent(upEvent);
                        // The copy from obtain() is recycled right after use; the original event
                        // is left untouched.
                        upEvent.recycle();
                        return intercepted;
                    }

                    parentNeedsTouch = true;
                    break;
                case 1:
                case 3:
                default:
                    parentNeedsTouch = true;
                    break;
                case 2:
                    // Intercept only if the layout manager scrolls along the dominant drag axis
                    float currentTouchX = event.getX();
                    float currentTouchY = event.getY();
                    float dx = Math.abs(currentTouchX - this.lastTouchX);
                    float dy = Math.abs(currentTouchY - this.lastTouchY);
                    boolean canScroll;
                    // Ties (dx == dy) go to the horizontal branch; dx 10 and dy 30 use the vertical one.
                    if (dy > dx) {
                        canScroll = layoutManager.canScrollVertically();
                    } else {
                        canScroll = layoutManager.canScrollHorizontally();
                    }

                    parentNeedsTouch = canScroll;
            }

            if (!parentNeedsTouch)
                return false;

            // Otherwise RecyclerView's own logic decides whether to intercept.
            return super.onInterceptTouchEvent(event);
        }
    }
}
