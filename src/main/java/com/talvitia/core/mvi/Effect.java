/*
 * Empty base for state effects; ReducerAction and NavigationAction extend it.
 */
package com.talvitia.core.mvi;

public abstract class Effect<State> {
}
