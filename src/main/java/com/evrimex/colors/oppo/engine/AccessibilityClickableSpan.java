/*
 * A clickable text span that turns a tap into an accessibility action on the wrapped node info,
 * with the span's id passed in the argument bundle.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final AccessibilityNodeInfoCompat owner;
    public final int spanId;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat nodeInfoHolder, int i2) {
        this.spanId = i;
        this.owner = nodeInfoHolder;
        this.virtualViewId = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // unwrap() yields the platform AccessibilityNodeInfo, whose performAction takes the action
        // id first; virtualViewId fills that position.
        this.owner.unwrap().performAction(this.virtualViewId, bundle);
    }
}
