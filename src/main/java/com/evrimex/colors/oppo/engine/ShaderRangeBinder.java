/*
 * ShaderEffect singleton created with 3, 0 and 2. Its execute passes the receiver's arguments 0, 1
 * and 2, in that order, to properties.apply, and ignores the callback, listener and resource
 * parameters.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderRangeBinder extends ShaderEffect {

    public static final ShaderRangeBinder INSTANCE = new ShaderRangeBinder(3, 0, 2);
    public ShaderRangeBinder(int i, int i1, int i2) {
        super(i, i1, i2);
    }
    @Override public final void execute(OperationArgs receiver, ArgumentTarget properties, Output callback, ColorEventListener resourceManager, ListIndexSource boundResources) {
        properties.apply(receiver.getArgument(0), receiver.getArgument(1), receiver.getArgument(2));
    }

}
