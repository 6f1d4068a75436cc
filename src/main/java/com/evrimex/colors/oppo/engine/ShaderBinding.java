/*
 * ShaderEffect whose execute writes one entry to the output, between open and close: the frame
 * sequence from argument 1, paired with the position of the argument-0 LocationHolder within it.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderBinding extends ShaderEffect {
    public static final ShaderBinding DEFAULT = new ShaderBinding(0, 2, 1);

    public ShaderBinding(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.evrimex.colors.oppo.engine.ShaderEffect
    public final void execute(ArgumentSource args, SlotRange range, Output output, ColorEventListener texturePool, ListIndexSource listIndexSource) {
        FrameSequence frameSequence = (FrameSequence) args.argumentAt(1);
        LocationHolder pipelineDecoder = (LocationHolder) args.argumentAt(0);
        output.open();
        // Throws NullPointerException on a null holder before positionOf runs.
        pipelineDecoder.getClass();
        output.put(frameSequence, frameSequence.positionOf(pipelineDecoder));
        output.close();
    }
}
