/*
 * Lazy-list item body for the stitch layout. It captures the index, item scope, item state, view
 * model and handle source. When invoked, it skips if the composer allows; otherwise it renders
 * StitchItemLayout with a modifier from the item scope and a remembered StitchContent lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class StitchLazyComposable implements Function4 {
    public final int $index;
    public final StitchItemState $item;
    public final androidx.compose.foundation.lazy.LazyItemScope collector;
    public final IntegerValueSource $showHandles;
    public final StitchViewModel $viewModel;

    public StitchLazyComposable(int index, androidx.compose.foundation.lazy.LazyItemScope collector, StitchItemState stitchItemState, StitchViewModel stitchViewModel, IntegerValueSource integerValueSource) {
        this.$index = index;
        this.collector = collector;
        this.$item = stitchItemState;
        this.$viewModel = stitchViewModel;
        this.$showHandles = integerValueSource;
    }

    @Override
    public final Object invoke(Object markerArg, Object flagArg, Object composerArg, Object changedArg) {
        // The second argument is only cast to Boolean, and its value is not used.
        CinemagraphMarker cinemagraphMarker = (CinemagraphMarker) markerArg;
        ((Boolean) flagArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        cinemagraphMarker.getClass();
        // When bits 1 and 2 (mask 6) are clear, the composer compares the marker with the last
        // composition: 4 means it changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(cinemagraphMarker) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first flag is false only when bits 1 and 7 are set and bit 0 is clear, as with
        // changed 130. That lets the composer skip to the group end.
        if (!composerImpl.shouldExecute((changed & 131) != 130, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier itemModifier = androidx.compose.foundation.lazy.anamorphic.anamorphic(this.collector, Modifier.Companion);
            // rememberComposableLambda with the fixed key -1887100882 keeps one lambda across
            // recompositions. StitchContent receives this marker together with the captured item
            // state, index, view model and handle source.
            ContentUnit content = ComposableLambdaKt.rememberComposableLambda(-1887100882, true, new StitchContent(cinemagraphMarker, this.$item, this.$index, this.$viewModel, this.$showHandles), composerImpl, 54);
            StitchItemLayoutKt.StitchItemLayout(this.$index, itemModifier, content, composerImpl, 384);
        }
        return UnitValue.value;
    }
}
