package com.talvitia.core;

public final class ColorIds {
    /**
     * Compile-time constants are copied into callers, so changing them means recompiling them.
     */
    public static final int firstColorId = 2131165269;
    public static final int secondColorId = 2131165755;
}
