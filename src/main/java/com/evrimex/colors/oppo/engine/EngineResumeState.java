package com.evrimex.colors.oppo.engine;

/**
 * Suspension frame for BlockHandler.handle that keeps tracker and key across a suspension.
 */
public final class EngineResumeState extends ContinuationFrame {
    public TrackerHolder tracker;
    public String key;
    public Object result;
    public int state;
    public final BlockHandler owner;

    public EngineResumeState(BlockHandler blockHandler, ContinuationFrame frame) {
        super(frame);
        this.owner = blockHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
