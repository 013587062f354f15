/*
 * Draws shapes into new ARGB_8888 bitmaps: rounded rectangles filled with a solid color, a
 * diagonal two-color gradient or a checker pattern, and a circular avatar styled by a WidgetStyle.
 * Each public builder makes its own bitmap and Canvas, fills the shape, optionally strokes a
 * border or ring on top, and returns the bitmap through drawBitmapOnto. The rounded-rectangle
 * builders return null when width or height is zero or less. createCircleAvatar returns null for
 * size 0. createPatternRoundedRect$default supplies the cell size, the border width and the border
 * color when their mask bits are set.
 */
package com.talvitia.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.talvitia.core.ColorIds;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.customtheme.stroke.StrokeStyleKt;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    /**
     * Bitmap.createBitmap throws IllegalArgumentException for a width or height of zero or less.
     */
    public static final Bitmap createArgbBitmap(int i, int i2) {
        return Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
    }

    private static final BitmapShader createPatternShader(Context context, int i) {
        // The tile is 2i by 2i. Its top-left and bottom-right i-by-i squares are painted
        // patternColor and the other two stay transparent, so REPEAT in both axes yields a
        // checkerboard. For i = 10 the tile is 20x20 with squares (0,0)-(10,10) and
        // (10,10)-(20,20). i must be above zero for the bitmap to be created.
        int i2 = i * 2;
        Bitmap createArgbBitmap = createArgbBitmap(i2, i2);
        Canvas canvas = new Canvas(createArgbBitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextResourcesKt.getColorById(context, ColorIds.patternColor));
        float f2 = (float) i;
        canvas.drawRect(0.0f, 0.0f, f2, f2, paint);
        canvas.drawRect(f2, f2, (float) i2, (float) i2, paint);
        return new BitmapShader(createArgbBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /** Applies the default values for the arguments flagged in {@code mask}. */
    public static Bitmap createPatternRoundedRect$default(Context context, int i, int i2, float f2, int i3, int i4, Integer num, int mask, Object marker) {
        // Bit 8 selects the fifth argument (the cell size), bit 16 the sixth (the border width)
        // and bit 32 the seventh (the border color). The first four arguments have no default. For
        // example, a mask of 24 sets the cell to dpToPx(5) and the border to dpToPx(2), and keeps
        // the caller's color.
        if ((mask & 8) != 0) {
            i3 = Dimens.dpToPx(5);
        }
        if ((mask & 16) != 0) {
            i4 = Dimens.dpToPx(2);
        }
        if ((mask & 32) != 0) {
            num = null;
        }
        return createPatternRoundedRect(context, i, i2, f2, i3, i4, num);
    }

    /**
     * Draws the bitmap onto the canvas at the same rectangle it reads from, then returns that
     * bitmap. In every builder here the canvas was created on that same bitmap, so source and
     * destination are one buffer.
     */
    public static final Bitmap drawBitmapOnto(Canvas canvas, Bitmap bitmap, Rect rect) {
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(bitmap, "output");
        Intrinsics.checkNotNullParameter(rect, "rect");
        canvas.drawBitmap(bitmap, rect, rect, null);
        return bitmap;
    }

    /**
     * Draws nothing when num is null. A stroke is centred on its path, so the rectangle is inset
     * by half the stroke width to keep the whole stroke inside the bitmap, and the corner radius
     * is reduced by the full width. For example, width 4, size 100x40 and radius 12 give the
     * rectangle (2,2,98,38) with radius 8.
     */
    private static final void drawBorder(Canvas canvas, Integer num, int i, int i2, int i3, float f2) {
        if (num != null) {
            Paint paint = new Paint();
            paint.setColor(num.intValue());
            paint.setStrokeWidth((float) i);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0.0f, 0.0f, (float) i2, (float) i3);
            rectF.inset(paint.getStrokeWidth() / ((float) 2), paint.getStrokeWidth() / ((float) 2));
            canvas.drawRoundRect(rectF, f2 - paint.getStrokeWidth(), f2 - paint.getStrokeWidth(), paint);
        }
    }

    private static final LinearGradient createGradient(int i, int i2, int i3, int i4) {
        // The gradient runs from the top-left corner (0,0) to (i,i2), so colors change along the
        // diagonal. CLAMP holds the end colors past that line.
        return new LinearGradient(0.0f, 0.0f, (float) i, (float) i2, i3, i4, Shader.TileMode.CLAMP);
    }

    public static final Bitmap createCircleAvatar(Context context, int i, WidgetStyle widgetStyle) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(widgetStyle, "palette");
        if (i == 0) {
            return null;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A style matching none of the three subtypes leaves the paint with no shader and Paint's
        // default color.
        if (widgetStyle instanceof WidgetStyle.GradientStyle) {
            WidgetStyle.GradientStyle gradientStyle = (WidgetStyle.GradientStyle) widgetStyle;
            paint.setShader(createGradient(i, i, gradientStyle.getBackgroundStartColor(), gradientStyle.getBackgroundEndColor()));
        } else if (widgetStyle instanceof WidgetStyle.SolidStyle) {
            paint.setColor(((WidgetStyle.SolidStyle) widgetStyle).getBackgroundColor());
        } else if (widgetStyle instanceof WidgetStyle.TransparentStyle) {
            paint.setShader(createPatternShader(context, Dimens.dpToPx(5)));
        }
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(widgetStyle.getColorPrimary());
        Bitmap createArgbBitmap = createArgbBitmap(i, i);
        Canvas canvas = new Canvas(createArgbBitmap);
        // The background circle has radius i/2 and the primary-color dot drawn over it has radius
        // i/4, both centred. For i = 96 that is radius 48 and radius 24, both at (48,48).
        float f2 = (float) i;
        float f3 = f2 / 2.0f;
        canvas.drawCircle(f3, f3, f3, paint);
        canvas.drawCircle(f3, f3, f2 / ((float) 4), paint2);
        if (StrokeStyleKt.isStrokeEnabled(widgetStyle)) {
            Paint paint3 = new Paint();
            paint3.setColor(StrokeStyleKt.getStrokeColor(widgetStyle));
            paint3.setStrokeWidth(Dimens.dpToPxF(2.0f));
            paint3.setStrokeCap(Paint.Cap.ROUND);
            paint3.setStyle(Paint.Style.STROKE);
            paint3.setAntiAlias(true);
            // The radius is pulled in by half the stroke width so the ring stays inside the bitmap
            // edge.
            canvas.drawCircle(f3, f3, f3 - (paint3.getStrokeWidth() / 2.0f), paint3);
        }
        Intrinsics.checkNotNullExpressionValue(createArgbBitmap, "canvasBitmap");
        return drawBitmapOnto(canvas, createArgbBitmap, new Rect(0, 0, i, i));
    }

    public static final Bitmap createGradientRoundedRect(int i, int i2, float f2, int i3, int i4, int i5, Integer num) {
        // Returns null instead of creating a bitmap when either dimension is zero or negative. The
        // same guard appears in the pattern and solid builders.
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(createGradient(i, i2, i3, i4));
        Rect rect = new Rect(0, 0, i, i2);
        Bitmap createArgbBitmap = createArgbBitmap(i, i2);
        Canvas canvas = new Canvas(createArgbBitmap);
        canvas.drawRoundRect(new RectF(rect), f2, f2, paint);
        drawBorder(canvas, num, i5, i, i2, f2);
        Intrinsics.checkNotNullExpressionValue(createArgbBitmap, "canvasBitmap");
        return drawBitmapOnto(canvas, createArgbBitmap, rect);
    }

    public static final Bitmap createPatternRoundedRect(Context context, int i, int i2, float f2, int i3, int i4, Integer num) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        Paint paint = new Paint(1);
        // Here i3 is the size of one checker square and i4 is the border width.
        paint.setShader(createPatternShader(context, i3));
        Rect rect = new Rect(0, 0, i, i2);
        Bitmap createArgbBitmap = createArgbBitmap(i, i2);
        Canvas canvas = new Canvas(createArgbBitmap);
        canvas.drawRoundRect(new RectF(rect), f2, f2, paint);
        drawBorder(canvas, num, i4, i, i2, f2);
        Intrinsics.checkNotNullExpressionValue(createArgbBitmap, "canvasBitmap");
        return drawBitmapOnto(canvas, createArgbBitmap, rect);
    }

    public static final Bitmap createSolidRoundedRect(int i, int i2, float f2, int i3, int i4, Integer num) {
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Here i3 is the fill color, unlike createPatternRoundedRect, where the same position
        // holds the cell size.
        paint.setColor(i3);
        Rect rect = new Rect(0, 0, i, i2);
        Bitmap createArgbBitmap = createArgbBitmap(i, i2);
        Canvas canvas = new Canvas(createArgbBitmap);
        canvas.drawRoundRect(new RectF(rect), f2, f2, paint);
        drawBorder(canvas, num, i4, i, i2, f2);
        Intrinsics.checkNotNullExpressionValue(createArgbBitmap, "canvasBitmap");
        return drawBitmapOnto(canvas, createArgbBitmap, rect);
    }
}
