/*
 * Computes one of three values from a ConstructorDescriptor, chosen by kind when invoke runs. Kind
 * 0 lists the parent raw class's type parameters followed by the descriptor class's own. Kind 1
 * delegates to TypeResolver, and any other kind builds an InnerClassType carrying the outer type
 * when ReflectionHelper2.isInner holds, otherwise a PlainClassType.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public final class TypeParameterSupplier implements Supplier2 {
    public final byte kind;
    public final ConstructorDescriptor descriptor;

    public TypeParameterSupplier(ConstructorDescriptor descriptor, byte b) {
        this.kind = b;
        this.descriptor = descriptor;
    }

    @Override  // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        ConstructorDescriptor constructorDescriptor = this.descriptor;
        switch(this.kind) {
            case 0: {
                TypeVariable[] parentTypeParameters = constructorDescriptor.parent.getRawClass().getTypeParameters();
                TypeVariable[] ownTypeParameters = constructorDescriptor.getJavaClass().getTypeParameters();
                // copyOf pads the parent parameters with nulls to the combined length, and
                // arraycopy fills the tail; for example, parent <K, V> and own <T> give [K, V, T].
                TypeVariable[] combined = Arrays.copyOf(parentTypeParameters, parentTypeParameters.length + ownTypeParameters.length);
                System.arraycopy(ownTypeParameters, 0, combined, parentTypeParameters.length, ownTypeParameters.length);
                return combined;
            }
            case 1: {
                return TypeResolver.resolve(constructorDescriptor);
            }
            default: {
                return ReflectionHelper2.isInner(constructorDescriptor) ? new InnerClassType(constructorDescriptor.getJavaClass(), ReflectionHelper2.outerType(constructorDescriptor)) : new PlainClassType(constructorDescriptor.getJavaClass());
            }
        }
    }
}
