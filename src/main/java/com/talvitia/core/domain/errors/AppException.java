/*
 * Runtime exception that also carries a string code, "-1" when not given. toString shows the
 * Kotlin simple class name and message, plus the cause when there is one.
 */
package com.talvitia.core.domain.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public class AppException extends RuntimeException {

    /**
     * Holds nothing; its private constructor allows only this instance.
     */
    public static final Companion Companion = new Companion();

    private final String code;

    public AppException(String message, Throwable cause, String code) {
        super(message, cause);
        this.code = code;
    }

    // Falls back to no cause and the code "-1" for the arguments flagged in defaults.
    public AppException(String message, Throwable cause, String code, int defaults, DefaultConstructorMarker marker) {
        // Bit 2 drops the cause and bit 4 uses "-1" for the code; for example defaults 6 gives a
        // null cause and code "-1".
        this(message, (defaults & 2) != 0 ? null : cause, (defaults & 4) != 0 ? "-1" : code);
    }

    /**
     * The code is "-1", as the defaults constructor gives.
     */
    public AppException(String message, Throwable cause) {
        this(message, cause, "-1");
    }

    public final String getCode() {
        return code;
    }

    @Override
    public String toString() {
        StringBuilder builder;
        Object message;
        // Example: message "boom" gives "AppException - boom" without a cause, and "AppException -
        // boom, cause: " plus the cause's text with one.
        if (getCause() == null) {
            builder = new StringBuilder();
            builder.append(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
            builder.append(" - ");
            message = getMessage();
        } else {
            builder = new StringBuilder();
            builder.append(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
            builder.append(" - ");
            builder.append(getMessage());
            builder.append(", cause: ");
            message = getCause();
        }
        return builder.append(message).toString();
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
