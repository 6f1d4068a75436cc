/*
 * Restarts one of two LUT coloring composables with captured arguments. The constructor used picks
 * the target: the one taking the collector and then the Uri sets mode 0 for the screen, and the
 * one taking the collector and then the Modifier sets mode 1 for the content. Invoke ignores its
 * second argument and returns the unit value in both modes.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LutColoringLambda implements BinaryLambda {
    public final Supplier2 collector;
    public final Uri uri;
    public final LutColoringViewModel viewModel;
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;
    public final byte mode;

    public LutColoringLambda(Supplier2 supplier2, Uri uri, LutColoringViewModel lutColoringViewModel, boolean z, Modifier modifier, int i) {
        this.mode = 0;
        this.collector = supplier2;
        this.uri = uri;
        this.viewModel = lutColoringViewModel;
        this.enabled = z;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * Differs from the other constructor only in parameter order and the mode it sets; both store
     * the same fields.
     */
    public LutColoringLambda(Supplier2 supplier2, Modifier modifier, Uri uri, boolean z, LutColoringViewModel lutColoringViewModel, int i) {
        this.mode = 1;
        this.collector = supplier2;
        this.modifier = modifier;
        this.uri = uri;
        this.enabled = z;
        this.viewModel = lutColoringViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // Sets the lowest bit of the captured flags before passing them to
                // updateChangedFlags, so flags 6 become 7; both branches do the same.
                int changed = this.flags | 1;
                LutColoringUiKt.restartLutColoringScreen(RecomposeScopeImplKt.updateChangedFlags(changed), this.uri, this.modifier, composer, this.collector, this.viewModel, this.enabled);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = this.flags | 1;
                LutColoringUiKt.restartLutColoringContent(RecomposeScopeImplKt.updateChangedFlags(changed2), this.uri, this.modifier, composer2, this.collector, this.viewModel, this.enabled);
                return unit;
        }
    }
}
