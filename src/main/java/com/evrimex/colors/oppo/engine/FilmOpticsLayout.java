/*
 * Composable that tracks changes to its arguments and skips its body when none changed. When the
 * body runs, it keeps one nullable state across runs and animates a value toward 1.0f while that
 * state is empty and 0.0f once it is set. It then hands both, with all the arguments, to
 * thresholdGrid.anamorphic through an OpticsContentLambda. Afterwards it registers a
 * FilmOpticsLayoutRecompose so the same call can be replayed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class FilmOpticsLayout {
    public static final void renderAnamorphic(
            Modifier modifier,
            FilmOpticsUiState filmOpticsUiState,
            bd0 firstAction,
            bd0 secondAction,
            bd0 thirdAction,
            boolean firstFlag,
            boolean secondFlag,
            zc0 firstCallback,
            zc0 secondCallback,
            zc0 thirdCallback,
            zc0 fourthCallback,
            Composer operator,
            int changed) {
        int firstActionBits;
        int secondActionBits;
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(1343229792);
        // ORing in 6 sets bits 1 and 2, so the modifier's slot always reads as unchanged in the
        // skip test and the modifier is never compared.
        int dirtyModifier = changed | 6;
        // Each later argument owns three bits, and the lower of its two values means unchanged: an
        // unchanged state adds 16 (bit 4), a changed one 32 (bit 5). Every changed or
        // changedInstance call also records its argument, so the order of these calls must stay
        // fixed.
        int dirtyState = dirtyModifier | (composer.changed(filmOpticsUiState) ? 32 : 16);
        if (composer.changedInstance(firstAction)) {
            firstActionBits = 256;
        } else {
            firstActionBits = 128;
        }
        int dirtyFirstAction = dirtyState | firstActionBits;
        if (composer.changedInstance(secondAction)) {
            secondActionBits = 2048;
        } else {
            secondActionBits = 1024;
        }
        int dirtySecondAction = dirtyFirstAction | secondActionBits;
        int dirtyThirdAction = dirtySecondAction | (composer.changedInstance(thirdAction) ? 16384 : 8192);
        int dirtyFirstFlag = dirtyThirdAction | (composer.changed(firstFlag) ? 131072 : 65536);
        int dirtySecondFlag = dirtyFirstFlag | (composer.changed(secondFlag) ? 1048576 : 524288);
        int dirtyFirstCallback = dirtySecondFlag | (composer.changedInstance(firstCallback) ? 8388608 : 4194304);
        int dirtySecondCallback = dirtyFirstCallback | (composer.changedInstance(secondCallback) ? 67108864 : 33554432);
        // The mask 306783379 keeps bit 0 and the low bit of each group; if only secondFlag changed
        // it adds 1048576 instead of 524288, bit 19 is missing, the masked value differs from
        // 306783378 and the body runs, as it also does when bit 0 is set.
        int dirty = dirtySecondCallback | (composer.changedInstance(thirdCallback) ? 536870912 : 268435456);
        // fourthCallback uses a second mask, 2 when unchanged and 4 when changed, so dirtyExtra &
        // 3 equals 2 only when it is unchanged.
        int dirtyExtra = !composer.changedInstance(fourthCallback) ? 2 : 4;
        Modifier resultModifier;
        // Skip the body when no argument changed and skipping is allowed.
        if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirtyExtra & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 processorValue = refractionProcessor.anamorphic;
            Object cachedState = composer.rememberedValue();
            Composer.Companion.getClass();
            // The state is created once with zr6.anamorphicFactor(null) and stored, so later runs
            // reuse the same holder.
            if (cachedState == refractionNode.anamorphicArray) {
                cachedState = zr6.anamorphicFactor(null);
                composer.updateRememberedValue(cachedState);
            }
            az3 stateHolder = (az3) cachedState;
            convoluteBinder animatedValue = convoluteBuffer.anamorphicArray(stateHolder.getValue() == null ? 1.0f : 0.0f,
                    null, null, null, composer, 0, 30);
            thresholdGrid.anamorphic(stateHolder.getValue() != null, companion, 0.0f,
                    ra0.anamorphicPixel(-13595067,
                    new OpticsContentLambda(firstFlag, secondFlag, filmOpticsUiState, firstCallback, secondCallback,
                            fourthCallback, firstAction, thirdCallback, thirdAction, secondAction, animatedValue,
                            stateHolder, (byte) 2), composer),
                    composer, 3120, 4);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this function with the same arguments on recomposition.
            FilmOpticsLayoutRecompose recompose = new FilmOpticsLayoutRecompose(resultModifier, filmOpticsUiState,
                    firstAction, secondAction, thirdAction, firstFlag, secondFlag, firstCallback, secondCallback,
                    thirdCallback, fourthCallback, changed);
            ((RecomposeScopeImpl) scope).updateScope(recompose);
        }
    }
}
