/*
 * Exposes a list of type parameters whose element type is left open.
 */
package com.evrimex.colors.oppo.engine

public interface TypeParameterized {
    public val typeParameters: List<*>
}
