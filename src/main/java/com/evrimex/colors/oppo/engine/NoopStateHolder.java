/*
 * Holds a single shared NoopState instance for reuse wherever a no-op state is needed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.tooling.animation.states.NoopState_androidKt$NoopState$1;

public abstract class NoopStateHolder {
    public static final NoopState_androidKt$NoopState$1 NOOP_STATE = new NoopState_androidKt$NoopState$1();
}
