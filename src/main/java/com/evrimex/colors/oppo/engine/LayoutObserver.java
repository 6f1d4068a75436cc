/*
 * Layout listener that, on every global layout pass, writes the attached view's active state into
 * a Compose MutableState.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.runtime.MutableState;

public final class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TypedScope $enabled$delegate;
    public final View $this_apply;

    public LayoutObserver(TypedScope typedScope, View view) {
        this.$enabled$delegate = typedScope;
        this.$this_apply = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The TypedScope field is cast to MutableState, so it must actually be one or this throws
        // ClassCastException.
        Boolean active = renrevik.core.basic.extension.ViewExtensions.isViewActive(this.$this_apply);
        ((MutableState) $enabled$delegate).setValue(active);
    }
}
