package com.talvitia.core.utils;

/**
 * Another name for {@link Dimens}: dp to pixels.
 */
public final class Dimensions {
    public static int dp(int value) {
        return Dimens.dp(value);
    }
}
