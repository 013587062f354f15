package com.google.firebase.q;

public final class f_2 {

    /**
     * Returns the text of {@code KotlinVersion.CURRENT}, or {@code null} if its class is missing at runtime.
     */
    public static String a() {
        // NoClassDefFoundError is an Error, not an Exception, so it has to be named here to be
        // caught.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
