/*
 * Declares a single test: apply returns whether the given object passes.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A test on one value (AndPredicate is true when all of its conditions are).
 */
public interface Condition {
    boolean apply(Object t);
}
