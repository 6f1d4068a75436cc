/*
 * Supplies objects by delegating each get() call to InstanceFactory.create().
 */
package com.evrimex.colors.oppo.engine;

public final class FactoryProvider implements TypedValue4 {
    @Override
    public final Object get() {
        return InstanceFactory.create();
    }
}
