/*
 * Answers type-model queries for TypeCheckBase using a fixed mode and flag. It unwraps markers
 * into RigidTypeImpl or DescriptorBinding and inspects their factor or type-parameter owner. Most
 * queries use instanceof checks and return false or null when nothing matches. getClassName
 * instead casts its marker directly and so requires a RigidTypeImpl.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeCheckContext extends TypeCheckBase {

    public final UnitKind mode;
    public final boolean flag;

    public TypeCheckContext(UnitKind mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final UnitKind getMode() {
        return this.mode;
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }

    /**
     * Tries two sources in order. A non-null fallback name wins; otherwise a ClassWrapperA factor
     * supplies its codec's class-request descriptor. It returns null when neither source applies
     * or any link in the chain is null.
     */
    @Override
    public final Descriptor getClassName(RigidTypeMarker marker) {
        // Throws ClassCastException for any other marker kind.
        RigidTypeImpl type = (RigidTypeImpl) marker;
        FallbackType fallback = type.getFallbackType();
        if (fallback != null) {
            String name = fallback.getName();
            if (name != null) {
                return new Descriptor(name);
            }
        }

        FactorSource factor = type.getFactor();
        ClassWrapperA wrapper;
        if (factor instanceof ClassWrapperA) {
            wrapper = (ClassWrapperA) factor;
        } else {
            wrapper = null;
        }

        if (wrapper != null) {
            ClassCodec codec = wrapper.getWrapped();
            if (codec != null) {
                ClassRequest request = codec.getClassRequest();
                if (request != null) {
                    return request.descriptor;
                }
            }
        }

        return null;
    }

    /**
     * True only when the marker is a RigidTypeImpl whose factor is a FallbackType and the class
     * that GifPdfIcons.classOf returns for that FallbackType is an array class.
     */
    @Override
    public final boolean isArrayType(KotlinTypeMarker marker) {
        RigidTypeImpl type;
        if (marker instanceof RigidTypeImpl) {
            type = (RigidTypeImpl) marker;
        } else {
            type = null;
        }

        FactorSource factor = null;
        if (type != null) {
            factor = type.getFactor();
        }

        FallbackType fallback;
        if (factor instanceof FallbackType) {
            fallback = (FallbackType) factor;
        } else {
            fallback = null;
        }

        if (fallback == null) {
            return false;
        } else if (GifPdfIcons.classOf(fallback).isArray()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only in METHOD_RETURN_TYPE mode; the flag field plays no part.
     */
    @Override
    public final boolean isNullableMarker() {
        return getMode() == UnitKind.METHOD_RETURN_TYPE;
    }

    /**
     * Resolves the parameter's owner to a ClassWrapperA, either directly or through a QueryStage's
     * node. It returns true only when that wrapper has no viewer. Non-DescriptorBinding markers
     * and other owner kinds give false.
     */
    @Override
    public final boolean isSelfReference(TypeParameterMarker marker) {
        DescriptorBinding binding;
        if (marker instanceof DescriptorBinding) {
            binding = (DescriptorBinding) marker;
        } else {
            binding = null;
        }

        boolean result;
        if (binding != null) {
            TypeParamSource owner = binding.typeParam;
            ClassWrapperA wrapper;
            if (owner instanceof ClassWrapperA) {
                wrapper = (ClassWrapperA) owner;
            } else if (owner instanceof QueryStage) {
                ResolvedNode node = ((QueryStage) owner).getNode();
                if (node instanceof ClassWrapperA) {
                    wrapper = (ClassWrapperA) node;
                } else {
                    wrapper = null;
                }
            } else {
                wrapper = null;
            }

            if (wrapper != null && wrapper.getViewer() == null) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
