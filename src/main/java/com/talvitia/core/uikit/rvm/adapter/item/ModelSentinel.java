/*
 * Closed sentinel hierarchy: the private constructor lets only nested classes extend it, and Empty
 * exists as one shared instance.
 */
package com.talvitia.core.uikit.rvm.adapter.item;

public abstract class ModelSentinel {

    private ModelSentinel() {
    }

    public static final class Empty extends ModelSentinel {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }

}
