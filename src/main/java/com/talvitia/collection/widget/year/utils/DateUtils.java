package com.talvitia.collection.widget.year.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Today's place in the current year, read from the device clock and time zone. Each figure can
 * also be read for a given date.
 */
public final class DateUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 on the first of January.
     */
    public static int getDayOfYear() {
        return getDayOfYear(Calendar.getInstance());
    }

    public static int getDayOfYear(Calendar date) {
        return date.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 365, or 366 in a leap year.
     */
    public static int getDaysInYear() {
        return getDaysInYear(Calendar.getInstance());
    }

    public static int getDaysInYear(Calendar date) {
        return date.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * Share of the year's days reached today, in percent: day 157 of 366 gives 42.9.
     */
    public static float getYearPercent() {
        return getYearPercent(Calendar.getInstance());
    }

    public static float getYearPercent(Calendar date) {
        return getDayOfYear(date) * 100f / getDaysInYear(date);
    }

    /**
     * The percent with one decimal and a percent sign, e.g. "42.9%".
     */
    public static String getYearPercentText() {
        return getYearPercentText(Calendar.getInstance());
    }

    public static String getYearPercentText(Calendar date) {
        return String.format(Locale.getDefault(), "%.1f%%", getYearPercent(date));
    }
}
