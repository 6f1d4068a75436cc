package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation15 extends SuspendContinuation {

    public Object result;

    public int label;


    public final PresetThumbnailManager manager;


    public SuspendContinuation15(PresetThumbnailManager presetThumbnailManager, SuspendContinuation $completion) {
        super($completion);
        this.manager = presetThumbnailManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then hands this same object to
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.manager.resume(null, this);
    }
}
