/*
 * Turns a Kotlin type into a rigid type after null-checking both arguments. It takes the lower
 * bound of a flexible type from the shared type context, converts that with the stored converter
 * with null as the second argument, and casts the result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;

public final class TypeBoundsAdapter extends TypeTransformPolicy {
    public final TypeConverter converter;

    public TypeBoundsAdapter(TypeConverter converter) {
        this.converter = converter;
    }

    @Override
    public final RigidTypeMarker transformType(TypeCheckerState typeCheckerState, KotlinTypeMarker kotlinTypeMarker) {
        typeCheckerState.getClass();
        kotlinTypeMarker.getClass();
        ClassLoaderRef superficialKotlinType = (ClassLoaderRef) EmptyAnchor.typeContext.lowerBoundIfFlexible(kotlinTypeMarker);
        TypeConverterCompanion companion = TypeConverter.Companion;
        return (RigidKotlinType) this.converter.convert(superficialKotlinType, null);
    }
}
