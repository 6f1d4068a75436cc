/*
 * Supplies a fixed reflection Type on demand through the Supplier2 interface.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;

public final class TypeSupplier implements Supplier2 {
    public final byte filter;
    public final Type type;

    /**
     * Any byte value is accepted, because the default branch in invoke covers values outside 0 to
     * 2.
     */
    public TypeSupplier(Type type, byte b) {
        this.filter = b;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Every variant yields the same stored type.
        switch (this.filter) {
            default:
                return this.type;
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
        }
    }
}
