/*
 * Exposes a PixelArray as a composable item source. size and get read the array, indexOf asks only
 * the SlotMap, and lookup tries the SlotMap before the array. bind composes one item inside a
 * restart group and registers a RestartLambda so recomposition repeats the bind with the same
 * index, key and incoming flags. Equality and hashing use only the pixel array.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PixelBinding implements PixelSource {
    public final Density2 density;
    public final PixelArray pixels;
    public final SlotMap slots;

    public PixelBinding(Density2 density, PixelArray pixels, SlotMap slots) {
        this.density = density;
        this.pixels = pixels;
        this.slots = slots;
    }

    @Override
    public final int size() {
        return this.pixels.info().count;
    }

    @Override
    public final Object get(int i) {
        return this.pixels.get(i);
    }

    @Override
    public final void bind(final int index, final Object obj, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(89098518);
        // Change flags for the index, the key and this binding
        int i2 = (composerImpl.changed(index) ? 4 : 2) | i | (composerImpl.changedInstance(obj) ? 32 : 16)
                | (composerImpl.changed(this) ? 256 : 128);
        // With incoming flags 0 the masked value is 146 only when nothing changed (2 | 16 | 128);
        // if only the index changed, 4 | 16 | 128 = 148 masks to 144, so the first argument is
        // true.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // The shifts move the index change bits up into the 16 to 64 range and the key bits
            // down into the 2 to 8 range; with i2 = 148 the argument is 32 | 2 | 3072 | 512 =
            // 3618.
            androidx.compose.foundation.lazy.layout.anamorphic.anamorphic(obj, index, this.density.holder,
                    ComposableLambdaKt.rememberComposableLambda(608834466, true, new BindLambda(this, index, (byte) 4), composerImpl, 54),
                    composerImpl, ((i2 << 3) & 112) | ((i2 >> 3) & 14) | 3072 | 512);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run this binding when the scope is recomposed
            RestartLambda restartLambda = new RestartLambda(this, index, obj, i, (byte) 11);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }

    @Override
    public final int indexOf(Object element) {
        return this.slots.indexOf(element);
    }

    @Override
    public final Object lookup(int i) {
        Object valueAt = this.slots.valueAt(i);
        // A null slot value falls back to the pixel array's point at the same index.
        return valueAt == null ? this.pixels.pointAt(i) : valueAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Density and slots are not compared, so bindings over equal pixel arrays are equal, which
        // matches hashCode.
        return (other instanceof PixelBinding) && Intrinsics.areEqual(pixels, ((PixelBinding) other).pixels);
    }

    @Override
    public final int hashCode() {
        return pixels.hashCode();
    }
}
