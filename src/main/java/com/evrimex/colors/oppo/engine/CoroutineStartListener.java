package com.evrimex.colors.oppo.engine;

/*
 * Resumes the waiting continuation when the observed owner reaches onStart.
 */
public final class CoroutineStartListener implements LifecycleCallbacks {
    public final ResumeTarget continuation;

    public CoroutineStartListener(ResumeTarget continuation) {
        this.continuation = continuation;
    }

    /**
     * Only onStart is overridden here. It resumes with UnitValue.INSTANCE, which carries no value.
     */
    @Override public void onStart(LifecycleOwner lifecycleOwner) {
        this.continuation.resumeWith(UnitValue.INSTANCE);
    }
}
