/*
 * Exposes a reflected property as a ValueProvider3. computeReflected asks the shared factory for
 * the reflected form, getAccessor delegates to that form, and invoke reads the value through get.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ReflectedValue extends ReflectedBase implements ValueProvider3 {
    @Override
    public final ValueProvider3.Accessor getAccessor() {
        return ((ValueProvider3) getReflected()).getAccessor();
    }

    public ReflectedValue(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return ClassRegistry2.factory.reflectProperty(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
