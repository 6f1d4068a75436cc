/*
 * Holds the inputs for a GL shader program and builds a ShaderProgramImpl from them on request.
 * The constructor and the factory call take the values in the same order, with the context put
 * first in the factory call, so both must be kept aligned when a parameter is added or moved. No
 * value is checked or changed on the way through.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.effect.GlShaderProgram;

import java.util.ArrayList;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;

public final class ShaderPipeline implements ShaderEffect2 {
    public final ShaderCallback detector;
    public final int frameCount;
    public final float intensity;
    public final SkyState skyState;
    public final EffectsState effectsState;
    public final ElementsState elementsState;
    public final ArrayList layers;
    public final OverlaysState overlaysState;
    public final CameraFxState cameraFx;
    public final Bitmap bitmap;
    public final float[] weightsA;
    public final float[] weightsB;
    public final float[] weightsC;
    public final float[] weightsD;
    public final String label;
    public final String title;

    /**
     * Arrays, the layer list and the bitmap are stored as given, not copied, so changing them
     * after construction changes what later programs receive.
     */
    public ShaderPipeline(int frameCount, float intensity, SkyState skyState, String label, EffectsState effectsState, ElementsState elementsState, ArrayList layers, OverlaysState overlaysState, String title, float[] weightsA, float[] weightsB, float[] weightsC, float[] weightsD, CameraFxState cameraFx, Bitmap bitmap, ShaderCallback detector) {
        this.frameCount = frameCount;
        this.intensity = intensity;
        this.skyState = skyState;
        this.label = label;
        this.effectsState = effectsState;
        this.elementsState = elementsState;
        this.layers = layers;
        this.overlaysState = overlaysState;
        this.title = title;
        this.weightsA = weightsA;
        this.weightsB = weightsB;
        this.weightsC = weightsC;
        this.weightsD = weightsD;
        this.cameraFx = cameraFx;
        this.bitmap = bitmap;
        this.detector = detector;
    }

    @Override
    public final GlShaderProgram toGlShaderProgram(Context context, boolean z) {
        return new ShaderProgramImpl(context, this.frameCount, this.intensity, this.skyState, this.label, this.effectsState, this.elementsState, this.layers, this.overlaysState, this.title, this.weightsA, this.weightsB, this.weightsC, this.weightsD, this.cameraFx, this.bitmap, this.detector);
    }
}
