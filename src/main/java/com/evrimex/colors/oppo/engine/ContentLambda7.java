/*
 * Holds a set of captured arguments and replays them as an ArcDrawer.draw call from a two-argument
 * Compose lambda. The constructor stores the values, narrowing clip to a boolean and shape and
 * scale to short and byte. invoke passes them back with the supplied Composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda7 implements BinaryLambda {
    public final Modifier modifier;
    public final long packedSize;
    public final float cornerRadius;
    public final boolean clip;
    public final float elevation;
    public final short shape;
    public final byte scale;

    /**
     * A nonzero clip becomes true. shape and scale keep only their low 16 and 8 bits, so a scale
     * of 300 is stored as 44.
     */
    public ContentLambda7(Modifier modifier, long packedSize, float cornerRadius, int clip, float elevation, int shape,
            int scale) {
        this.modifier = modifier;
        this.packedSize = packedSize;
        this.cornerRadius = cornerRadius;
        this.clip = clip != 0;
        this.elevation = elevation;
        this.shape = (short) shape;
        this.scale = (byte) scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of shape before calling updateChangedFlags, and passes the result to
        // draw as its flags argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.shape | 1);
        ArcDrawer.draw(this.modifier, this.packedSize, this.cornerRadius, this.clip ? 1 : 0, this.elevation, composer, flags, this.scale);
        return UnitValue.INSTANCE;
    }
}
