package com.talvitia.collection.widget.year.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Bitmaps of the year's progress for widgets and their previews. Sizes are in pixels. A view that
 * is not laid out yet has no size, so a width or height below 1 gives null (no image).
 */
public final class ProgressBitmaps {

    /**
     * One dot per day, in rows from the top left: the first {@code filled} dots in
     * {@code filledColor}, the rest in {@code emptyColor}. The number of columns is the one that
     * gives the largest dots while all of them fit.
     */
    public static Bitmap drawDotGrid(int width, int height, int total, int filled, int filledColor, int emptyColor) {
        if (width <= 0 || height <= 0 || total <= 0) {
            return null;
        }
        int columns = 1;
        float cell = 0f;
        for (int candidate = 1; candidate <= total; candidate++) {
            int rows = (total + candidate - 1) / candidate;
            float size = Math.min((float) width / candidate, (float) height / rows);
            if (size > cell) {
                cell = size;
                columns = candidate;
            }
        }
        // A dot takes 70% of its cell, the rest is the gap around it.
        float radius = cell * 0.35f;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int index = 0; index < total; index++) {
            float centerX = (index % columns) * cell + cell / 2f;
            float centerY = (index / columns) * cell + cell / 2f;
            paint.setColor(index < filled ? filledColor : emptyColor);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
        return bitmap;
    }

    /**
     * A rounded bar: the track in {@code trackColor}, and from the start {@code percent} of its
     * width in {@code progressColor}.
     */
    public static Bitmap drawProgressBar(int width, int height, int percent, int progressColor, int trackColor) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        float radius = height / 2f;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(trackColor);
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        float progressWidth = width * percent / 100f;
        if (progressWidth > 0f) {
            paint.setColor(progressColor);
            canvas.drawRoundRect(new RectF(0f, 0f, Math.max(progressWidth, height), height), radius, radius, paint);
        }
        return bitmap;
    }
}
