/*
 * Wraps a TypeResult as another TypeResult, keeping it as delegate and rejecting null through
 * getClass().
 */
package com.evrimex.colors.oppo.engine;

public final class CollectorWrapper extends TypeResult {
    public final TypeResult delegate;

    public CollectorWrapper(TypeResult typeResult) {
        super();
        typeResult.getClass();
        this.delegate = typeResult;
    }
}
