/*
 * Runs one of two composable bodies from a composer and a change-flags integer, chosen by which
 * constructor built the object. Values first sets arity to 0. That body remembers one float state
 * and passes it, with the values, module name and source name, into two remembered composable
 * lambdas handed to ProcessSettings.show. Names first sets arity to 1. That body forwards the
 * names and a copy of the values to ComposableInvoker.invokeComposable. In both cases the body is
 * skipped, and the group left as it was, when the composer says it need not run.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.tooling.PreviewActivity;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class ComposableLambda2 implements BinaryLambda {

    /**
     * Selects the branch in invoke. Any value other than 0 takes the default branch, so only the
     * constructor used decides the behaviour.
     */
    public final byte arity;

    public final String moduleName;
    public final String sourceName;
    public final Object[] values;

    /**
     * This constructor and the next differ only in parameter order. Putting values first gives
     * arity 0, and putting names first gives arity 1.
     */
    public ComposableLambda2(Object[] values, String moduleName, String sourceName) {
        this.arity = 0;
        this.values = values;
        this.moduleName = moduleName;
        this.sourceName = sourceName;
    }

    public ComposableLambda2(String moduleName, String sourceName, Object[] values) {
        this.arity = 1;
        this.moduleName = moduleName;
        this.sourceName = sourceName;
        this.values = values;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.arity) {
            case 0: {
                Composer en = (Composer) composer;
                int flags = (Integer) changed;
                int stableMarker = PreviewActivity.attenuatePixel;
                // The body counts as needing to run unless the low two bits of flags equal 2. For
                // example, flags 6 gives bits 2, so shouldRun is false and shouldExecute decides
                // whether skipping is allowed.
                boolean shouldRun = (flags & 3) != 2;
                int groupNodeIndex = 1 & flags;
                ComposerImpl parameter = (ComposerImpl) en;

                if (parameter.shouldExecute(shouldRun, groupNodeIndex)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // On first composition rememberedValue returns the empty sentinel and
                    // EngineHelpers.newState builds a state from 0. Later the remembered object is
                    // cast and reused, so both lambdas below see the same state instance.
                    Object remembered = parameter.rememberedValue();
                    FloatState recompositionRequest = (FloatState) (remembered == Composer.Companion.getEmpty()
                            ? EngineHelpers.newState(0, parameter) : remembered);
                    ProcessSettings.show(null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-531963740, true,
                                    new ContentDispatchLambda(this.values, recompositionRequest, (byte) 6), parameter, 54),
                            0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(993072492, true,
                                    new ContentLambda(this.moduleName, this.sourceName, this.values, recompositionRequest),
                                    parameter, 54),
                            parameter, 805330944, 495);
                } else {
                    // Skipping keeps the group's previous content and calls neither lambda.
                    parameter.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer en2 = (Composer) composer;
                int flags = (Integer) changed;
                int stableMarker = PreviewActivity.attenuatePixel;
                boolean shouldRun = (flags & 3) != 2;
                int groupNodeIndex = 1 & flags;
                ComposerImpl parameter = (ComposerImpl) en2;

                if (parameter.shouldExecute(shouldRun, groupNodeIndex)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    String name = this.moduleName;
                    String arr = this.sourceName;
                    // Arrays.copyOf hands the callee its own array, so it does not hold this
                    // object's values field.
                    ComposableInvoker.invokeComposable(name, arr, parameter,
                            Arrays.copyOf(this.values, this.values.length));
                } else {
                    parameter.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
