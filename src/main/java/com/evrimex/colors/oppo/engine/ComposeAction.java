/*
 * Holds every argument of a MediaPickerLayout.render call so the call can run again when the
 * lambda is invoked with a Composer. invoke renders with the stored list, index, capture mode,
 * selection, callbacks, supplier, marker and modifier, adjusts the stored change flags, and
 * returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import renrevik.feature.image.basic.mediapicker.MediaPickerLayout;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeAction implements BinaryLambda {

    public final List items;

    public final int index;

    public final CaptureMode captureMode;

    public final Set selection;

    public final UnaryFunction firstCallback;

    public final UnaryFunction secondCallback;
    public final Supplier2 supplier;

    public final EngineMarker8 marker;

    public final Modifier modifier;
    /**
     * The caller's change flags; invoke sets bit 0 on a copy of them at every run and leaves the
     * stored value unchanged.
     */
    public final int changedFlags;

    /**
     * Keeps the references as given, so later changes to the list or set show up in the next
     * render.
     */
    public ComposeAction(List items, int index, CaptureMode captureMode, Set selection, UnaryFunction firstCallback, UnaryFunction secondCallback, Supplier2 supplier, EngineMarker8 marker, Modifier modifier, int changedFlags) {
        this.items = items;
        this.index = index;
        this.captureMode = captureMode;
        this.selection = selection;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.supplier = supplier;
        this.marker = marker;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags rewrites the flags for the repeated call; for
        // example, stored 0b0110 becomes 0b0111 before the update.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MediaPickerLayout.render(this.items, this.index, this.captureMode, this.selection, this.firstCallback, this.secondCallback, this.supplier, this.marker, this.modifier, composer, scalar);
        // Returns the shared unit value because the lambda runs only for its effect on the
        // composition.
        return UnitValue.INSTANCE;
    }
}
