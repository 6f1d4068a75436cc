/*
 * Exposes a shared default type-subtype checker, taken from DefaultCheckers, and a comparison
 * callback over two constructor specs.
 */
package com.evrimex.colors.oppo.engine;

public interface Comparators {
    TypeSubtypeChecker DEFAULT = createDefault();

    static TypeSubtypeChecker createDefault() {
        return DefaultCheckers.checker;
    }

    interface Comparison {
        boolean compare(TypeConstructorSpec first, TypeConstructorSpec second);
    }
}
