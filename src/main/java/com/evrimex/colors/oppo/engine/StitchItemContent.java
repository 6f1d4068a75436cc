/*
 * Composes one stitch item from a transition content scope, a Composer and changed flags. It
 * renders the item at the stored index at full height and passes a remembered StitchRowContent
 * lambda that captures the scope, state, view model and float state. When the flags show nothing
 * changed, the composer skips the group.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class StitchItemContent implements Function4 {

    public final int index;
    public final StitchItemState state;
    public final StitchViewModel viewModel;
    public final StitchFloatState floatState;

    public StitchItemContent(int index,
                             StitchItemState state,
                             StitchViewModel viewModel,
                             StitchFloatState floatState) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {

        TransitionContentScope
                contentScope = (TransitionContentScope) p1;
        Composer composerHost = (Composer) p3;
        int p4EVP = ((Number) p4).intValue();

        // When neither bit 1 nor bit 2 is set, the scope's state is unknown, so it is checked: the
        // flags get 4 if the scope changed and 2 if not.
        if ((p4EVP & 6) == 0) p4EVP |=
                ((ComposerImpl) composerHost).changed(contentScope) ? 0x4 : 0x2 ;

        // Mask 0x83 keeps bits 0, 1 and 7. Only the pattern 130 (bits 1 and 7 set, bit 0 clear)
        // yields false, so flags of 0 with an unchanged scope become 2 and the body still
        // executes.
        boolean changed = (p4EVP & 0x83) != 130;

        if (!((ComposerImpl) composerHost).shouldExecute(changed, p4EVP & 0x1)) {
            ((ComposerImpl) composerHost).skipToGroupEnd();
        }else {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier modifier =
                    androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                            Modifier.Companion,
                            1.0f);

            int index = this.index;
            ContentLambda
                    content =
                    ComposableLambdaKt.rememberComposableLambda(
                            890494161, true,
                            new StitchRowContent(contentScope, state, index, viewModel, floatState),
                            ((ComposerImpl) composerHost), 54);

            StitchScreenKt.renderItem(this.index, modifier, content, ((ComposerImpl) composerHost), 0x1b0);

        }

        return UnitValue.INSTANCE;
    }
}
