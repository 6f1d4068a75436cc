/*
 * Reflection ParameterizedType built from a raw class, an optional owner type and a list of type
 * arguments, which is copied into an array once at construction. getTypeName, toString, equals and
 * hashCode are all derived from those three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Type ownerType;
    public final Class<?> rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> cls, Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // Each list element must be a Type, or toArray throws ArrayStoreException.
        this.typeArguments = (Type[]) arrayList.toArray(new Type[0]);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns the stored array itself, so a caller writing into it changes equality, hashing
        // and the type name.
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class<?> cls = this.rawType;
        Type type = this.ownerType;
        // With an owner, the name is the owner's name, then "$", then the raw class's simple name;
        // without one, it is the raw class's own name.
        if (type != null) {
            sb.append(FoodIconCache.typeName(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(FoodIconCache.typeName(cls));
        }
        Type[] typeArr = this.typeArguments;
        // An empty argument array adds no angle brackets; otherwise the arguments are joined with
        // ", " between "<" and ">".
        if (typeArr.length != 0) {
            ArrayJoiner.joinTo(typeArr, sb, ", ", "<", ">", "...", TypeNameTransform.INSTANCE);
        }
        return sb.toString();
    }

    public final int hashCode() {
        int iHashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner contributes 0 to the XOR.
        return Arrays.hashCode(this.typeArguments) ^ (iHashCode ^ (type != null ? type.hashCode() : 0));
    }

    public final String toString() {
        return getTypeName();
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any ParameterizedType implementation, not only this class, and the owner
        // comparison is null-safe.
        if (!(obj instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType parameterizedType = (ParameterizedType) obj;
        Type rawType = parameterizedType.getRawType();
        Class<?> cls = this.rawType;
        return cls.equals(rawType) && Intrinsics.areEqual(this.ownerType, parameterizedType.getOwnerType()) && Arrays.equals(this.typeArguments, parameterizedType.getActualTypeArguments());
    }
}
