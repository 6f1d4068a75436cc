/*
 * Renders the detail screen as a restartable composable. It records which of its eleven inputs
 * changed and skips its body when none did. Otherwise it keeps a remembered overlay state whose
 * value drives both a fading title and a size-animated container holding the DetailContentBody
 * lambda. A DetailContentRestart registered at the end lets the runtime call it again with the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.DetailUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

public abstract class DetailContentKt {
    public static final void DetailContent(DetailUiState state, Consumer3 onFirstChange, Consumer3 onSecondChange, Consumer3 onThirdChange, boolean firstFlag, boolean secondFlag, Action onFirstAction, Action onSecondAction, Action onThirdAction, Action onFourthAction, Action onFifthAction, Composer composer, int changed) {
        // getClass throws on null, so these parameters must be non-null.
        state.getClass();
        onFirstChange.getClass();
        onSecondChange.getClass();
        onThirdChange.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        onFifthAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1244661668);
        // Two bits per parameter record whether it changed since the last composition
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onFirstChange) ? 32 : 16)
                | (composerImpl.changedInstance(onSecondChange) ? 256 : 128) | (composerImpl.changedInstance(onThirdChange) ? 2048 : 1024)
                | (composerImpl.changed(firstFlag) ? 16384 : 8192) | (composerImpl.changed(secondFlag) ? 131072 : 65536)
                | (composerImpl.changedInstance(onFirstAction) ? 1048576 : 524288) | (composerImpl.changedInstance(onSecondAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onThirdAction) ? 67108864 : 33554432) | (composerImpl.changedInstance(onFourthAction) ? 536870912 : 268435456);
        // Slots are three bits wide starting at bit 1, so ten parameters fill the first word and
        // the fifth action's 2 or 4 goes into a second one.
        int dirtyLast = !composerImpl.changedInstance(onFifthAction) ? 2 : 4;
        // The mask keeps bit 0 and the lowest bit of each slot, the bit set for an unchanged
        // parameter. Only when all ten slots have it set and bit 0 is clear does the result equal
        // 306783378. With dirtyLast at 2, the first argument is then false.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyLast & 3) != 2, dirty & 1)) {
            // Reading the field initializes its holder class
            DetailDefault defaults = DetailDefaults.value;
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The empty marker only appears before the first store, so the null-holding state is
            // created once and reused afterwards.
            if (remembered == EmptyValue.marker) {
                remembered = StateFactory2.create(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState overlayState = (MutableState) remembered;
            // Title alpha animates to 1 while the overlay is null and to 0 once it holds a value,
            // so the title fades as the container appears.
            State titleAlpha = FloatAnimations.animate((EngineBase2) overlayState.getValue() == null ? 1.0f : 0.0f, null, "titleAlpha", null, composerImpl, 3072, 22);
            VisibilityContainer.show((EngineBase2) overlayState.getValue() != null, EnterExitTransitions.animateContentSize(Modifier.Companion, null, 3), 0.0f, ComposableLambdaKt.rememberComposableLambda(80340447, true, new DetailContentBody(state, firstFlag, secondFlag, onFirstAction, onSecondAction, onFifthAction, onThirdAction, onFourthAction, onThirdChange, onSecondChange, onFirstChange, titleAlpha, overlayState), composerImpl, 54), composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart captures the caller's original changed value, not dirty, so each restart
        // recomputes the change bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DetailContentRestart restart = new DetailContentRestart(state, onFirstChange, onSecondChange, onThirdChange, firstFlag, secondFlag, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
