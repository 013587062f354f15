package com.talvitia.core;

public final class ViewIds {
    /**
     * Compile-time constants are copied into callers, so changing them means recompiling them.
     */
    public static final int firstViewId = 2131230873;
    public static final int fourthViewId = 2131230941;
    public static final int secondViewId = 2131230875;
    public static final int thirdViewId = 2131230936;
    /** Icons of the theme picker: the selected-theme mark and a custom theme's options. */
    public static final int ic_check = R.drawable.ic_check;
    public static final int ic_edit = R.drawable.ic_edit;
    public static final int ic_delete = R.drawable.ic_delete;
}
