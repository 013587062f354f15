/*
 * Throwable subtype with no members, giving only a distinct type.
 */
package com.talvitia.core.mvi;

public final class ActionException extends Throwable {
}
