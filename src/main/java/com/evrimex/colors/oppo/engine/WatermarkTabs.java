/*
 * Composable that shows the watermark tab content through AnimatedContent, keyed on the state's
 * binder selection, so a change of selection animates between contents. The content lambda is
 * built from the same state, callback and modifier. A restart group brackets the work: when the
 * changed flags show nothing relevant changed, the body is skipped. Afterwards a restart lambda
 * carrying the original arguments is registered so the function can be re-run on its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class WatermarkTabs {
    public static final void watermarkTabs(WatermarkUiState watermarkUiState, UnaryFunction unaryFunction, Modifier modifier, Composer composer, int i) {
        // getClass() throws NullPointerException for a null state or callback before any
        // composition work starts.
        watermarkUiState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1084673550);
        // Change flags for the state and callback arguments, merged with the caller's flags.
        int changedFlags = (composerImpl.changed(watermarkUiState) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        if (composerImpl.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            LayoutAlignment alignment = AlignmentDefaults.topStart;
            WatermarkTabSelection selection = watermarkUiState.binder;
            Object transitionSpec = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The remembered slot holds the empty sentinel only on first composition; the spec is
            // built then and stored, so later recompositions reuse the same object.
            if (transitionSpec == NoSubtypeMarker.EMPTY) {
                transitionSpec = new ModeSwitchFunction((byte) 18);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(selection, null, (UnaryFunction) transitionSpec, null,
                    "Watermark Tab CrossFade", null,
                    ComposableLambdaKt.rememberComposableLambda(704367352, true, new StateHandlerModifierLambda(watermarkUiState, unaryFunction, modifier, (byte) 7), composerImpl, 54),
                    composerImpl, 1597824, 42);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            StateHandlerRestartLambda restartLambda = new StateHandlerRestartLambda(watermarkUiState, unaryFunction, modifier, i, (byte) 4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }
}
