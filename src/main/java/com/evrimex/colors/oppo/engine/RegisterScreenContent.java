/*
 * Draws the register screen with Compose. It resolves a RegisterViewModel from the current store
 * owner unless the passed one is kept, collects the model's UI state and starts an effect with the
 * state's loading flag. It then lays out a full-size scaffold whose content lambda gets the model,
 * the state and the callbacks. The changed bitmask decides whether the body runs or is skipped,
 * and a RestartLambda holding the same arguments is registered so the scope can recompose later.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.register.RegisterViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

public abstract class RegisterScreenContent {
    public static final void Content(Callback action, Callback stateAction, ParamCallback valueAction,
            RegisterViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1952504392);
        // Each parameter has a three-bit field: a callback gets its higher bit (4, 32, 256) when
        // its instance changed and its lower bit (2, 16, 128) when it didn't, and 0x400 marks
        // viewModel as unchanged. If all three callbacks are the same instances and bit 0 of
        // changed is clear, dirty & 0x493 equals 0x492 (1170), so the body is skipped.
        int dirty = changed | (composerImpl.changedInstance(action) ? 4 : 2)
                | (composerImpl.changedInstance(stateAction) ? 32 : 16)
                | (composerImpl.changedInstance(valueAction) ? 256 : 128) | 0x400;
        RegisterViewModel resolvedModel;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            RegisterViewModel model;
            // With bit 0 of changed set and the defaults still valid, the defaults group is
            // skipped and the caller's viewModel is kept; otherwise the model is fetched from the
            // store owner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the viewModel field (0x1c00); the same is done on the resolving path.
                defaultsDirty = dirty & ~0x1c00;
                model = viewModel;
            } else {
                StoreOwner owner = LocalStoreOwner.current(composerImpl);
                // Without an owner no model can be created, so composition of this body ends after
                // Errors.fail.
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(StoreOwners.defaultFactory(owner), composerImpl);
                CreationExtras extras = StoreOwners.creationExtras(owner);
                model = (RegisterViewModel) ViewModels.get(ClassReflection.factory.classOf(RegisterViewModel.class),
                        owner, null, factory, extras, composerImpl);
                defaultsDirty = dirty & ~0x1c00;
            }
            composerImpl.endDefaults();
            DefaultsValue defaults = SharedDefaults.value;
            State state = FlowStates.collectAsState(model.getUiState(), composerImpl, 0);
            Boolean loading = ((UiState) state.getValue()).loading;
            // 0x70 masks the stateAction field, and 32 is the value set above when its instance
            // changed, so a new stateAction or a new state object rebuilds the remembered block.
            boolean invalid = composerImpl.changed(state) | ((defaultsDirty & 0x70) == 32);
            Object effect = composerImpl.rememberedValue();
            // rebuild the effect block when its inputs changed or nothing was remembered yet
            if (invalid || effect == ComposerSentinel.EMPTY) {
                effect = new SuspendBlock(stateAction, state, null, (byte) 3);
                composerImpl.updateRememberedValue(effect);
            }
            // The remembered block is passed together with the current loading flag.
            Effects.launched(composerImpl, (EffectFunction) effect, loading);
            resolvedModel = model;
            ScaffoldLayout.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-24091639,
                            new ScreenLambda(model, action, state, stateAction, valueAction, (byte) 10), composerImpl),
                    composerImpl, 805306374, 510);
        } else {
            // On a skip the passed viewModel is kept so the restart lambda recomposes with the
            // same model.
            composerImpl.skipToGroupEnd();
            resolvedModel = viewModel;
        }
        // A non-null scope receives a RestartLambda holding the original changed value, so a later
        // recomposition re-enters Content with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(action, stateAction, valueAction, resolvedModel, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
