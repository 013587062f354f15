package com.talvitia.core.uikit.rvm.adapter.item;

/**
 * [ViewTypeOffset] moves custom view types past the built-in ones.
 */
public final class ViewTypeOffset {

    public static final ViewTypeOffset INSTANCE = new ViewTypeOffset();

    private ViewTypeOffset(){}

    /**
     * Adds 101 to the value: offset(0) gives 101 and offset(4) gives 105.
     */
    public final int offset(int n) {
        return n + 101;
    }

}
