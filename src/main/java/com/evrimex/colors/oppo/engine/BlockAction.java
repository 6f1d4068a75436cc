/*
 * Adapts a BlockSink call into a UnaryFunction, fixing target, start index and count at
 * construction so that each invoke supplies only the final integer.
 */
package com.evrimex.colors.oppo.engine;

public final class BlockAction implements UnaryFunction {
    public final BlockSink binding;
    public final int count;
    public final int startIndex;
    public final Binding target;

    public BlockAction(BlockSink blockSink, Binding binding, int startIndex, int count) {
        this.binding = blockSink;
        this.target = binding;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer: anything else fails the cast, and null fails unboxing.
        this.binding.apply(this.target, this.startIndex, this.count, ((Integer) value).intValue());
        return UnitValue.INSTANCE;
    }
}
