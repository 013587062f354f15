package com.talvitia.core.utils;

/**
 * Style of the system bars' icons while a screen is shown: NONE leaves the bars as they are, DARK
 * draws dark icons (for a light bar), LIGHT draws light icons (for a dark bar).
 */
public enum Theme {
    NONE,
    LIGHT,
    DARK
}
