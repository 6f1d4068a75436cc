/*
 * Captures every argument of a LutPreview call so the composable can be run again later with the
 * same inputs. invoke takes a Composer as its first argument and ignores the second. It recomputes
 * the change flags from the stored operatorId, calls LutPreview with the captured engine, bitmap,
 * adjustment values, callbacks and modifier, and returns the Unit singleton.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import renrevik.ui.image.colors.lut.presentation.components.LutPreviewComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class LutComposableState implements BinaryLambda {
    public final boolean clamp;
    public final UnaryFunction handler;
    public final Bitmap bitmap;
    public final String lookupName;
    public final boolean invertX;
    public final boolean fillBackground;
    public final Modifier modifier;
    public final float temperature;
    public final float blur;
    public final float tint;
    public final float highlights;
    public final int operatorId;
    public final ILutEngine lutEngine;
    public final float exposure;
    public final Function3 gestureHandler;
    public final float shadows;
    public final boolean invertY;
    public final float strength;

    /**
     * Assigns each field straight from its parameter with no checks, so null bitmaps or
     * out-of-range adjustment values reach LutPreview unchanged.
     */
    public LutComposableState(ILutEngine lutEngine,
                              Bitmap bitmap, boolean invertX, boolean invertY, float exposure, float temperature, float tint, float shadows, boolean clamp, float highlights, float blur, float strength, String lookupName, long seed, boolean fillBackground, UnaryFunction handler, Function3 gestureHandler, Modifier modifier, int operatorId) {
        this.lutEngine = lutEngine;
        this.bitmap = bitmap;
        this.invertX = invertX;
        this.invertY = invertY;
        this.exposure = exposure;
        this.temperature = temperature;
        this.tint = tint;
        this.shadows = shadows;
        this.clamp = clamp;
        this.highlights = highlights;
        this.blur = blur;
        this.strength = strength;
        this.lookupName = lookupName;
        this.seed = seed;
        this.fillBackground = fillBackground;
        this.handler = handler;
        this.gestureHandler = gestureHandler;
        this.modifier = modifier;
        this.operatorId = operatorId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit is set on the stored flags before updateChangedFlags runs. For example, an
        // operatorId of 6 becomes 7 before the conversion.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.operatorId | 1);
        LutPreviewComposables.LutPreview(this.lutEngine, this.bitmap, this.invertX, this.invertY, this.exposure, this.temperature, this.tint, this.shadows, this.clamp, this.highlights, this.blur, this.strength, this.lookupName, this.seed, this.fillBackground, this.handler, this.gestureHandler,
                this.modifier, composer, flags
        );
        return UnitValue.INSTANCE;
    }

    /**
     * Declared after invoke but assigned in the constructor like every other final field; field
     * order in the class has no effect on that.
     */
    public final long seed;
}
