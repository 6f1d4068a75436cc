/*
 * Continuation for VideoColorsEngineViewModel.generateLutBitmap: invokeSuspend stores the incoming
 * result, marks attenuateDetector, and re-enters generateLutBitmap with this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;

public final class LutGenerationContinuation extends ContinuationImpl {
    public Object attenuateCodec;
    public int attenuateDetector;
    public final VideoColorsEngineViewModel attenuateCollector;

    public LutGenerationContinuation(VideoColorsEngineViewModel videoColorsEngineViewModel, Continuation sobelcollector) {
        super(sobelcollector);
        this.attenuateCollector = videoColorsEngineViewModel;
    }

    @Override // com.evrimex.colors.oppo.engine.sobelEngine
    public final Object invokeSuspend(Object obj) {
        this.attenuateCodec = obj;
        // Sets the int's sign bit and keeps the lower bits unchanged.
        this.attenuateDetector |= 0x80000000;
        return this.attenuateCollector.generateLutBitmap(this);
    }
}
