package com.talvitia.collection.widget.year.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Today's place in the current year, read from the device clock and time zone.
 */
public final class DateUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 on the first of January.
     */
    public static int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 365, or 366 in a leap year.
     */
    public static int getDaysInYear() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * Share of the year's days reached today, in percent: day 157 of 366 gives 42.9.
     */
    public static float getYearPercent() {
        return getDayOfYear() * 100f / getDaysInYear();
    }

    /**
     * The percent with one decimal and a percent sign, e.g. "42.9%".
     */
    public static String getYearPercentText() {
        return String.format(Locale.getDefault(), "%.1f%%", getYearPercent());
    }
}
