package com.talvitia.core;

public final class ColorIds {
    /**
     * Compile-time constants are copied into callers, so changing them means recompiling them.
     */
    public static final int firstColorId = 2131165269;
    public static final int secondColorId = 2131165755;
    /** Colour of the checkerboard squares behind transparent themes. */
    public static final int patternColor = R.color.core__pattern;
}
