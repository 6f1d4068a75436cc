/*
 * Exposes a type argument's type, variance and star-projection flag, plus replaceType, which
 * returns a TypeArgument for a given substitution.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public interface TypeArgument extends TypeArgumentMarker {
    AbstractKotlinType getType();

    Variance2 getVariance();

    boolean isStarProjection();

    TypeArgument replaceType(EstimatorRequest typeSubstitution);
}
