/*
 * A Mapper that ignores its argument and always returns the same stored int, boxed as an Integer.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantFunction2 implements Mapper {
    public final int value;

    public ConstantFunction2(int value) {
        this.value = value;
    }
    @Override
    public final Object apply(Object object)
    {
        return this.value;
    }
}
