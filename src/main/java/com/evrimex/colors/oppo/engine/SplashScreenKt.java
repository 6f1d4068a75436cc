/*
 * Composable splash screen. It resolves defaults for the modifier and for a Hilt-created view
 * model, collects the view model's UI state, and starts an effect keyed on the view model that
 * receives the finish callback. It then installs a back handler and lays out a full-size scaffold
 * on the theme background, whose content gets the state, the action and the view model. At the end
 * it registers a restart lambda so recomposition can re-run the screen with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.splash.SplashViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.BackHandlerKt;

public abstract class SplashScreenKt {
    public static final void SplashScreen(Function0 callback, Function1 action, Modifier modifier, SplashViewModel splashViewModel, Composer composer, int changed) {
        Modifier modifier2;
        SplashViewModel splashViewModel2;
        callback.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-942128117);
        // Change bits per parameter: 4 or 2 for whether callback changed, 32 or 16 for action,
        // plus the fixed bits 1408 for the remaining parameters.
        int dirty = changed | (composerImpl.changedInstance(callback) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | 1408;
        // The body is skipped only when the masked bits equal 1170, meaning callback and action
        // both read as unchanged (2 and 16) alongside the fixed bits.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are recomputed when bit 0 of changed is clear or the composer reports them
            // invalid; otherwise the passed modifier and view model are reused.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier2 = Modifier.Companion;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a store owner no view model can be created, so composition stops here
                // with an error.
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model comes from the owner's store through a Hilt factory, using the
                // owner's default creation extras when it has them and empty extras otherwise.
                splashViewModel2 = (SplashViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), owner, null, HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl, 0, 0);
            } else {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                splashViewModel2 = splashViewModel;
            }
            // Clears bits 10 to 12 (mask 7168) once the defaults are resolved.
            dirty &= -7169;
            composerImpl.endDefaults();
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            State uiState = SnapshotStateKt.collectAsState(splashViewModel2.getUiState(), null, composerImpl, 0, 1);
            // The remembered effect block is rebuilt when the callback's change bits read 4 or a
            // different view model instance arrives, so the next launch uses the current callback.
            boolean invalid = (dirty & 14) == 4 | composerImpl.changedInstance(splashViewModel2);
            Object effectBlock = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (invalid || effectBlock == Composer.Companion.getEmpty()) {
                effectBlock = new SuspendLambdaBranch(splashViewModel2, callback, null, (byte) 5);
                composerImpl.updateRememberedValue(effectBlock);
            }
            // LaunchedEffect restarts only when its key, the view model, changes; a rebuilt block
            // alone does not relaunch a running effect.
            EffectsKt.LaunchedEffect(splashViewModel2, (Function2) effectBlock, composerImpl, 0);
            Object rememberedCallback = composerImpl.rememberedValue();
            // Created once and kept across recompositions, since nothing here invalidates it.
            if (rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new PaymentSerializerArgs((byte) 12);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            BackHandlerKt.BackHandler(false, (Function0) rememberedCallback, composerImpl, 48, 1);
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            ScaffoldLayout.scaffold(modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, null, null, 0, backgroundColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1197115750, true, new ScreenContentAction(uiState, action, splashViewModel2, (byte) 4), composerImpl, 54), composerImpl, 805306368, 446);
            // Writes the resolved values back into the parameters, so the restart lambda below
            // re-runs with them rather than with the values first passed in.
            splashViewModel = splashViewModel2;
            modifier = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passes the original changed flags, so a restarted call makes the same
            // default-handling decisions.
            LambdaHolder restartLambda = new LambdaHolder(callback, action, modifier, splashViewModel, changed, (byte) 6);
            ((RecomposeScopeImpl) scope).updateScope(restartLambda);
        }
    }
}
