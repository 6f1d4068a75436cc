/*
 * Wraps a java.lang.reflect.Type as a ReflectElement, and the constructor resolves once which
 * classifier the type names. Callers read the raw type, the classifier and the type arguments.
 * getTypeArguments rebuilds the arguments on each call by wrapping each one in the matching
 * reflect element. No annotations are exposed: a lookup gives null and the collection is empty.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ReflectedJavaType extends TypedAnnotationBase implements ReflectElement {
    public final Type type;
    public final ClassifierElement classifier;

    public ReflectedJavaType(Type type) {
        super();
        this.type = type;
        // A plain Class and a TypeVariable are wrapped directly. A ParameterizedType such as
        // List<String> resolves to its raw class List. Any other Type, for example a WildcardType
        // or a GenericArrayType, is reported through ErrorUtils, and construction does not
        // complete.
        ClassifierElement resolved;
        if (type instanceof Class) {
            Class cls = (Class) type;
            resolved = new ReflectJavaClass(cls);
        } else if (type instanceof TypeVariable) {
            TypeVariable variable = (TypeVariable) type;
            resolved = new AnnotatedTypeVariable(variable);
        } else {
            if (!(type instanceof ParameterizedType)) {
                ErrorUtils.throwMessage("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }
            Type rawType = ((ParameterizedType) type).getRawType();
            Class rawClass = (Class) rawType;
            resolved = new ReflectJavaClass(rawClass);
        }
        this.classifier = resolved;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final AnnotationRef findAnnotation(ClassRequest fqName) {
        return null;
    }

    public final ArrayList getTypeArguments() {
        Iterable arguments = TypeBinder.typeArguments(this.type);
        // The list is presized to the argument count when arguments is a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
        for (Type argument : (Iterable<Type>) arguments) {
            boolean isClass = argument instanceof Class;
            Class cls;
            TypedAnnotationBase element;
            // Primitive classes are checked first, so int.class becomes a ReflectPrimitiveType.
            // int[].class and generic arrays become a ReflectArrayType, wildcards a
            // ReflectWildcardType, and everything else a nested ReflectedJavaType.
            if (isClass && (cls = (Class) argument).isPrimitive()) {
                element = new ReflectPrimitiveType(cls);
            } else {
                element = !(argument instanceof GenericArrayType) && (!isClass || !((Class) argument).isArray())
                        ? argument instanceof WildcardType ? new ReflectWildcardType((WildcardType) argument) : new ReflectedJavaType(argument)
                        : new ReflectArrayType(argument);
            }
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * True only for a raw Class that declares type variables, such as List.class. A
     * ParameterizedType like List<String> gives false.
     */
    public final boolean hasTypeParameters() {
        Type type = this.type;
        if (type instanceof Class) {
            TypeVariable[] typeParameters = ((Class) type).getTypeParameters();
            if (typeParameters.length != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
