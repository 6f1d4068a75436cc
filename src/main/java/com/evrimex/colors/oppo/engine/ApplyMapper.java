/*
 * A generic mapping callback from one value to another, typed only nominally.
 */
package com.evrimex.colors.oppo.engine;

public interface ApplyMapper<I, O> {
    /**
     * The type parameters are not enforced; apply takes and returns Object.
     */
    Object apply(Object input);
}
