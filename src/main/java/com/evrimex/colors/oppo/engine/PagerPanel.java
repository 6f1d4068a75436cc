/*
 * Composable layout-scope lambda that lays out a pager. It clamps a width read from the scope
 * against a bound derived from size and turns the remainder into end padding. It also remembers a
 * key provider for the item list and passes page content built from PagerPage to the pager call.
 * The player and the mutable state reach only the page lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PagerPanel implements Function3 {
    public final List items;
    public final MutableState state;
    public final float size;
    public final ExoPlayer player;
    public final PagerState pagerState;

    public PagerPanel(float size, ExoPlayer player, PagerState pagerState, MutableState state, List items) {
        this.size = size;
        this.pagerState = pagerState;
        this.items = items;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // When the incoming flags carry neither bit of 6, the scope's change status is added: 4 if
        // the composer reports it changed, otherwise 2.
        if ((intValue & 6) == 0) {
            if (((ComposerImpl) composer).changed(layoutScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            float maxWidth = ((androidx.compose.foundation.layout.BoxWithConstraintsScope) layoutScope).anamorphicArray();
            float f = this.size;
            // Upper bound for the width taken from the layout scope
            float limit = (((2.1F * f + 0.0F) / 3.0F + 0.0F) * 5.0F + 0.0F) / 4.0F + 0.0F;
            // The bound equals 0.875 × size: size 400 gives 840 / 3 = 280, × 5 = 1400, / 4 = 350,
            // and the scope width is replaced by 350 when compare does not rank the bound above
            // it.
            if (Dimensions.compare(limit, maxWidth) <= 0) {
                maxWidth = limit;
            }
            // Size minus four fifths of the clamped width minus 16: with size 400 and width 350
            // this is 400 − 280 − 16 = 104, and it turns negative once four fifths of the width
            // exceeds size − 16.
            float endPadding = f - ((4.0F * maxWidth + 0.0F) / 5.0F + 0.0F) + 0.0F - 16.0F + 0.0F;
            Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            PaddingValues paddingValues = LayoutPaddings.paddingValues(16.0F, 0.0F, endPadding, 0.0F, 10);
            List list = this.items;
            boolean changed = composerImpl.changedInstance(list);
            Object rememberedValue = composerImpl.rememberedValue();
            if (!changed) {
                Composer.Companion.getClass();
            }
            // A fresh UnionBinding is built when the list instance changed or nothing is
            // remembered yet; otherwise the stored provider is reused across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UnionBinding(list, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            KeyProvider keyProvider = (KeyProvider) rememberedValue;
            PagerState pagerState = this.pagerState;
            androidx.compose.foundation.pager.anamorphicArray.anamorphic(pagerState, then, paddingValues, null, 0,
                    16.0F, null, null, false, keyProvider, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-753796848, true,
                            new PagerPage(maxWidth, this.player, pagerState, this.state, list), composerImpl, 54),
                    composerImpl, 196656, 196608, 31704);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
