/*
 * Shows a content bubble in a PopupWindow above or below a target view, and drops each show step
 * when the resumed check fails. show resolves a direction from the Placement and a popup-relative
 * arrow x from the ArrowPosition. It then either shows at a fixed y (Free) or runs two passes:
 * showAnchored shows the popup invisibly at (0, 0) so it gets measured, and the posted
 * placeAnchored computes y from that height, dismisses quietly and reshows only if it fits. The
 * dismissListener field decides what each dismissal runs; d flags the dismissal as
 * lifecycle-driven, and the callback reports and clears that flag.
 */
package com.talvitia.core.uikit.components.tooltip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talvitia.core.Dimens;
import com.talvitia.core.Drawables;
import com.talvitia.core.Ids;
import com.talvitia.core.Layouts;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.ViewsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tooltip bubble shown in a {@link PopupWindow} next to a target view, with an arrow pointing to it.
 *
 * The tooltip observes the lifecycle while it is shown; when it gets destroyed the popup is dismissed
 * and this is reported as {@code dismissedByLifecycle}.
 */
public final class Tooltip implements DefaultLifecycleObserver {
    private Activity activity;
    private Lifecycle lifecycle;
    private Function1<? super ViewGroup, ? extends View> contentFactory;
    private Function1<? super Boolean, Unit> visibilityListener;
    /**
     * Set true by d just before it dismisses; the dismiss callback passes it to visibilityListener
     * and then resets it to false, so a later ordinary dismissal reports false again.
     */
    private boolean dismissedByLifecycle;
    private Function0<Unit> showListener;
    /**
     * Read by the popup's dismiss handler at the moment of dismissal rather than captured, so
     * clearing it beforehand silences that dismissal; createDismissCallback returns it unchanged
     * when already set.
     */
    private Function0<Unit> dismissListener;
    /**
     * Popup x in window coordinates: the x of the anchored show, and subtracted from window x
     * values to make arrow positions popup-relative.
     */
    private int windowX;
    private int arrowHeight;
    /**
     * Popup width in pixels, also the basis of the arrow clamp's upper bound.
     */
    private int popupWidth;
    /**
     * bubbleMargin and arrowWidth bound the arrow's left edge to [bubbleMargin, popupWidth -
     * bubbleMargin - arrowWidth] in clampArrowPosition.
     */
    private int bubbleMargin;
    private int arrowWidth;
    /**
     * Created anew by each show that gets past its guards; the measuring pass and the final
     * placement use this same instance.
     */
    private PopupWindow popupWindow;

    /**
     * Centers the arrow on the given position and keeps it inside the bubble margins.
     */
    private float clampArrowPosition(int position) {
        // Subtracts half the arrow width so the arrow's center lands on position, then clamps.
        // With arrowWidth 20, bubbleMargin 16 and popupWidth 300 the range is [16, 264]: position
        // 100 gives 90, position 5 gives 16. The upper bound is applied last, so if popupWidth is
        // under 2 * bubbleMargin + arrowWidth (say 40, upper bound 4) the result is that upper
        // bound even though it is below the margin.
        return RangesKt.coerceAtMost(RangesKt.coerceAtLeast(position - arrowWidth / 2.0F, bubbleMargin), (float) popupWidth - bubbleMargin - arrowWidth);
    }

