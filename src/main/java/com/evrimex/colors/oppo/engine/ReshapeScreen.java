/*
 * Two composable functions for the body-reshape image screen. reshapeScreen resolves its defaults
 * by getting an ImageBodyReshapeViewModel from the current ViewModelStoreOwner with an
 * imageUri-based creation callback. It then collects the view model's UI state, launches effects
 * for UI effects and error messages, and installs a back handler. It passes the state and
 * remembered references to onEvent, setSurface, resizeSurface and requestRender into
 * reshapeContent, which lays out a full-size Scaffold and hands everything to its body lambda.
 * Both functions follow the Compose restart-group protocol: change bits decide whether the body
 * may be skipped, and a restart lambda replays the call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.lifecycle.ViewModelProvider;

public abstract class ReshapeScreen {
    public static final void reshapeScreen(Tracker onBack, Uri imageUri, Modifier modifier,
            ImageBodyReshapeViewModel viewModel, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(182551035);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left
        // onBack's low two bits unset, the composer is asked, and dirty records 4 for changed or 2
        // for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(imageUri) ? 32 : 16;
        }
        // The modifier's slot is always marked with 384, and the viewModel's slot gets 1024 when
        // the caller supplied no bits for it, so neither is compared here.
        int dirtyWithDefaults = (changed & 3072) == 0 ? dirty | 1408 : dirty | 384;
        Modifier modifier2;
        ImageBodyReshapeViewModel viewModel2;
        // 1171 masks bit 0 and the low bit of each of the four slots. The body may be skipped only
        // when the result is 1170, meaning every slot reads unchanged. With onBack and imageUri
        // both unchanged, dirty is 2|16|1408 = 1426, and 1426 & 1171 = 1170.
        if (startRestartGroup.shouldExecute((dirtyWithDefaults & 1171) != 1170, dirtyWithDefaults & 1)) {
            startRestartGroup.startDefaults();
            Object empty = RememberSentinel.EMPTY;
            int resolvedDirty;
            ImageBodyReshapeViewModel viewModel3;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed modifier and viewModel are used as given.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // ~7168 clears the viewModel's three-bit slot (bits 10 to 12) once the viewModel
                // has been resolved.
                resolvedDirty = dirtyWithDefaults & ~7168;
                modifier2 = modifier;
                viewModel3 = viewModel;
            } else {
                // Default modifier and a view model created for the current store owner
                Modifier.Companion companion = Modifier.Companion;
                // The creation callback is rebuilt only when imageUri changes;
                // RememberSentinel.EMPTY marks a slot that has never been filled.
                boolean changedInstance = startRestartGroup.changedInstance(imageUri);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new CreationCallback(imageUri, (byte) 6);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                ViewModelStoreOwner current = ViewModelStoreOwners.current(startRestartGroup);
                // Without an owner there is nowhere to keep the view model, so
                // Failures.illegalState is called with this message and the method returns.
                if (current == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(OwnerAccess.factorySource(current), startRestartGroup);
                // The remembered callback is added to the owner's default creation extras, so the
                // view model is requested with extras that carry it.
                CreationExtras extras = CreationCallbacks.withCreationCallback(OwnerAccess.defaultCreationExtras(current), function1);
                viewModel3 = (ImageBodyReshapeViewModel) ViewModels.viewModel(ClassReflection.factory.kotlinClass(ImageBodyReshapeViewModel.class),
                        current, null, factory, extras, startRestartGroup);
                resolvedDirty = dirtyWithDefaults & ~7168;
                modifier2 = companion;
            }
            startRestartGroup.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            androidx.compose.runtime.State uiState = ScreenEffects.collectAsState(viewModel3.getUiState(), startRestartGroup, 0);
            EffectFlow<ImageBodyReshapeUiEffect> uiEffect = viewModel3.getUiEffect();
            // The UI-effect collector is recreated when the view model instance changes or when
            // onBack's slot reads changed (bits 1-3 equal 4). It is relaunched when uiEffect
            // changes.
            boolean changedInstance2 = startRestartGroup.changedInstance(viewModel3) | ((resolvedDirty & 14) == 4);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new ScreenEffect(viewModel3, onBack, null, (byte) 6);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            EffectLaunchers.launchedEffect(startRestartGroup, (Function2) rememberedValue2, uiEffect);
            // The second effect is keyed on the current errorMessage, so it restarts each time the
            // message changes. It is rebuilt when uiState or the view model instance changes.
            String errorMessage = ((ImageBodyReshapeUiStateData) uiState.getValue()).errorMessage;
            boolean changedInstance3 = startRestartGroup.changed(uiState) | startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new ScreenEffect(viewModel3, uiState, null, (byte) 7);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            EffectLaunchers.launchedEffect(startRestartGroup, (Function2) rememberedValue3, errorMessage);
            boolean changedInstance4 = startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance4 || rememberedValue4 == empty) {
                rememberedValue4 = new ViewModelAction(viewModel3, (byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            // The back handler is enabled unconditionally and runs the remembered ViewModelAction
            // for this view model.
            ScreenEffects.backHandler(true, (Function0) rememberedValue4, startRestartGroup, 6, 0);
            ImageBodyReshapeUiState state = (ImageBodyReshapeUiState) uiState.getValue();
            boolean changedInstance5 = startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            // These method references are remembered per view model instance. reshapeContent
            // therefore receives the same objects across recompositions, and its changedInstance
            // checks on them read unchanged.
            if (changedInstance5 || rememberedValue5 == empty) {
                UnaryFunctionRef onEventRef = new UnaryFunctionRef(1, viewModel3, ImageBodyReshapeViewModel.class, "onEvent",
                        "onEvent(Lomnius/ui/image/body/reshape/presentation/mvi/ImageBodyReshapeUiEvent;)V", 0,
                        (byte) 0);
                startRestartGroup.updateRememberedValue(onEventRef);
                rememberedValue5 = onEventRef;
            }
            Function1 onEvent = (Function1) rememberedValue5;
            boolean changedInstance6 = startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changedInstance6 || rememberedValue6 == empty) {
                UnaryFunctionRef setSurfaceRef = new UnaryFunctionRef(1, viewModel3, ImageBodyReshapeViewModel.class, "setSurface",
                        "setSurface-IoAF18A(Landroid/view/Surface;)Ljava/lang/Object;", 0, (byte) 1);
                startRestartGroup.updateRememberedValue(setSurfaceRef);
                rememberedValue6 = setSurfaceRef;
            }
            Function1 setSurface = (Function1) rememberedValue6;
            boolean changedInstance7 = startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (changedInstance7 || rememberedValue7 == empty) {
                BinaryFunctionRef resizeSurfaceRef = new BinaryFunctionRef(2, viewModel3, ImageBodyReshapeViewModel.class, "resizeSurface",
                        "resizeSurface-gIAlu-s(II)Ljava/lang/Object;", 0, (byte) 1);
                startRestartGroup.updateRememberedValue(resizeSurfaceRef);
                rememberedValue7 = resizeSurfaceRef;
            }
            Function2 resizeSurface = (Function2) rememberedValue7;
            viewModel2 = viewModel3;
            boolean changedInstance8 = startRestartGroup.changedInstance(viewModel3);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (changedInstance8 || rememberedValue8 == empty) {
                NullaryFunctionRef requestRenderRef = new NullaryFunctionRef(0, viewModel3,
                        ImageBodyReshapeViewModel.class, "requestRender", "requestRender-d1pmJ48()Ljava/lang/Object;",
                        0, (byte) 13);
                startRestartGroup.updateRememberedValue(requestRenderRef);
                rememberedValue8 = requestRenderRef;
            }
            // Shifting by 12 moves the modifier's slot from bits 7-9 to bits 19-21, and shifting
            // by 15 moves onBack's slot from bits 1-3 to bits 16-18. These are reshapeContent's
            // slots for its sixth and seventh parameters. The other slots start at zero, so
            // reshapeContent compares those parameters itself.
            reshapeContent(state, onEvent, setSurface, resizeSurface, (Function0) rememberedValue8, onBack, modifier2, startRestartGroup,
                    ((resolvedDirty << 12) & 3670016) | ((resolvedDirty << 15) & 458752));
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the call with the resolved modifier and view model and
            // the original changed bits.
            ReshapeScreenRestart restart = new ReshapeScreenRestart(onBack, imageUri, modifier2, viewModel2, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    public static final void reshapeContent(ImageBodyReshapeUiState state, Function1 onEvent, Function1 setSurface,
            Function2 resizeSurface, Function0 requestRender, Tracker onBack, Modifier modifier, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(220088028);
        int dirty;
        // The seven slots are filled the same way as above: state and modifier are compared with
        // changed, and the function values with changedInstance.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(setSurface) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(resizeSurface) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(requestRender) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 masks bit 0 and the low bit of all seven slots, so the body is skipped only when
        // each slot reads unchanged, giving 599186.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The Boolean state is created once, starts as false, survives recompositions, and is
            // passed into the body lambda.
            if (rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            WritableState flagState = (WritableState) rememberedValue;
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.material3.ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6);
            // The Scaffold fills the whole size after any caller modifier and uses the theme's
            // background colour. Its content comes from a lambda remembered under a fixed key,
            // which captures the state, callbacks, context and flag.
            ScaffoldLayout.scaffold(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                    null, null, null, 0, ColorSchemeRoles.background(colors), 0L, new EmptyInsets(),
                    ComposableLambdas.rememberLambda(-1289818963, new ReshapeContentBody(state, onEvent, context, onBack, setSurface, resizeSurface, requestRender, flagState), startRestartGroup),
                    startRestartGroup, 805306368, 190);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ReshapeContentRestart restart = new ReshapeContentRestart(state, onEvent, setSurface, resizeSurface, requestRender, onBack, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
