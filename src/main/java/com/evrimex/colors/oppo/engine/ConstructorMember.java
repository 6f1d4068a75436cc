/*
 * Wraps a reflective Constructor as a ReflectMember, exposing it both as a plain Member and as a
 * Constructor, and converts its type parameters into AnnotatedTypeVariable wrappers.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorMember extends ReflectElement implements ReflectMember
{
    public final Constructor constructor;

    public ConstructorMember(final Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    public final Constructor getConstructor() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        final TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        // The list is sized to the declared type-parameter count and keeps declaration order; a
        // non-generic constructor yields an empty list.
        final ArrayList list = new ArrayList<AnnotatedTypeVariable>(typeParameters.length);
        for (final TypeVariable typeVariable : typeParameters) {
            list.add(new AnnotatedTypeVariable(typeVariable));
        }
        return list;
    }
}
