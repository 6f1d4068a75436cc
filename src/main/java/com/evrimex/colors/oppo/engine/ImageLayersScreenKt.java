/*
 * Composes the image layers screen. It resolves an ImageLayersViewModel from the
 * ViewModelStoreOwner when no model is given, collects the model's UI state and draws the layers
 * scaffold. On top of that it shows a result screen while the state holds a pending Uri, and a
 * layer options dialog while a remembered expanded flag is true. It then installs a back handler.
 * Remembered callbacks are rebuilt when the view model instance changes, and the restart scope
 * reruns the function with the resolved model.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;

public abstract class ImageLayersScreenKt {

    public static final void ImageLayersScreen(Function0 navBack, ImageLayersViewModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2046363804);
        // navBack's slot gets 4 when its instance changed and 2 when it did not; 0x10 is always
        // set in the second parameter's slot.
        int dirty = (composerImpl.changedInstance(navBack) ? 4 : 2) | changed | 0x10;
        ImageLayersViewModel viewModel;
        // The 0x13 mask keeps the force bit, bit 1 and bit 4. With navBack unchanged and a caller
        // value of 0, dirty is 2 | 0x10 = 18, so the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            int dirty2;
            // Defaults were already evaluated, so the caller's model is reused; both branches
            // clear the second slot's bits with ~0x70.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0x70;
                viewModel = model;
            } else {
                // Resolve the view model from the current owner when none is supplied.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl);
                // Without an owner no view model can be resolved, so composition stops here.
                if (owner == null) {
                    ErrorLogger.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasMemo.remember(OwnerDefaults.defaultExtras(owner), composerImpl);
                ViewModelFactory factory = OwnerDefaults.defaultFactory(owner);
                viewModel = (ImageLayersViewModel) ViewModels.get(ClassReference.FACTORY.kotlinClass(ImageLayersViewModel.class),
                        owner, null, extras, factory, composerImpl);
                dirty2 = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // Reading uiState.getValue below subscribes this scope, so each new UI state
            // recomposes the screen.
            State uiState = ComposeEffects.collectAsState(viewModel.getUiState(), composerImpl, 0);
            Object remembered = composerImpl.rememberedValue();
            EmptyAnchor empty = EmptyAnchorHolder.EMPTY;
            // The flag is created once with false and then kept in the slot table; ImageLayersBody
            // and ExpandedDismiss receive this same State object.
            if (remembered == empty) {
                remembered = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            State expanded = (State) remembered;
            ImageLayersScaffold.show(((ImageLayersUiState) uiState.getValue()).layers,
                    Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, ComposableLambdas.remember(-1315390569, new ImageLayersBody(navBack, viewModel, uiState, expanded, (byte) 5), composerImpl),
                    composerImpl, 3120, 4);
            Uri pendingUri = ((ImageLayersUiState) uiState.getValue()).pendingUri;
            if (pendingUri == null) {
                // Each branch opens a replace group with its own key, so toggling pendingUri swaps
                // groups, and the empty branch keeps the group structure balanced.
                composerImpl.startReplaceGroup(-454818995);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-454818994);
                boolean invalid = composerImpl.changedInstance(viewModel);
                Object dismissSuccess = composerImpl.rememberedValue();
                // Rebuilt when the view model instance changes, so dismissSuccess never targets a
                // stale model.
                if (invalid || dismissSuccess == empty) {
                    dismissSuccess = new ViewModelActionRef(0, viewModel, ImageLayersViewModel.class, "dismissSuccess",
                            "dismissSuccess()V", 0, (byte) 28);
                    composerImpl.updateRememberedValue(dismissSuccess);
                }
                // Shifting by 6 moves navBack's bits 1 to 3 into the third slot: a changed
                // navBack, 4, becomes 256, which passes the 0x380 mask.
                ResultScreensKt.showResult(pendingUri, (Action) (FunctionHandle) dismissSuccess, navBack, composerImpl, dirty2 << 6 & 0x380);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) expanded.getValue()) {
                composerImpl.startReplaceGroup(-454579054);
                Object dismissRemembered = composerImpl.rememberedValue();
                if (dismissRemembered == empty) {
                    // Needs no dependency check because it only captures the remembered expanded
                    // state.
                    dismissRemembered = new ExpandedDismiss(expanded, (byte) 9);
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                Action onDismissRequest = (Action) dismissRemembered;
                boolean invalid = composerImpl.changedInstance(viewModel);
                Object callback = composerImpl.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new ViewModelCallback(viewModel, (byte) 22);
                    composerImpl.updateRememberedValue(callback);
                }
                LayerOptionsDialog.show(onDismissRequest, (Function2) callback, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-454352258);
                composerImpl.endReplaceGroup();
            }
            // (dirty2 & 0xe) == 4 means navBack was reported as changed; any one of the three
            // conditions forces a new back callback.
            boolean invalidBack = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel) | (dirty2 & 0xe) == 4;
            Object backCallback = composerImpl.rememberedValue();
            if (invalidBack || backCallback == empty) {
                backCallback = new LayersBackCallback(viewModel, navBack, uiState, (byte) 28);
                composerImpl.updateRememberedValue(backCallback);
            }
            ComposeEffects.backHandler(false, (Action) backCallback, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = model;
        }
        // A null scope means the group cannot restart; otherwise the update captures navBack, the
        // resolved model and the caller's flags for the rerun.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ImageLayersScreenUpdate imageLayersScreenUpdate = new ImageLayersScreenUpdate(navBack, viewModel, changed, (byte) 11);
            ((RecomposeScopeImpl) restartScope).updateScope(imageLayersScreenUpdate);
        }
    }
}
