/*
 * Pairs a type's declared parameters with its actual arguments and returns them as a map inside a
 * MappedType, along with an anamorphic flag. An AnamorphicType reporting isAnamorphicPixel is
 * first passed through TypeUtils.bindAnamorphic. If the parameter and argument counts differ, it
 * throws IllegalStateException. Zero parameters return MappedType.EMPTY.of with the flag.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public final class TypeParameterMapper {
    public static MappedType map(CallSpec type) {
        AnamorphicType anamorphicType;
        boolean isAnamorphic = false;
        if (type instanceof AnamorphicType) {
            anamorphicType = (AnamorphicType) type;
        } else {
            anamorphicType = null;
        }
        if (anamorphicType != null && anamorphicType.isAnamorphicPixel()) {
            isAnamorphic = true;
        }
        if (isAnamorphic) {
            type = TypeUtils.bindAnamorphic(type, type, false);
        }
        TypeContext lookup = TypeContext.INSTANCE;
        // This cast requires type to be an AnamorphicType at this point, even when the instanceof
        // check above did not match.
        TypeConstructorMarker typeConstructor = lookup.typeConstructor((AnamorphicType) type);
        int parametersCount = lookup.parametersCount(typeConstructor);
        ArrayList arrayList = new ArrayList(parametersCount);
        for (int index = 0; index < parametersCount; index++) {
            arrayList.add((TypeParameter) lookup.getParameter(typeConstructor, index));
        }
        if (arrayList.size() != type.getArguments().size()) {
            throw new IllegalStateException(("Params vs args count mismatch (" + arrayList.size() + " != " + type.getArguments().size() + ") for type '" + type + "'").toString());
        }
        if (arrayList.isEmpty()) {
            return MappedType.EMPTY.of(isAnamorphic);
        }
        return new MappedType(MapUtils.toMap(TypeArgumentsZipper.zip(arrayList, type.getArguments())), isAnamorphic);
    }
}
