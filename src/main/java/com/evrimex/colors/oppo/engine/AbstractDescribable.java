/*
 * Gives subclasses a toString that cannot be overridden and prints describe()'s result.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractDescribable {
    public abstract Object describe();

    @Override
    public final String toString() {
        return describe().toString();
    }
}
