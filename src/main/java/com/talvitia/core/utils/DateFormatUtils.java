/*
 * Formats a Date with the short date format that android.text.format.DateFormat provides for the
 * given Context, so the output follows that context's locale and date settings. The result is
 * asserted non-null before it is returned.
 */
package com.talvitia.core.utils;

import android.content.Context;
import android.text.format.DateFormat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateFormatUtils {
    public static final String formatDate(Date date, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String format = DateFormat.getDateFormat(context).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "getDateFormat(context).format(this)");
        return format;
    }
}
