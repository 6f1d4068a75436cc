/*
 * Operation that removes from the range buffer using its first two integer arguments; one shared
 * INSTANCE is provided.
 */
package com.evrimex.colors.oppo.engine;

public final class RemoveRangeRule extends ShaderEffect {
    public static final RemoveRangeRule INSTANCE = new RemoveRangeRule(2, 0, 2);

    public RemoveRangeRule(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override 
    public final void apply(OperationArgs args, RangeBuffer range, Output output, ColorEventListener colorEventListener, ListIndexSource listIndexSource) {
        range.remove(args.getInt(0), args.getInt(1));
    }
}
