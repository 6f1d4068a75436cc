/*
 * Runs one of two session-rebuild routines on a target object when dispatch is called, choosing
 * the routine by the byte tag fixed at construction. With tag 0 the target is an
 * ImageAnalysisUseCase and the argument is its analyzer. If that use case is bound, the routine
 * releases the old resources, clears the analyzer, resets the pipeline, then builds and installs
 * one new session. With any other tag the target is a SizedUseCase whose session is rebuilt from
 * the stored Size. A tag that does not match the target and argument types makes the casts throw
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ActionDispatcher7 implements ResultCallback6 {
    /**
     * Branch selector: 0 picks the analysis rebuild, and every other value picks the sized
     * rebuild.
     */
    public final byte index;
    public final ViewHolderState target;
    public final Object argument;

    public ActionDispatcher7(ViewHolderState viewHolderState, Object argument, byte b) {
        this.index = b;
        this.target = viewHolderState;
        this.argument = argument;
    }

    @Override
    public final void dispatch(CameraConfigSet cameraConfigSet) {
        byte b = this.index;
        Object argument = this.argument;
        ViewHolderState viewHolderState = this.target;
        switch (b) {
            case 0:
                ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase) viewHolderState;
                ImageAnalyzerBase imageAnalyzerBase = (ImageAnalyzerBase) argument;
                // An unbound use case is left untouched, and dispatch returns at once.
                if (imageAnalysisUseCase.boundTarget() != null) {
                    ThreadChecks.check();
                    GatedSubscriber gatedSubscriber = imageAnalysisUseCase.subscription;
                    // Each resource is set to null after release, so a later dispatch skips it
                    // instead of releasing it a second time.
                    if (gatedSubscriber != null) {
                        gatedSubscriber.release();
                        imageAnalysisUseCase.subscription = null;
                    }
                    AnalysisProcessor processor = imageAnalysisUseCase.processor;
                    if (processor != null) {
                        processor.release();
                        imageAnalysisUseCase.processor = null;
                    }
                    imageAnalyzerBase.clear();
                    imageAnalysisUseCase.resetPipeline();
                    Object[] sessions = new Object[1];
                    AnalysisConfig config = (AnalysisConfig) imageAnalysisUseCase.currentConfig;
                    StreamSpecification streamSpec = imageAnalysisUseCase.streamSpec;
                    // Throws NullPointerException for a missing stream spec after the releases
                    // above but before any session is built.
                    streamSpec.getClass();
                    // The builder is also stored on the use case; only its payload goes into the
                    // session list.
                    sessions[0] = (imageAnalysisUseCase.sessionBuilder = imageAnalysisUseCase.createSession(config, streamSpec))
                            .payload();
                    ArrayList arrayList = new ArrayList(1);
                    Object session = sessions[0];
                    // A null payload throws here instead of being added to the list.
                    Objects.requireNonNull(session);
                    arrayList.add(session);
                    imageAnalysisUseCase.updateSessions(Collections.unmodifiableList(arrayList));
                    imageAnalysisUseCase.notifyReset();
                    return;
                }
                return;
            default:
                SizedUseCase useCase = (SizedUseCase) viewHolderState;
                Size size = (Size) argument;
                // This is only a null check; neither branch otherwise reads the config set.
                cameraConfigSet.getClass();
                useCase.updateSessions(CollectionsKt.listOf(useCase.createSession(size).payload()));
                useCase.notifyReset();
                return;
        }
    }
}
