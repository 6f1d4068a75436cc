/*
 * Captures every argument of an arranged layout call so it can be replayed later. When invoked
 * with a composer, it converts the stored change flags and forwards all the captured fields to
 * ArrangedLayout.arrangedLayout, then returns the unit singleton. The object can be invoked again
 * with a different composer, and it never changes its own fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutOrientation;

public final class LayoutLambda implements BinaryLambda {
    public final Modifier modifier;
    public final Arrangement arrangement;
    public final Alignment alignment;
    public final androidx.compose.ui.content.ContentSlot content;
    public final int minSize;
    public final int maxSize;
    public final LayoutOrientation orientation;
    public final int changed;

    public LayoutLambda(Modifier modifier, Arrangement arrangement, Alignment alignment, androidx.compose.ui.content.ContentSlot content, int minSize, int maxSize, LayoutOrientation orientation, int changed) {
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.content = content;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.orientation = orientation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing 1 always sets bit 0 of the stored flags before conversion, so stored flags of 6
        // go in as 7 and flags of 7 stay 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.foundation.layout.ArrangedLayout.arrangedLayout(
            modifier,
            arrangement,
            alignment,
            content,
            minSize,
            maxSize,
            orientation,
            composer2,
            $changed
        );
        // Returns the shared unit instance because the interface needs an Object result.
        return UnitValue.INSTANCE;
    }
}
