/*
 * Property reference that resolves its reflected form through
 * ClassRegistry2.factory.createProperty and forwards the getter lookups to that object. Calling it
 * as a function is the same as reading the property with get.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ReflectivePropertyRef extends ReflectiveMember implements AnimatedValueSpec {
    @Override
    public final AttenuateMapping.Getter getBaseGetter() {
        // The cast requires the reflected object to implement AnimatedValueSpec, or it throws
        // ClassCastException.
        return ((AnimatedValueSpec) getReflected()).getBaseGetter();
    }

    @Override
    public final AnimatedValueSpec.Getter getGetter() {
        return ((AnimatedValueSpec) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object obj) {
        // Function-style call on a receiver reads the property value for that receiver.
        return get(obj);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return ClassRegistry2.factory.createProperty(this);
    }

    /**
     * Receiver, owner, name, signature and flags are passed to ReflectiveMember unchanged.
     */
    public ReflectivePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
