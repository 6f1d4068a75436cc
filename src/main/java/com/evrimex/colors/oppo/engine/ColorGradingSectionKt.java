/*
 * Draws the colour-grading section inside a Compose restart group. When any parameter changed, it
 * remembers an integer value source and a nullable selected-label state, fades a title according
 * to that state, and passes all of it to a GradingSectionContent lambda shown through
 * VisibleContent. Otherwise it skips to the group end. Either way it registers a
 * SectionRecomposeLambda holding the same arguments, so the scope can rerun on its own.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.collections.CollectionsKt;

public abstract class ColorGradingSectionKt {
    public static final void ColorGradingSection(final ColorGradingUiState state,
            final UnaryFunction onValueChange,
            final UnaryFunction onDone,
            final UnaryFunction onCancel,
            final boolean isEnabled,
            final boolean isVisible,
            final Supplier2 shadows,
            final Supplier2 midtones,
            final Supplier2 highlights,
            final Supplier2 global,
            Composer composer,
            int i) {
        // Calling getClass on each of these six arguments throws NullPointerException up front if
        // one of them is null.
        state.getClass();
        onValueChange.getClass();
        onDone.getClass();
        onCancel.getClass();
        highlights.getClass();
        global.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-392161456);
        // One bit pair per parameter, recording whether it changed since the last composition.
        int changed = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changedInstance(onValueChange) ? 32 : 16) | (composerImpl.changedInstance(onDone) ? 256 : 128) | (composerImpl.changedInstance(onCancel) ? 2048 : 1024) | (composerImpl.changed(isEnabled) ? 16384 : 8192) | (composerImpl.changed(isVisible) ? 131072 : 65536) | (composerImpl.changedInstance(shadows) ? 1048576 : 524288) | (composerImpl.changedInstance(midtones) ? 8388608 : 4194304) | (composerImpl.changedInstance(highlights) ? 67108864 : 33554432) | (composerImpl.changedInstance(global) ? 536870912 : 268435456);
        // After masking, each parameter keeps only its 2 bit, plus bit 0 of i. If all ten report
        // unchanged and bit 0 is clear, the result equals 306783378 and execution may be skipped;
        // any parameter reported as 4 makes the two values differ.
        if (composerImpl.shouldExecute((306783379 & changed) != 306783378, changed & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object value = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // rememberedValue yields the empty marker before a slot has been filled, so each
            // initial object below is built on the first composition.
            EmptyMarker emptyMarker = MarkerHolder.emptyMarker;
            if (value == emptyMarker) {
                value = EngineHelpers.createIntegerValueSource(0, composerImpl);
            }
            IntegerValueSource integerValueSource = (IntegerValueSource) value;
            // Four labels, in the same order as the shadows, midtones, highlights and global
            // parameters.
            List listOf = CollectionsKt.listOf(new String[]{"阴影", "中间调", "高光", "全局"});
            Object value2 = composerImpl.rememberedValue();
            if (value2 == emptyMarker) {
                value2 = StateFactory.createState(null);
                composerImpl.updateValue(value2);
            }
            ValueSetter valueSetter = (ValueSetter) value2;
            // The title fades toward alpha 1 while no label is selected and toward 0 once one is,
            // the inverse of showContent below.
            AnimationBinder animateFloat = AnimationBuffer.animateFloat(((String) valueSetter.getValue()) == null ? 1.0f : 0.0f, null, "titleAlpha", null, composerImpl, 3072, 22);
            boolean showContent = ((String) valueSetter.getValue()) != null;
            GradingSectionContent content = new GradingSectionContent(isEnabled, isVisible, state, shadows, midtones, global, onValueChange, highlights, onCancel, onDone, animateFloat, valueSetter, integerValueSource, listOf, (byte) 0);
            VisibleContentKt.VisibleContent(showContent, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(2118224523, true, content, composerImpl, 54), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHandle endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing can restart this group; otherwise the block lets Compose call
        // the section again with the original arguments and flags.
        if (endRestartGroup != null) {
            SectionRecomposeLambda block = new SectionRecomposeLambda(state, onValueChange, onDone, onCancel, isEnabled, isVisible, shadows, midtones, highlights, global, i, (byte) 1);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(block);
        }
    }
}
