/*
 * Draws a horizontal color picker. setColors() interpolates the given colors into one color per
 * pixel of a caller-given width, buildSegments() lays one thin rectangle per gradient color across
 * the measured width, and onDraw() paints those rectangles with a round selector over the selected
 * one. Touches pick the segment under the finger's x position, redraw, and report that segment's
 * color to the listener. The colors array, segments list and selectedIndex share one index, since
 * segment i is painted with colors[i]. Segments are therefore rebuilt whenever colors or the
 * measured size change.
 */
package com.talvitia.core.views;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public final class ColorSeekBar2 extends View {
    /**
     * One interpolated color per gradient pixel; empty until setColors() runs.
     */
    private int[] colors;
    private List<Rect> segments;
    /**
     * Index into both colors and segments; starts at 0.
     */
    private int selectedIndex;
    private ColorSeekBar2.OnColorSelectedListener listener;
    /**
     * Becomes true on a down or up event; from then on every touch event selects and is consumed.
     */
    private boolean touchActive;
    private Paint trackPaint;
    private Paint innerPaint;
    private Paint selectedPaint;
    private Paint shadowPaint;

    public ColorSeekBar2(Context context, AttributeSet attrs) {
        // Mask 4 sets the style attribute to 0 while keeping the given attributes.
        this(context, attrs, 0, 4, null);
    }

    public ColorSeekBar2(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.colors = new int[0];
        this.segments = new ArrayList<>();
        this.trackPaint = new Paint();
        this.innerPaint = new Paint();
        this.selectedPaint = new Paint();
        this.shadowPaint = new Paint();

        this.trackPaint.setStyle(Paint.Style.FILL);
        this.trackPaint.setAntiAlias(true);

        this.innerPaint.setStyle(Paint.Style.FILL);
        this.innerPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        this.innerPaint.setAntiAlias(true);

        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setAntiAlias(true);

        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setColor(ContextCompat.getColor(context, android.R.color.black));
        // Alpha 50 of 255 makes the shadow circle a faint dark rim.
        this.shadowPaint.setAlpha(50);

        this.setOnTouchListener((view, event) -> handleMotion(event));
    }

    // Default-argument constructor: bit 2 drops the attributes, bit 4 resets the style attribute
    public ColorSeekBar2(Context context, AttributeSet attrs,
                         int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Interpolates the given colors into one color per pixel of the given width
    private final void buildGradient(int[] colors, int width) {
        // step counts the gaps between neighbouring input colors; each gap gets stepWidth pixels
        // and the last gap also takes the overflow.
        int step = colors.length - 1;
        int stepWidth = width / step;
        // Example: 3 colors over width 11 give step 2 and stepWidth 5; 11 % 5 is 1, so overflow is
        // 1 and the last gap ends at 2 * 5 + 1 = 11.
        int overflow = width % stepWidth == 0 ? 0 : width % stepWidth;
        this.colors = new int[width];
        int stepStartX = 0;
        int stepEndIndex = 1;
        if (1 < colors.length)
            do {
                int nextStepEndIndex = stepEndIndex + 1;
                int segmentStartColor = colors[stepEndIndex - 1];
                int segmentEndColor = colors[stepEndIndex];
                int stepEndX = stepEndIndex == step ? stepEndIndex * stepWidth + overflow : stepEndIndex * stepWidth;
                int pixelsInSegment = stepEndX - stepStartX;
                float startAlpha = (float) Color.alpha(segmentStartColor);
                float startRed = (float) Color.red(segmentStartColor);
                float startGreen = (float) Color.green(segmentStartColor);
                float startBlue = (float) Color.blue(segmentStartColor);
                float endAlpha = (float) Color.alpha(segmentEndColor);
                float endRed = (float) Color.red(segmentEndColor);
                float endGreen = (float) Color.green(segmentEndColor);
                float endBlue = (float) Color.blue(segmentEndColor);
                // Per-pixel change of each channel across this gap. stepIndex restarts at 0 for
                // every gap, so a gap's first pixel is exactly its start color. The end color
                // first appears as the next gap's first pixel, and in the last gap the final pixel
                // stops one step short of it.
                float alphaStep = (endAlpha - startAlpha) / (float) pixelsInSegment;
                float redStep = (endRed - startRed) / (float) pixelsInSegment;
                float greenStep = (endGreen - startGreen) / (float) pixelsInSegment;
                float blueStep = (endBlue - startBlue) / (float) pixelsInSegment;
                if (stepStartX < stepEndX) {
                    int index = stepStartX;
                    int stepIndex = 0;
                    do {
                        float alpha = startAlpha + (float) stepIndex * alphaStep;
                        float red = startRed + (float) stepIndex * redStep;
                        float green = startGreen + (float) stepIndex * greenStep;
                        float blue = startBlue + (float) stepIndex * blueStep;
                        // Casting truncates each channel toward zero.
                        this.colors[index] = Color.argb((int) alpha, (int) red, (int) green, (int) blue);
                        index++;
                        stepIndex++;
                    } while (index < stepEndX);
                }

                stepEndIndex = nextStepEndIndex;
                stepStartX = stepEndX;
            } while (stepEndIndex < colors.length);

    }

    private final void buildSegments() {
        int height = this.getMeasuredHeight();
        // Segments are inset by half the height at both ends, leaving room for the selector
        // circles, whose radii are under half the height.
        int radius = height / 2;
        float innerHeight = (float) height;
        // The track spans from 2/5 to 3/5 of the height. Example: height 50, width 350 and 300
        // colors give radius 25, topY 20 and segmentWidth 1.0, so segment i covers x 25 + i to 26
        // + i and y 20 to 30.
        float topY = innerHeight * (float) ((double) 2.0F / (double) 5.0F);
        float segmentWidth = (float) (this.getMeasuredWidth() - radius * 2) / (float) this.colors.length;
        // A fresh list gets exactly colors.length segments, matching drawTrack()'s use of the
        // segment index into colors; with no colors it stays empty.
        this.segments = new ArrayList<>();
        int i = 0;
        int lastIndex = this.colors.length - 1;
        while (i <= lastIndex) {
            int next = i + 1;
            this.segments.add(new Rect((int) ((float) i * segmentWidth) + radius, (int) topY, (int) ((float) next * segmentWidth) + radius, (int) (innerHeight - topY)));
            i = next;
        }

    }

    private final void drawTrack(Canvas canvas) {
        // Only the selected segment's left edge is kept, as the selector's center.
        float selectedX = 0.0F;
        int i = 0;
        Iterator<Rect> iterator = this.segments.iterator();

        while (iterator.hasNext()) {
            Rect segment = iterator.next();
            int index = i++;

            this.trackPaint.setColor(this.colors[index]);
            canvas.drawRect(segment, this.trackPaint);
            if (index == this.selectedIndex) {
                this.selectedPaint.setColor(this.colors[index]);
                selectedX = (float) segment.left;
            }
        }

        // Drawn from largest to smallest radius (height / 2.3, / 2.5, / 4) so each circle covers
        // the middle of the previous: a dark rim, a ring in the selected color, then a center dot
        // in the inner color.
        canvas.drawCircle(selectedX, (float) this.getMeasuredHeight() / 2.0F, (float) this.getMeasuredHeight() / 2.3F, this.shadowPaint);
        canvas.drawCircle(selectedX, (float) this.getMeasuredHeight() / 2.0F, (float) this.getMeasuredHeight() / 2.5F, this.selectedPaint);
        canvas.drawCircle(selectedX, (float) this.getMeasuredHeight() / 2.0F, (float) this.getMeasuredHeight() / 4.0F, this.innerPaint);
    }

    /**
     * Only the horizontal span is tested, edges inclusive; y is ignored, so a touch above or below
     * the thin track still selects.
     */
    private final boolean containsX(Rect area, int x, int y) { return area.left <= x && area.right >= x; }

    private final void notifyListener() {
        ColorSeekBar2.OnColorSelectedListener current = this.listener;
        if (current != null) {
            // Reports the per-pixel gradient color, not one of the colors given to setColors().
            current.onColorSelected(this.colors[this.selectedIndex]);
        }

    }

    private final boolean handleMotion(MotionEvent event) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP.
        if (event.getAction() == 0 || event.getAction() == 1)
            this.touchActive = true;

        if (this.touchActive)
            this.selectAt(event.getX(), event.getY());

        // Returning true consumes the event, so once active the view keeps receiving the gesture.
        return this.touchActive;
    }

    private final void selectAt(float x, float y) {
        boolean modified = false;
        int lastIndex = this.segments.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while (true) {
                Rect it = this.segments.get(i);
                // The first segment whose x span holds the touch wins unless it is already
                // selected. In that case the search goes on, so on a shared edge the next segment
                // can be picked. A touch outside every segment changes nothing.
                if (this.containsX(it, (int) x, (int) y) && i != this.selectedIndex) {
                    this.selectedIndex = i;
                    modified = true;
                    break;
                }

                if (i == lastIndex)
                    break;

                ++i;
            }
        }

        // Redraw and listener call happen only when the selection moved.
        if (modified) {
            this.invalidate();
            this.notifyListener();
        }

    }

    public final void setColors(int[] colors, int width) {
        // A null or one-color array throws IllegalArgumentException before any state changes.
        if (!(colors != null && colors.length >= 2))
            throw new IllegalArgumentException("Colors array must contain 2 or more color.".toString());
        else {
            // Gradient first, because buildSegments() sizes itself from the new colors length.
            this.buildGradient(colors, width);
            this.buildSegments();
            this.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no segments there is nothing to paint.
        if (this.segments.isEmpty())
            return;
        this.drawTrack(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view takes the sizes from the measure specs whatever their mode, then rebuilds
        // segments because their geometry depends on the measured width and height.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        this.buildSegments();

    }

    /**
     * Selects the first gradient pixel whose color equals the argument exactly; with no match the
     * selection stays. The listener is not called.
     */
    public final void setColor(int color) {
        int lastIndex = this.colors.length - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while (true) {
                if (this.colors[i] == color) {
                    this.selectedIndex = i;
                    this.invalidate();
                    return;
                }

                if (i == lastIndex)
                    break;

                ++i;
            }
        }

    }

    public final void setListener(ColorSeekBar2.OnColorSelectedListener listener) { this.listener = listener; }

    public final void setSelectorInnerColor(int color) {
        // Only the selector's center dot changes; the track keeps its colors.
        this.innerPaint.setColor(color);
        this.invalidate();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
