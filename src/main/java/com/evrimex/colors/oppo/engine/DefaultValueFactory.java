/*
 * One Function0 class serves several default values. The byte chosen at construction fixes which
 * value every invoke of that instance returns, so one class stands in for many small lambdas.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas that give a default value; kind picks the lambda. Only the kinds
 * whose value their callers show are here:
 * 1 returns false (the default of a boolean semantics flag read with getOrElse, as in
 * DepthSorter);
 * 8 does nothing and returns Unit (a back action that only swallows the back press while a
 * processing overlay is shown);
 * 22 returns null (the saved-state registry local, DefaultSettings3: its readers check for null).
 * Any other kind's value is not shown, and asking for it throws.
 */
public final class DefaultValueFactory extends AbstractArityFunction implements Function0 {
    /**
     * Set once; an instance never changes kind, so repeated invoke calls give the same value.
     */
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        // Arity 0 matches Function0's invoke, which takes no argument.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return Boolean.FALSE;
            case 8:
                return UnitValue.INSTANCE;
            case 22:
                return null;
            default:
                // The constructor accepts any byte, so an unlisted kind such as 2 fails only at
                // its first invoke and not when the factory is made.
                throw new IllegalStateException("DefaultValueFactory: no value for kind " + kind);
        }
    }
}
