/*
 * Only start, stop and destroy reach a sink. There is no create, resume or pause method, so those
 * events get no hook here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.LifecycleOwner;

/**
 * Receives the start, stop and destroy events that LifecycleForwarder passes on, each with the
 * owner that raised it.
 */
public interface LifecycleSink {
    void dispatchStart(LifecycleOwner owner);

    void dispatchStop(LifecycleOwner owner);

    void dispatchDestroy(LifecycleOwner owner);
}
