/*
 * Extends NestedScrollingParent2 with an onNestedScroll overload that also receives an int array
 * named consumed.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollCallback extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
