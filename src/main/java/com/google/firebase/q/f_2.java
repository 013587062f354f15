package com.google.firebase.q;

public final class f_2 {

    /**
     * Returns the text of {@code f.e_2.o}, or {@code null} if its class is missing at runtime.
     */
    public static String a() {
        // NoClassDefFoundError is an Error, not an Exception, so it has to be named here to be
        // caught.
        try {
            return f.e_2.o.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
