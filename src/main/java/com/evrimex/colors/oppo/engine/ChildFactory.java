/*
 * A supplier that casts its stored ReceiverOwner to ReflectClassImpl and returns
 * ClassWrappers.wrap of it. Both variant values take the same path. A null stored value throws
 * NullPointerException from getClass, and a value of another type throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ChildFactory implements Supplier2 {
    public final byte variant;
    public final ReceiverOwner reflectType;

    public ChildFactory(ReceiverOwner reflectType, byte b) {
        this.variant = b;
        this.reflectType = reflectType;
    }

    @Override
    public final Object invoke() {
        ReceiverOwner type = this.reflectType;
        switch (this.variant) {
            case 0:
                type.getClass();
                return ClassWrappers.wrap((ReflectClassImpl) type);
            default:
                type.getClass();
                return ClassWrappers.wrap((ReflectClassImpl) type);
        }
    }
}
