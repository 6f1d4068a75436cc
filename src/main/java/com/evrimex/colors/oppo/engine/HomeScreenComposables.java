/*
 * Builds the home screen from a HomeViewModel. homeScreen resolves the modifier and view-model
 * defaults and collects the view model's UI state. It launches an effect that handles UI effects
 * with the navigation callback, then passes the current state and a remembered onEvent reference
 * to homeStateContent. homeStateContent lays out a full-size scaffold whose remembered content
 * lambda captures a scroll state, the state and the event callback. Both follow the
 * restartable-group pattern: start a group, skip the body when no tracked input changed, and
 * register a restart lambda holding the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.ui.home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollState;

public abstract class HomeScreenComposables {
    /**
     * The dirty mask combines whether onNavigate changed (4 if changed, 2 if not) with the
     * caller's bits in i and fixed bits 0xb0 for the other parameters.
     */
    public static final void homeScreen(UnaryFunction onNavigate, Modifier modifier, HomeViewModel viewModel,
            Composer composer, int i) {
        onNavigate.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1648258697);
        int dirty = (composerImpl.changedInstance(onNavigate) ? 4 : 2) | i | 0xb0;
        boolean z = true;
        Modifier currentModifier;
        HomeViewModel currentViewModel;
        // The body is skipped only when dirty & 0x93 equals 146 (0x92). With i = 0 and an
        // unchanged onNavigate, dirty is 0xb2, the masked value is 0x92, and the body is skipped.
        // A changed callback gives 0xb4, masked 0x90, so the body runs. Setting bit 0 of i also
        // forces the body to run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Defaults are only resolved when they were not already applied by the caller.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // The caller already supplied the defaults, so the defaults group is skipped and
                // the given modifier and view model are kept.
                composerImpl.skipToGroupEnd();
                // Clears the 0x380 bits for the view-model slot. The else branch clears the same
                // bits, so later checks see the same mask either way.
                dirtyDefaults = dirty & ~0x380;
                currentModifier = modifier;
                currentViewModel = viewModel;
            } else {
                currentModifier = Modifier.Companion;
                // The view model is scoped to the nearest ViewModelStoreOwner from the
                // composition; without one no view model can be obtained.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the same owner, so the
                // HomeViewModel is created in, or fetched from, that owner's store.
                ViewModelFactory factory = DataStoreFactory.createFactory(EngineUtils3.store(owner), composerImpl);
                Extras extras = EngineUtils3.extras(owner);
                currentViewModel = (HomeViewModel) ComposeUtils2.viewModel(
                        ClassRegistry2.INSTANCE.reference(HomeViewModel.class), owner, null, factory, extras,
                        composerImpl);
                dirtyDefaults = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            boolean compositionKey = ComposerKt.isTraceInProgress();
            // Reading this State's value further down makes the scope recompose whenever the view
            // model publishes a new UI state.
            State uiState = SnapshotStateKt.collectAsState(currentViewModel.getUiState(), null, composerImpl, 0, 1);
            Awaitable uiEffect = currentViewModel.getUiEffect();
            // The handler must be rebuilt if either the view-model instance changed or the
            // onNavigate bits equal 4 (changed). For example, dirty 0xb4 gives 0xb4 & 0xe = 4, so
            // it is rebuilt.
            boolean invalid = composerImpl.changedInstance(currentViewModel)
                    | ((dirtyDefaults & 0xe) != 4 ? false : z);
            Object effectHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect handler is recreated when the view model or the callback changes.
            effect: {
                // On first composition rememberedValue returns the empty sentinel, so a handler is
                // always created then, even when nothing is invalid.
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (effectHandler != empty) {
                        break effect;
                    }
                }
                effectHandler = new MergedSuspendLambda(currentViewModel, onNavigate, null, (byte) 17);
                composerImpl.updateRememberedValue(effectHandler);
            }
            // LaunchedEffect is keyed on uiEffect, so its coroutine restarts when that object
            // changes and runs the remembered handler otherwise.
            EffectsKt.LaunchedEffect(uiEffect, (Function2) effectHandler, composerImpl, 0);
            HomeUiState state = (HomeUiState) uiState.getValue();
            // Only the view-model identity decides whether the onEvent reference is rebuilt; the
            // callback stays stable across recompositions with the same view model.
            boolean modelChanged = composerImpl.changedInstance(currentViewModel);
            Object onEvent = composerImpl.rememberedValue();
            event: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (onEvent != empty) {
                        break event;
                    }
                }
                // Binds HomeViewModel.onEvent on the current instance, so events from the content
                // go straight to that view model.
                ReceiverBinder reference = new ReceiverBinder(1, currentViewModel,
                        HomeViewModel.class, "onEvent", "onEvent(Lcom/evrimex/colors/ui/home/HomeUiEvent;)V", 0,
                        (byte) 2);
                composerImpl.updateRememberedValue(reference);
                onEvent = reference;
            }
            // Passing 384 (0x180) fills the modifier slot bits, so homeStateContent takes them as
            // given instead of comparing the modifier itself.
            homeStateContent(state, (UnaryFunction) (CallableReference) onEvent, currentModifier, composerImpl, 384);
        } else {
            // On a skip the caller's modifier and view model are kept so the restart lambda below
            // receives the same values.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        // endRestartGroup may return null. Only when a scope exists is a restart lambda
        // registered, built from onNavigate, the resolved modifier and view model, and the raw i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DispatchBinaryLambda restart = new DispatchBinaryLambda(onNavigate, currentModifier, currentViewModel, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * i carries caller-known change bits per parameter: 0x6 for state, 0x30 for onEvent and 0x180
     * for modifier. Any slot left at zero is computed here: 4/32/256 mean changed, 2/16/128 mean
     * unchanged.
     */
    public static final void homeStateContent(HomeUiState state, UnaryFunction onEvent, Modifier modifier,
            Composer composer, int i) {
        state.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1013688699);
        int dirty;
        if ((i & 6) == 0) {
            // state is compared with changed (equality), while onEvent below is compared with
            // changedInstance (identity).
            dirty = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // With i = 0 and nothing changed, dirty is 2 | 16 | 128 = 146; masked with 0x93 it stays
        // 146, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean compositionKey = ComposerKt.isTraceInProgress();
            // Starts at scroll offset 0 and is remembered across recompositions, so the scroll
            // position survives state updates.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            // The caller's modifier comes first and fillMaxSize(1.0f) is appended. The content
            // lambda is remembered under a fixed key, so its identity stays stable while the
            // captured scroll state, state and onEvent are refreshed.
            ScaffoldLayout.scaffold(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, null, null, null, 0, 0L, 0L, new ScaffoldInsets(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-252906806, true,
                            new SharedComposableLambda(scrollState, state, onEvent, (byte) 1), composerImpl, 54),
                    composerImpl, 805306368, 254);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps state, onEvent, modifier and the original i, so a
            // recomposition of this scope reuses the same inputs.
            SharedRestartLambda restart = new SharedRestartLambda(state, onEvent, modifier, i, (byte) 3);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