    /**
     * Uses INVISIBLE rather than GONE so the hidden content still takes part in layout and gets a
     * measured height; does nothing when there is no popup or content view.
     */
    private void setContentVisible(boolean visible) {
        PopupWindow window = this.popupWindow;
        View contentView;
        if (window == null) {
            contentView = null;
        } else {
            contentView = window.getContentView();
        }
        if (contentView != null) {
            contentView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Guards run in order: a failed resumed check returns silently, a missing content factory
     * throws IllegalStateException, and a popup already showing is left alone and the call
     * ignored. The direction is resolved before inflation because the bubble side passed to
     * inflateBubble depends on it.
     */
    private void show(View target, Placement gravity, ArrowPosition arrowPosition) {
        if (!isResumed()) {
            return;
        }
        if (contentFactory == null) {
            throw new IllegalStateException("contentView is null. Set bubble's content before displaying or provide TutorialViewModel");
        }
        if (isShowing()) {
            return;
        }
        Direction direction = resolveDirection(gravity, target);
        PopupWindow window = new PopupWindow(activity);
        window.setContentView(inflateBubble(resolveArrowPosition(target, arrowPosition), oppositeBubbleSide(direction)));
        window.setOutsideTouchable(false);
        window.setWidth(getPopupWidth());
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        window.setBackgroundDrawable(ContextResourcesKt.getDrawableCompat(activity, Drawables.tooltip_background));
        // Looks up dismissListener when the dismissal happens, so a null field means that
        // dismissal runs no callback; placeAnchored relies on this to dismiss its measuring pass
        // without notifying anyone.
        window.setOnDismissListener(() -> {
            String message = "onDismissInternal: " + dismissListener + ", dismiss due to lifecycle: " + dismissedByLifecycle;
            Function0<Unit> onDismiss = dismissListener;
            if (onDismiss != null) {
                onDismiss.e();
            }
        });
        // Stored before branching because every show helper reads this.popupWindow rather than the
        // local.
        popupWindow = window;
        // Free skips measuring and shows at x 0 and its own y; Top and Bottom force their
        // direction; Automatic uses the direction resolveDirection picked from screen space.
        // Offsets come from the placement and default to 0.
        if (gravity instanceof Placement.Free) {
            showAtPosition(target, 0, ((Placement.Free) gravity).getY());
        } else if (gravity instanceof Placement.Bottom) {
            showAnchored(target, Direction.BOTTOM, ((Placement.Bottom) gravity).getOffset());
        } else if (gravity instanceof Placement.Top) {
            showAnchored(target, Direction.TOP, ((Placement.Top) gravity).getOffset());
        } else if (gravity instanceof Placement.Automatic) {
            showAnchored(target, direction, ((Placement.Automatic) gravity).getOffset());
        }
    }

    /**
     * Shows the popup invisibly first so its content gets measured, then places it next to the target.
     */
    private void showAnchored(View target, Direction direction, int offsetByY) {
        // The runnable is queued before showAtLocation but runs only after this method returns,
        // when the popup is already shown at (0, 0) with invisible content, so placeAnchored can
        // read a measured height. If the resumed check fails here nothing is queued or shown.
        if (!isResumed()) {
            return;
        }
        PopupWindow window = this.popupWindow;
        if (window != null) {
            View contentView = window.getContentView();
            if (contentView != null) {
                contentView.post(() -> placeAnchored(target, direction, offsetByY));
            }
        }
        setContentVisible(false);
        PopupWindow measuredWindow = this.popupWindow;
        if (measuredWindow != null) {
            measuredWindow.showAtLocation(target, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Second pass, run from the posted runnable: computes the final y from the measured bubble
     * height, dismisses the measuring popup without callbacks, and shows the same popup again at
     * (windowX, y) only if y passes both screen checks. A missing popup or content view counts as
     * height 0.
     */
    private void placeAnchored(View target, Direction direction, int offsetByY) {
        if (!isResumed()) {
            return;
        }
        PopupWindow window = this.popupWindow;
        int poppedViewHeight;
        View contentView;
        if (window != null && (contentView = window.getContentView()) != null) {
            poppedViewHeight = contentView.getMeasuredHeight();
        } else {
            poppedViewHeight = 0;
        }
        int x = getWindowX();
        int y;
        switch (direction) {
            case TOP: {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                // Above the target, overlapping it by arrowHeight so the arrow reaches it: target
                // top 800, bubble height 200, offset 10, arrowHeight 12 gives 800 - 200 - 10 + 12
                // = 602.
                y = location[1] - poppedViewHeight - offsetByY + getArrowHeight();
                break;
            }
            case BOTTOM: {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                // Below the target's bottom edge, pulled back by arrowHeight: target top 800,
                // target height 48, offset 10, arrowHeight 12 gives 800 + 48 + 10 - 12 = 846.
                y = location[1] + target.getHeight() + offsetByY - getArrowHeight();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // unsubscribe from the dismiss event of the measuring popup
        dismissListener = null;
        // This dismissal triggers the popup's dismiss handler, which finds the field null and runs
        // nothing; the same PopupWindow is then shown again if it fits.
        PopupWindow measuredWindow = this.popupWindow;
        if (measuredWindow != null) {
            measuredWindow.dismiss();
        }
        Point screenSize = ViewsKt.getDisplaySize(activity);
        boolean isPopupYInScreenBounds;
        if (y >= 0 && y <= screenSize.y) {
            isPopupYInScreenBounds = true;
        } else {
            isPopupYInScreenBounds = false;
        }
        boolean isPopupFit;
        // TOP needs y strictly above 0; BOTTOM needs more room below y than the bubble height:
        // display height 2000, y 846 and height 200 leave 1154, which fits, while y 1900 leaves
        // 100 and fails.
        switch (direction) {
            case TOP:
                isPopupFit = y > 0;
                break;
            case BOTTOM:
                isPopupFit = screenSize.y - y > poppedViewHeight;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // On failure the popup stays dismissed, lifecycle.a is not called and dismissListener
        // stays null.
        if (isPopupYInScreenBounds && isPopupFit) {
            lifecycle.a(this);
            setContentVisible(true);
            PopupWindow shownWindow = this.popupWindow;
            if (shownWindow != null) {
                shownWindow.showAtLocation(target, Gravity.NO_GRAVITY, x, y);
            }
            // Installed only after the real show; because dismissListener was cleared above,
            // createDismissCallback builds a fresh callback here, which the next dismissal runs.
            dismissListener = createDismissCallback();
            return;
        }
        String message = "Popup could not be displayed. Is y pos in screen bounds: " + isPopupYInScreenBounds + ", is pop up fit: " + isPopupFit + ".";
    }

    /**
     * Free placement path: no measuring pass, so the callback is installed and the popup shown at
     * once at (offsetByX, offsetByY), with offsetByY taken as a window y.
     */
    private void showAtPosition(View target, int offsetByX, int offsetByY) {
        if (!isResumed()) {
            return;
        }
        dismissListener = createDismissCallback();
        lifecycle.a(this);
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.showAtLocation(target, Gravity.NO_GRAVITY, offsetByX, offsetByY);
        }
    }

    /**
     * Static accessors over private state, called by the inner DismissCallback; getLifecycle and
     * show are also called by DeferredShowObserver, and show forwards to the private show with all
     * its guards.
     */
    public static boolean isDismissedByLifecycle(Tooltip tooltip) {
        return tooltip.dismissedByLifecycle;
    }

    public static Lifecycle getLifecycle(Tooltip tooltip) {
        return tooltip.lifecycle;
    }

    public static Function0 getShowListener(Tooltip tooltip) {
        return tooltip.showListener;
    }

    public static Function1 getVisibilityListener(Tooltip tooltip) {
        return tooltip.visibilityListener;
    }

    public static void setDismissedByLifecycle(Tooltip tooltip, boolean dismissedByLifecycle) {
        tooltip.dismissedByLifecycle = dismissedByLifecycle;
    }

    public static void show(Tooltip tooltip, View target, Placement gravity, ArrowPosition arrowPosition) {
        tooltip.show(target, gravity, arrowPosition);
    }

    /**
     * Returns the current dismiss listener or a new one which stops observing the lifecycle
     * and notifies the listeners.
     */
    private Function0<Unit> createDismissCallback() {
        // Keeps a single callback per showing: an installed dismissListener is returned unchanged,
        // so d does not replace the callback of a popup already on screen.
        Function0<Unit> currentListener = this.dismissListener;
        final class DismissCallback extends Lambda implements Function0<Unit> {
            DismissCallback() {
                super(0);
            }

            /**
             * Passes itself to c on the lifecycle, reports dismissedByLifecycle to
             * visibilityListener while it is still set, calls showListener, and only then clears
             * the flag so the next dismissal starts from false.
             */
            public void onDismissed() {
                Tooltip.getLifecycle(Tooltip.this).c(Tooltip.this);
                Function1 listener = Tooltip.getVisibilityListener(Tooltip.this);
                if (listener != null) {
                    listener.m(Tooltip.isDismissedByLifecycle(Tooltip.this));
                }
                // showListener is optional and is skipped when it is not set.
                Function0<Unit> onShow = Tooltip.getShowListener(Tooltip.this);
                if (onShow != null) {
                    onShow.e();
                }
                Tooltip.setDismissedByLifecycle(Tooltip.this, false);
            }

            @Override
            public Unit e() {
                onDismissed();
                return Unit.INSTANCE;
            }
        }
        return currentListener == null ? new DismissCallback() : currentListener;
    }

    /**
     * Places the bubble on the side of the target with more space on the screen.
     */
    private Direction resolveAutomaticDirection(View target) {
        // Compares the space below the target's top edge with the space above it, ties going to
        // TOP. Display height 2000: top 1200 gives 800 below against 1200 above, so TOP; top 600
        // gives 1400 against 600, so BOTTOM. The target's own height is not counted.
        int[] location = new int[2];
        target.getLocationInWindow(location);
        int targetY = location[1];
        return ViewsKt.getDisplaySize(activity).y - targetY > targetY ? Direction.BOTTOM : Direction.TOP;
    }

    /**
     * Resolves the arrow position against the target's location on the screen.
     */
    private float resolveArrowPosition(View target, ArrowPosition arrowPosition) {
        // Each case yields an x relative to the popup's left edge, which sits at windowX, and all
        // pass through clampArrowPosition. TargetCenter and Center are matched by equality with
        // their single instance, the others by type; an unknown subtype throws
        // NoWhenBranchMatchedException.
        int position;
        if (ArrowPosition.TargetCenter.INSTANCE.equals(arrowPosition)) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            // Target center: target at window x 200, width 100 and windowX 16 give 200 - 16 + 50 =
            // 234, and the clamp then subtracts half the arrow width.
            position = location[0] - windowX + target.getWidth() / 2;
        } else if (arrowPosition instanceof ArrowPosition.TargetEnd) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            // Target's right edge moved left by offset.
            position = location[0] - windowX + target.getWidth() - ((ArrowPosition.TargetEnd) arrowPosition).getOffset();
        } else {
            int start;
            int offset;
            if (arrowPosition instanceof ArrowPosition.TargetStart) {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                start = location[0] - windowX;
                offset = ((ArrowPosition.TargetStart) arrowPosition).getOffset();
                // Target's left edge moved right by offset.
                position = offset + start;
            } else if (ArrowPosition.Center.INSTANCE.equals(arrowPosition)) {
                // Half of popupWidth less both windowX gaps: popupWidth 300 and windowX 16 give
                // (300 - 32) / 2 = 134.
                position = (popupWidth - windowX * 2) / 2;
            } else if (!(arrowPosition instanceof ArrowPosition.BubbleStart)) {
                int base;
                int subtrahend;
                if (arrowPosition instanceof ArrowPosition.BubbleEnd) {
                    base = popupWidth - bubbleMargin - arrowWidth;
                    subtrahend = ((ArrowPosition.BubbleEnd) arrowPosition).getOffset();
                    // Offset counts leftward from the highest in-range arrow start: popupWidth
                    // 300, bubbleMargin 16, arrowWidth 20 and offset 0 give 264, which the clamp
                    // turns into 254.
                    position = base - subtrahend;
                } else if (arrowPosition instanceof ArrowPosition.ExactLocal) {
                    // Already popup-relative, used as given.
                    position = ((ArrowPosition.ExactLocal) arrowPosition).getXPosition();
                } else {
                    if (!(arrowPosition instanceof ArrowPosition.ExactGlobal)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    base = ((ArrowPosition.ExactGlobal) arrowPosition).getXPosition();
                    subtrahend = windowX;
                    // Window x made popup-relative by removing windowX.
                    position = base - subtrahend;
                }
            } else {
                start = bubbleMargin;
                offset = ((ArrowPosition.BubbleStart) arrowPosition).getOffset();
                // Offset counted rightward from bubbleMargin.
                position = offset + start;
            }
        }
        return clampArrowPosition(position);
    }

    /**
     * Returns the bubble edge facing the target: a bubble placed above it (TOP) faces it with its
     * BOTTOM side, and the reverse.
     */
    private BubbleSide oppositeBubbleSide(Direction direction) {
        BubbleSide side;
        switch (direction) {
            case TOP:
                side = BubbleSide.BOTTOM;
                break;
            case BOTTOM:
                side = BubbleSide.TOP;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return side;
    }

    /**
     * Free carries its own direction, Automatic measures screen space, Top and Bottom are fixed;
     * any other Placement subtype throws NoWhenBranchMatchedException.
     */
    private Direction resolveDirection(Placement gravity, View target) {
        Direction direction;
        if (gravity instanceof Placement.Free) {
            direction = ((Placement.Free) gravity).getBubbleGravity();
        } else if (gravity instanceof Placement.Automatic) {
            direction = resolveAutomaticDirection(target);
        } else if (gravity instanceof Placement.Bottom) {
            direction = Direction.BOTTOM;
        } else {
            if (!(gravity instanceof Placement.Top)) {
                throw new NoWhenBranchMatchedException();
            }
            direction = Direction.TOP;
        }
        return direction;
    }

    /**
     * Inflated without a parent because the popup window supplies none, which is why the lint
     * check on null roots is suppressed.
     */
    @SuppressLint("InflateParams")
    private View inflateBubble(float arrowPosition, BubbleSide side) {
        TooltipLayout layout = (TooltipLayout) LayoutInflater.from(activity).inflate(Layouts.tooltip_layout, null, false).findViewById(Ids.tooltipLayout);
        layout.setBubbleContentPadding(0);
        layout.setCornersRadius(ContextResourcesKt.getDimensionPixelSize2(activity, Dimens.tooltip_corner_radius));
        throw null;
    }

    /**
     * Checked first by show, showAnchored, placeAnchored and showAtPosition; when it fails each
     * returns without touching the popup, so a request made while not resumed is dropped rather
     * than deferred.
     */
    private boolean isResumed() {
        return lifecycle.b().e(h_2.c_2.RESUMED);
    }

    /**
     * Marks the coming dismissal as lifecycle-driven, makes sure a dismiss callback exists, and
     * dismisses; the popup's dismiss handler then runs that callback, which reports true and
     * resets the flag. With no popup nothing is dismissed and the flag stays true until a later
     * callback runs.
     */
    @Override
    public void d(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.d(owner);
        dismissedByLifecycle = true;
        dismissListener = createDismissCallback();
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Used as the popup's x in placeAnchored.
     */
    public int getWindowX() {
        return windowX;
    }

    public int getArrowHeight() {
        return arrowHeight;
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    /**
     * False before any show and after dismissal; show uses it to ignore repeated calls.
     */
    public boolean isShowing() {
        PopupWindow window = this.popupWindow;
        return window != null && window.isShowing();
    }

    /**
     * Side of the target the bubble goes on: TOP puts it above, BOTTOM below, as placeAnchored
     * computes y.
     */
    public enum Direction {
        TOP,
        BOTTOM
    }

    /**
     * Defines where the bubble is placed in relation to the target.
     */
    public abstract static class Placement {
        /**
         * Each variant carries the vertical offset or position used by show, and equality is by
         * value, so two Top(10) instances are equal.
         */
        private Placement() {}

        public Placement(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Absolute placement: y goes straight to showAtLocation and bubbleGravity only picks the
         * bubble side and resolved direction.
         */
        public static final class Free extends Placement {
            private int y;
            /**
             * Side of {@link #getY()} on which the bubble is placed; the arrow points the opposite way.
             */
            private Tooltip.Direction bubbleGravity;

            public Tooltip.Direction getBubbleGravity() {
                return bubbleGravity;
            }

            public int getY() {
                return y;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Placement.Free)) {
                    return false;
                }
                Placement.Free other = (Placement.Free) o;
                if (y != other.y) {
                    return false;
                }
                return bubbleGravity == other.bubbleGravity;
            }

            @Override
            public int hashCode() {
                // Dereferences bubbleGravity, so it expects a non-null value.
                return Integer.hashCode(y) * 31 + bubbleGravity.hashCode();
            }

            @Override
            public String toString() {
                return "Free(y=" + y + ", bubbleGravity=" + bubbleGravity + ")";
            }

            protected Free() {
                super(null);
            }
        }

        public static final class Top extends Placement {
            /**
             * Gap in pixels between bubble and the target's top; larger values move the bubble up.
             */
            private final int offset;

            public Top() {
                this(0, 1, null);
            }

            public Top(int offset) {
                super(null);
                this.offset = offset;
            }

            /**
             * Bit 0 of mask set means offset defaults to 0: Top() calls this(0, 1, null) giving 0,
             * Top(5, 0, null) gives 5 and Top(5, 1, null) gives 0. The other offset variants
             * follow the same rule.
             */
            public Top(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Placement.Top)) {
                    return false;
                }
                Placement.Top other = (Placement.Top) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "Top(offset=" + offset + ")";
            }
        }

        public static final class Bottom extends Placement {
            /**
             * Gap below the target's bottom edge; larger values move the bubble down.
             */
            private final int offset;

            public Bottom() {
                this(0, 1, null);
            }

            public Bottom(int offset) {
                super(null);
                this.offset = offset;
            }

            public Bottom(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Placement.Bottom)) {
                    return false;
                }
                Placement.Bottom other = (Placement.Bottom) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "Bottom(offset=" + offset + ")";
            }
        }

        public static final class Automatic extends Placement {
            /**
             * Gap applied on whichever side resolveAutomaticDirection picks.
             */
            private final int offset;

            public Automatic() {
                this(0, 1, null);
            }

            public Automatic(int offset) {
                super(null);
                this.offset = offset;
            }

            public Automatic(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Placement.Automatic)) {
                    return false;
                }
                Placement.Automatic other = (Placement.Automatic) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "Automatic(offset=" + offset + ")";
            }
        }
    }

    /**
     * Defines the x-position of the arrow, either relative to the bubble or to the target.
     */
    public abstract static class ArrowPosition {
        /**
         * Variants are consumed by resolveArrowPosition, which turns each into a popup-relative x
         * before clamping.
         */
        private ArrowPosition() {}

        public ArrowPosition(DefaultConstructorMarker marker) {
            this();
        }

        public static final class BubbleStart extends ArrowPosition {
            /**
             * Distance of the arrow position from bubbleMargin.
             */
            private final int offset;

            public BubbleStart() {
                this(0, 1, null);
            }

            public BubbleStart(int offset) {
                super(null);
                this.offset = offset;
            }

            public BubbleStart(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.BubbleStart)) {
                    return false;
                }
                ArrowPosition.BubbleStart other = (ArrowPosition.BubbleStart) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "BubbleStart(offset=" + offset + ")";
            }
        }

        public static final class BubbleEnd extends ArrowPosition {
            /**
             * Distance leftward from popupWidth - bubbleMargin - arrowWidth.
             */
            private final int offset;

            public BubbleEnd() {
                this(0, 1, null);
            }

            public BubbleEnd(int offset) {
                super(null);
                this.offset = offset;
            }

            public BubbleEnd(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.BubbleEnd)) {
                    return false;
                }
                ArrowPosition.BubbleEnd other = (ArrowPosition.BubbleEnd) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "BubbleEnd(offset=" + offset + ")";
            }
        }

        public static final class Center extends ArrowPosition {
            /**
             * Single shared instance matched by equality in resolveArrowPosition; with the private
             * constructor, no code outside Tooltip can make another.
             */
            public static final ArrowPosition.Center INSTANCE = new ArrowPosition.Center();

            private Center() {
                super(null);
            }
        }

        public static final class TargetStart extends ArrowPosition {
            /**
             * Distance rightward from the target's left edge.
             */
            private final int offset;

            public TargetStart() {
                this(0, 1, null);
            }

            public TargetStart(int offset) {
                super(null);
                this.offset = offset;
            }

            public TargetStart(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.TargetStart)) {
                    return false;
                }
                ArrowPosition.TargetStart other = (ArrowPosition.TargetStart) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "TargetStart(offset=" + offset + ")";
            }
        }

        public static final class TargetEnd extends ArrowPosition {
            /**
             * Distance leftward from the target's right edge.
             */
            private final int offset;

            public TargetEnd() {
                this(0, 1, null);
            }

            public TargetEnd(int offset) {
                super(null);
                this.offset = offset;
            }

            public TargetEnd(int offset, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? 0 : offset);
            }

            public int getOffset() {
                return offset;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.TargetEnd)) {
                    return false;
                }
                ArrowPosition.TargetEnd other = (ArrowPosition.TargetEnd) o;
                return offset == other.offset;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(offset);
            }

            @Override
            public String toString() {
                return "TargetEnd(offset=" + offset + ")";
            }
        }

        public static final class TargetCenter extends ArrowPosition {
            /**
             * Points at the target's horizontal center; like Center, a single shared instance.
             */
            public static final ArrowPosition.TargetCenter INSTANCE = new ArrowPosition.TargetCenter();

            private TargetCenter() {
                super(null);
            }
        }

        public static final class ExactLocal extends ArrowPosition {
            /**
             * Popup-relative x, used without conversion before the clamp.
             */
            private int xPosition;

            public int getXPosition() {
                return xPosition;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.ExactLocal)) {
                    return false;
                }
                ArrowPosition.ExactLocal other = (ArrowPosition.ExactLocal) o;
                return xPosition == other.xPosition;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(xPosition);
            }

            @Override
            public String toString() {
                return "ExactLocal(xPosition=" + xPosition + ")";
            }

            protected ExactLocal() {
                super(null);
            }
        }

        public static final class ExactGlobal extends ArrowPosition {
            /**
             * Window-relative x; resolveArrowPosition subtracts windowX from it.
             */
            private int xPosition;

            public int getXPosition() {
                return xPosition;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArrowPosition.ExactGlobal)) {
                    return false;
                }
                ArrowPosition.ExactGlobal other = (ArrowPosition.ExactGlobal) o;
                return xPosition == other.xPosition;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(xPosition);
            }

            @Override
            public String toString() {
                return "ExactGlobal(xPosition=" + xPosition + ")";
            }

            protected ExactGlobal() {
                super(null);
            }
        }
    }
}
