/*
 * Effect that can be turned into a media3 GL shader program for a given Context and flag.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public interface ShaderEffect2 extends EffectDurationSource {
    /**
     * The default answer is false, so an effect is treated as doing work at every size unless it
     * overrides this.
     */
    default boolean isNoOp(int i, int i2) {
        return false;
    }

    androidx.media3.effect.GlShaderProgram toGlShaderProgram(Context context, boolean z);
}
