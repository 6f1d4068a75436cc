/*
 * Wraps a java.lang.reflect.Method as a ReflectElement, exposing it as the member and turning its
 * generic signature into adapter objects. The return type is classified into one adapter.
 * Parameters go to the inherited createParameters together with their annotations and varargs
 * flag. Each type parameter is wrapped in an AnnotatedTypeVariable.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;

public final class ReflectiveMethod extends ReflectElement implements DualCallbackContract {
    public final Method method;

    public ReflectiveMethod(Method method2) {
        this.method = method2;
    }

    public final Method getMethod() {
        return this.method;
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    /**
     * Checks run in order: primitive, then generic or class array, then wildcard, and anything
     * else goes to ClassAdapter. For example, int gives PrimitiveArrayAdapter, String[] or T[]
     * gives ArrayTypeToken, and List<String> gives ClassAdapter.
     */
    public final TypeAdapter returnTypeAdapter() {
        Method method2 = this.method;
        Type genericReturnType = method2.getGenericReturnType();
        genericReturnType.getClass();
        // void.class also reports isPrimitive, so a void method lands in this first branch.
        if ((genericReturnType instanceof Class) && ((Class) genericReturnType).isPrimitive()) {
            Class cls = (Class) genericReturnType;
            return new PrimitiveArrayAdapter(cls);
        } else if ((genericReturnType instanceof GenericArrayType) || ((genericReturnType instanceof Class) && ((Class) genericReturnType).isArray())) {
            return new ArrayTypeToken(genericReturnType);
        } else if (genericReturnType instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) genericReturnType;
            return new WildcardAdapter(wildcardType);
        } else {
            return new ClassAdapter(genericReturnType);
        }
    }

    public final java.util.List parameterAdapters() {
        Method method2 = this.method;
        Type[] genericParameterTypes = method2.getGenericParameterTypes();
        genericParameterTypes.getClass();
        Annotation[][] parameterAnnotations = method2.getParameterAnnotations();
        parameterAnnotations.getClass();
        // Both arrays are indexed by parameter position and are passed together with the varargs
        // flag.
        return createParameters(genericParameterTypes, parameterAnnotations, method2.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable<Method>[] typeParameters = this.method.getTypeParameters();
        typeParameters.getClass();
        // Sized to the type-parameter count; a method without type parameters yields an empty
        // list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable<Method> adapter : typeParameters) {
            arrayList.add(new AnnotatedTypeVariable(adapter));
        }
        return arrayList;
    }
}
