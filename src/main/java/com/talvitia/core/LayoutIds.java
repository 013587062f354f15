package com.talvitia.core;

public final class LayoutIds {
    /**
     * A compile-time constant is copied into callers, so changing it means recompiling them.
     */
    public static final int layoutId = 2130903040;
}
