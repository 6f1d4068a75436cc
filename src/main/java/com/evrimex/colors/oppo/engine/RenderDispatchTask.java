/*
 * Packs six untyped arguments and a mode byte into a Runnable so a call can be set up now and
 * carried out whenever run is invoked. run casts the stored objects back to the types its chosen
 * target expects. The caller must therefore pass them in the order that mode's call needs, with
 * the mode byte last in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.Map;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderTopology;

// Runs one of two deferred actions, picked by mode, on the stored arguments.
public final class RenderDispatchTask implements Runnable {
    /**
     * All fields are public and final and are set once by the constructor. Mode 0 selects the
     * blend call, and every other value selects the holder bind.
     */
    public final byte mode;
    public final Object collector;
    public final Object detector;
    public final Object engine;
    public final Object estimator;
    public final Object factor;
    public final Object filter;

    public RenderDispatchTask(
            Object collector, Object detector, Object engine, Object estimator, Object factor, Object filter, byte mode) {
        this.mode = mode;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The casts happen only when run is called, not at construction. A mismatched
                // argument set therefore throws ClassCastException here.
                ParabolicWeight weight = (ParabolicWeight) this.collector;
                InterpolateVertex firstVertex = (InterpolateVertex) this.detector;
                InterpolateVertex secondVertex = (InterpolateVertex) this.engine;
                BlendTerm firstTerm = (BlendTerm) this.estimator;
                BlendTerm secondTerm = (BlendTerm) this.factor;
                Map.Entry entry = (Map.Entry) this.filter;
                weight.blendBlock(firstVertex, secondVertex, firstTerm, secondTerm, entry);
                return;
            // Any nonzero mode, positive or negative, reaches this branch.
            default:
                MyStaticGLSurfaceView.bindHolder(
                        (MyStaticGLSurfaceView) this.collector,
                        (Bitmap) this.detector,
                        (RenderTopology) this.engine,
                        (float[]) this.estimator,
                        (Map) this.factor,
                        (UnaryFunction) this.filter);
                return;
        }
    }
}
