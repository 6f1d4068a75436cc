package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.splash.SplashViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;

public abstract class SplashScreenKt {
    public static final void SplashScreen(zc0 callback, bd0 action, Modifier modifier, SplashViewModel splashViewModel, Composer composer, int changed) {
        Modifier modifier2;
        SplashViewModel splashViewModel2;
        callback.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-942128117);
        // Change flags for callback and action: 4 or 32 when the argument differs, 2 or 16
        // otherwise. 1408 is always ORed in.
        int dirty = changed | (composerImpl.changedInstance(callback) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | 1408;
        // When the flags show nothing changed, the body is skipped and the previous output is
        // kept.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are resolved on first use or when defaults must be re-evaluated. The view
            // model comes from the nearest store owner.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier2 = Modifier.Companion_2;
                is8 owner = c03.anamorphic(composerImpl);
                // Without an owner, composition returns here and no restart lambda is registered.
                if (owner == null) {
                    gradientArray.anamorphicEstimator("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                splashViewModel2 = (SplashViewModel) sp6.anamorphicHolder(ir5.anamorphic.anamorphicArray(SplashViewModel.class), owner, null, v50.anamorphicLookup(tp6.anamorphicCell(owner), composerImpl), tp6.anamorphicBuffer(owner), composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                splashViewModel2 = splashViewModel;
            }
            dirty &= -7169;
            composerImpl.endDefaults();
            yc4 compositionLocal = refractionProcessor.anamorphic;
            az3 uiState = h82.anamorphicFrame(splashViewModel2.getUiState(), composerImpl, 0);
            // The effect is rebuilt when callback changed or a different view model is passed.
            // Otherwise the remembered block is reused.
            boolean invalid = (dirty & 14) == 4 | composerImpl.changedInstance(splashViewModel2);
            Object effectBlock = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (invalid || effectBlock == refractionNode.anamorphicArray) {
                effectBlock = new SuspendLambdaBranch(splashViewModel2, callback, null, (byte) 5);
                composerImpl.updateRememberedValue(effectBlock);
            }
            // The effect is keyed on the view model, so supplying another instance restarts it.
            mf.anamorphicBlock(composerImpl, (pd0) effectBlock, splashViewModel2);
            Object rememberedCallback = composerImpl.rememberedValue();
            // Created only once, when the slot is still empty, and never replaced afterwards.
            if (rememberedCallback == refractionNode.anamorphicArray) {
                rememberedCallback = new PaymentSerializerArgs((byte) 12);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            h82.anamorphic(false, (zc0) rememberedCallback, composerImpl, 48, 1);
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            eb6.anamorphic(modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, null, null, 0, backgroundColor, 0L, null, ra0.anamorphicPixel(-1197115750, new ContentLambda(uiState, action, splashViewModel2, (byte) 4), composerImpl), composerImpl, 805306368, 446);
            // Resolved values are written back so a restart recomposes with them rather than with
            // the incoming defaults.
            splashViewModel = splashViewModel2;
            modifier = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RestartLambda restartLambda = new RestartLambda(callback, action, modifier, splashViewModel, changed, (byte) 6);
            ((RecomposeScopeImpl) scope).updateScope(restartLambda);
        }
    }
}
