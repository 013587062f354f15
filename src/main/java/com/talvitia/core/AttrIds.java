/*
 * Exposes one fixed int constant, attrId, for other code.
 */
package com.talvitia.core;

public final class AttrIds {
    public static final int attrId = 2130772000;
}
