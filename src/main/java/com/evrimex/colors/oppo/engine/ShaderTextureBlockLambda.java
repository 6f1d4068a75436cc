/*
 * Works as a two-argument composable body for ShaderTexture.buildBlock. The constructor captures
 * eight values, and each invoke passes them into buildBlock along with the composer it receives.
 * The captured fields are final, so every call renders the same arguments and only the composer
 * changes between calls.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the arguments for ShaderTexture.buildBlock and forwards them with the composer. The
 * incoming flags are unboxed but ignored, so a null or non-Integer argument throws, and the fixed
 * value from toScalar(24577) is always passed instead.
 */
public final class ShaderTextureBlockLambda implements BinaryLambda {
    public final ContentFunction tile;
    public final TextStyle slot;
    public final long serial;
    public final BinaryLambda depth;
    public final long pill;
    public final long pos;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal dock;
    public final ValueSource noPad;

    public ShaderTextureBlockLambda(ContentFunction tile, TextStyle slot, long serial,
                       BinaryLambda depth, long pill, long pos,
                       androidx.compose.foundation.layout.Arrangement.Horizontal dock, ValueSource noPad, int unused) {
        this.tile = tile;
        this.slot = slot;
        this.serial = serial;
        this.depth = depth;
        this.pill = pill;
        this.pos = pos;
        this.dock = dock;
        this.noPad = noPad;
    }

    @Override
    public Object invoke(Object target, Object changedFlags) {
        // The first argument must be a Composer; any other type throws ClassCastException before
        // buildBlock runs.
        Composer composer = (Composer) target;
        ((Integer) changedFlags).intValue();
        int bits = RecomposeScopeImplKt.updateChangedFlags(24577);
        ShaderTexture.buildBlock(tile, slot, serial, depth, pill, pos,
                dock, noPad, composer, bits);
        // Returns the shared unit value, so the call always gives a non-null result.
        return UnitValue.INSTANCE;
    }
}
