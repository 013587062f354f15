/*
 * Store subtype wrapping one Effect, fixed at construction and read back through getEffect.
 */
package com.talvitia.core.mvi;

public abstract class EffectEvent<State> extends Store {

    private final Effect<State> effect;

    public EffectEvent(Effect<State> effect) {
        super();
        this.effect = effect;
    }

    public final Effect<State> getEffect() {
        return effect;
    }

}
