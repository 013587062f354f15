/*
 * Empty generic base over State and Actor types; EffectEvent extends it.
 */
package com.talvitia.core.mvi;

public abstract class Store<State, Actor> {
}
