package com.evrimex.colors.oppo.engine;

import android.view.View;

/**
 * Callback for one nested scroll step, with consumed and unconsumed distances for each axis.
 */
public interface NestedScrollCallback extends NestedScrollBase {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
