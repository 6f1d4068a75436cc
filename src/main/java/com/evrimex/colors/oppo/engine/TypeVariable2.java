/*
 * Type-parameter view for the Kotlin reflection type model, exposing declaration position,
 * variance, flags and upper bounds alongside TypeParameterMarker.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public interface TypeVariable2 extends NonlinearNode, TypeParameterMarker {
    @Override
    TypeConstructorSpec getTypeConstructor();

    TypeVariable2 getOriginal();

    Variance2 getVariance();

    boolean isCaptured();

    boolean isReified();

    VarianceKind getVarianceKind();

    int getIndex();

    List getUpperBounds();
}
