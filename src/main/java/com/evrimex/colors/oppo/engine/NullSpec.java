/*
 * Singleton Spec implementation that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class NullSpec implements SpecFactory.Spec {
    public static final NullSpec INSTANCE = new NullSpec();
}
