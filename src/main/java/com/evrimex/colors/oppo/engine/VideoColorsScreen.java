/*
 * Builds the video color-editing screen as two Compose functions. videoColorsScreen resolves a
 * VideoColorsEngineViewModel and reads its streams into State objects. It also remembers one
 * callback object per view-model action, hands all of them to videoColorsContent, and then adds
 * the LUT-success dialog, the exit content, the batch dialog, the pick confirmation and the export
 * dialog. videoColorsContent holds no state of its own beyond two remembered states. It compares
 * its arguments with the previous composition and, when any differ, lays out a scaffold whose two
 * composable lambdas receive the state, player, render bridge and callbacks. Remembered values are
 * read strictly in call order, so the sequence of remember sites must stay the same on every run,
 * except inside the keyed replace groups.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function3;

/**
 * Holds no instance state; both functions are static composables that take the Composer and the
 * caller's change bits as their last two arguments.
 */
public abstract class VideoColorsScreen {
    /**
     * Takes every value and callback explicitly so that its skip check can compare each one with
     * the previous composition. The final int carries the caller's view of which of the first ten
     * arguments changed, in the same two-bit-per-slot layout that dirty builds here.
     */
    public static final void videoColorsContent(VideoColorsUiState uiState, float aspectRatio, List presets,
            List systemPresets, Map presetThumbnails, boolean canUndo, boolean canRedo, ExoPlayer exoPlayer,
            RenderBridge renderBridge, LutGenerator lutRepository, Supplier2 onBack, Supplier2 onToggleAudioMute,
            Supplier2 onStartExport, Supplier2 onPickVideo, Supplier2 onTogglePlayPause, UnaryFunction onSeek,
            UnaryFunction onTrimStart, UnaryFunction onTrimEnd, Supplier2 onOpenPanel, Supplier2 onClosePanel,
            Supplier2 onDismissInfo, UnaryFunction onSelect, UnaryFunction onApplyPreset,
            UnaryFunction onSavePreset, UnaryFunction onDeletePreset, Function2 onRenamePreset,
            UnaryFunction onRequestThumbnail, UnaryFunction onEvent, UnaryFunction onCurvesChange,
            UnaryFunction onHslChange, UnaryFunction onColorGradingChange, UnaryFunction onFilmOpticsChange,
            UnaryFunction onShowInfo, Function2 onSwitchAction, Function3 onLutAction,
            Supplier2 onResetDetail, Supplier2 onReset, Supplier2 onUndo, Supplier2 onRedo,
            Supplier2 onAdjustmentFinished, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group so the runtime can re-run this function alone; the endRestartGroup
        // call at the end closes it, and the method has no early return that could skip that call.
        composerImpl.startRestartGroup(-2116457527);
        // Each parameter owns a bit pair: the higher bit marks it as changed, the lower one as unchanged.
        int dirty;
        // Only a pair still zero in changed is decided here, by comparing the argument with the
        // value stored from the last composition. Example: changed = 0 and a new uiState give
        // dirty = 4; an equal uiState gives 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot one, bits 16 and 32, holds aspectRatio, and the float is compared by value.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(aspectRatio) ? 32 : 16;
        }
        // The locals ending in Bit only hold constants, and dirty3 reuses them as bit values for
        // the same slot positions. presetsBit is its changed value for onShowInfo; the others are
        // unchanged values.
        int presetsBit = 256;
        if ((changed & 0x180) == 0) {
            // When the bit just above the pair (0x200 here) is set in changed, the list is
            // compared by identity with changedInstance; otherwise it is compared by equals
            // through changed. The same choice repeats for systemPresets, presetThumbnails,
            // renderBridge and lutRepository.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(presets) : composerImpl.changedInstance(presets))
                    ? 256 : 128;
        }
        int systemPresetsBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(systemPresets)
                    : composerImpl.changedInstance(systemPresets)) ? 2048 : 1024;
        }
        int thumbnailsBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(presetThumbnails)
                    : composerImpl.changedInstance(presetThumbnails)) ? 16384 : 8192;
        }
        int canUndoBit = 65536;
        if ((0x30000 & changed) == 0) {
            // Booleans have no identity path, so canUndo and canRedo are always compared by value.
            dirty |= composerImpl.changed(canUndo) ? 131072 : 65536;
        }
        int canRedoBit = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(canRedo) ? 1048576 : 524288;
        }
        int playerBit = 4194304;
        if ((changed & 0xc00000) == 0) {
            // The player is compared only by identity, with no equals path.
            dirty |= composerImpl.changedInstance(exoPlayer) ? 8388608 : 4194304;
        }
        int bridgeBit = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composerImpl.changed(renderBridge)
                    : composerImpl.changedInstance(renderBridge)) ? 67108864 : 33554432;
        }
        int lutBit = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composerImpl.changed(lutRepository)
                    : composerImpl.changedInstance(lutRepository)) ? 536870912 : 268435456;
        }
        // These ten callbacks, and the twenty in dirty2 and dirty3, are never pre-judged by the
        // caller; each is compared by identity on every call, in the same ten two-bit positions as
        // dirty. Callers therefore need to pass remembered objects, or every call counts as a
        // change.
        int dirty1 = (composerImpl.changedInstance(onBack) ? 4 : 2)
                | (composerImpl.changedInstance(onToggleAudioMute) ? 32 : 16)
                | (composerImpl.changedInstance(onStartExport) ? 256 : 128)
                | (composerImpl.changedInstance(onPickVideo) ? 2048 : 1024)
                | (composerImpl.changedInstance(onTogglePlayPause) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSeek) ? 131072 : 65536)
                | (composerImpl.changedInstance(onTrimStart) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTrimEnd) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onOpenPanel) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onClosePanel) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onDismissInfo) ? 4 : 2)
                | (composerImpl.changedInstance(onSelect) ? 32 : 16)
                | (composerImpl.changedInstance(onApplyPreset) ? 256 : 128)
                | (composerImpl.changedInstance(onSavePreset) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDeletePreset) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRenamePreset) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRequestThumbnail) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onEvent) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onCurvesChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onHslChange) ? 536870912 : 268435456);
        // onShowInfo's ternary is written negated, but it still yields 256 for a changed instance
        // and 128 otherwise, like the other slots.
        int dirty3 = (composerImpl.changedInstance(onColorGradingChange) ? 4 : 2)
                | (composerImpl.changedInstance(onFilmOpticsChange) ? 32 : 16)
                | (!composerImpl.changedInstance(onShowInfo) ? 128 : presetsBit)
                | (composerImpl.changedInstance(onSwitchAction) ? 2048 : systemPresetsBit)
                | (composerImpl.changedInstance(onLutAction) ? 16384 : thumbnailsBit)
                | (composerImpl.changedInstance(onResetDetail) ? 131072 : canUndoBit)
                | (composerImpl.changedInstance(onReset) ? 1048576 : canRedoBit)
                | (composerImpl.changedInstance(onUndo) ? 8388608 : playerBit)
                | (composerImpl.changedInstance(onRedo) ? 67108864 : bridgeBit)
                | (composerImpl.changedInstance(onAdjustmentFinished) ? 536870912 : lutBit);
        Modifier resultModifier;
        // The mask 0x12492493 keeps bit 0 and the lower bit of each of the ten pairs, and
        // 306783378 is 0x12492492. The body is skipped only when, in all four words, every pair
        // has its lower bit set and bit 0 is clear. Example: ten unchanged slots give
        // 2+16+128+…+268435456 = 306783378, so that word alone does not force a run.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378,
                dirty & 1)) {
            // resultModifier starts from the empty Modifier on this path, and that value is what
            // the restart block receives.
            resultModifier = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Both values are read once per run and captured by the lambda objects built below;
            // each run builds new objects with the current values.
            ColorProcessType colorProcessType = uiState.getColorProcessType();
            GlobalAdjustParams globalParams = uiState.getGlobalParams();
            // The first two remember slots hold a false flag and a null selection. They have no
            // keys, so they are created once for this group and survive re-runs. Only the content
            // lambda receives them.
            Object rememberedFlag = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            // The cast holds only because this slot was filled by StateFactory2.mutableState the
            // first time; reordering remember sites would hand this line a different object.
            ValueSetter flagState = (ValueSetter) rememberedFlag;
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = StateFactory2.mutableState(null);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            ValueSetter selectionState = (ValueSetter) rememberedSelection;
            // fillMaxSize with fraction 1.0 asks for all the space the parent offers.
            Modifier fillModifier = resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // Both colors come from the same theme local. consume also ties this group to that
            // local, so a theme change re-runs it.
            long containerColor = ((ThemeHolder) composerImpl.consume(themeLocal)).colors.containerColor;
            long contentColor = ((ThemeHolder) composerImpl.consume(themeLocal)).colors.contentColor;
            // The first composable lambda receives only colorProcessType, the back, mute and
            // export callbacks, and uiState. The second receives everything else, including the
            // two remembered states. The trailing ints are change-bit words for the scaffold, in
            // the same form this function receives in changed.
            ProcessSettings.scaffold(fillModifier,
                    ComposableLambdaKt.rememberComposableLambda(-1436157299, true,
                    new ColorSettingsLambda(colorProcessType, onBack, onToggleAudioMute, onStartExport, uiState),
                    composerImpl, 54),
                    null, null, null, 0, containerColor, contentColor, null,
                    ComposableLambdaKt.rememberComposableLambda(-903155496, true,
                    new VideoColorsContent(uiState, aspectRatio, exoPlayer, renderBridge, globalParams, onDismissInfo,
                    colorProcessType, onOpenPanel, onClosePanel, flagState, selectionState, presets, systemPresets,
                    presetThumbnails, onApplyPreset, onSavePreset, onDeletePreset, onRenamePreset,
                    onRequestThumbnail, onEvent, onShowInfo, lutRepository, onSwitchAction, onLutAction,
                    onCurvesChange, onHslChange, onColorGradingChange, onFilmOpticsChange, onResetDetail, onReset,
                    canUndo, canRedo, onUndo, onRedo, onAdjustmentFinished, onSelect, onPickVideo,
                    onTogglePlayPause, onSeek, onTrimStart, onTrimEnd), composerImpl, 54),
                    composerImpl, 805306416, 316);
        } else {
            // When nothing changed, the previous output of this group is kept, and the incoming
            // modifier is passed on to the restart block.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only when this group can be re-run by itself. The block
        // stored in it calls this function again with the same arguments and the caller's original
        // changed word, not the computed dirty words.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures all forty arguments plus resultModifier, so the argument list
            // here must track the parameter list exactly.
            VideoColorsContentBlock block = new VideoColorsContentBlock(uiState, aspectRatio, presets, systemPresets,
                    presetThumbnails, canUndo, canRedo, exoPlayer, renderBridge, lutRepository, onBack,
                    onToggleAudioMute, onStartExport, onPickVideo, onTogglePlayPause, onSeek, onTrimStart, onTrimEnd,
                    onOpenPanel, onClosePanel, onDismissInfo, onSelect, onApplyPreset, onSavePreset, onDeletePreset,
                    onRenamePreset, onRequestThumbnail, onEvent, onCurvesChange, onHslChange, onColorGradingChange,
                    onFilmOpticsChange, onShowInfo, onSwitchAction, onLutAction, onResetDetail, onReset, onUndo,
                    onRedo, onAdjustmentFinished, resultModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Resolves the view model for a video Uri, wires its state and actions into
     * videoColorsContent, and manages the dialogs drawn around it.
     */
    public static final void videoColorsScreen(Uri uri, ScreenNavigator navigator,
            VideoColorsEngineViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1598327348);
        int dirty;
        if ((changed & 6) == 0) {
            // uri and navigator are compared by identity only.
            dirty = (composerImpl.changedInstance(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(navigator) ? 32 : 16;
        }
        // When the caller leaves the view model's pair empty, it is marked unchanged (128), so the
        // view model never forces the body to run on its own.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        VideoColorsEngineViewModel resolvedViewModel;
        // 0x93 keeps bit 0 and the lower bits of the three pairs, and 146 (0x92) means all three
        // read unchanged with bit 0 clear. In that case the whole body, dialogs included, is
        // skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The defaults section resolves the view model and is closed by endDefaults before any
            // UI is emitted.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int currentDirty;
            // When bit 0 of changed is set and the runtime reports the stored defaults as still
            // valid, the defaults group is skipped and the passed viewModel is used as is.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x380 removes the view model's pair, so only the uri and navigator
                // pairs remain for the bit arithmetic further down.
                currentDirty = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // The view-model key comes from rememberSaved with no inputs and a key factory
                // built from uri; the factory object is rebuilt only when uri's identity changes.
                Object[] inputs = new Object[0];
                boolean uriChanged = composerImpl.changedInstance(uri);
                Object keyFactory = composerImpl.rememberedValue();
                if (uriChanged || keyFactory == empty) {
                    keyFactory = new UriKeyProvider(uri, (byte) 2);
                    composerImpl.updateRememberedValue(keyFactory);
                }
                // The cast to String relies on the factory producing a String key.
                String key = (String) Launcher.rememberSaved(inputs, (Supplier2) keyFactory, composerImpl, 0);
                // The extras initializer is likewise rebuilt per uri identity, and is combined
                // with the owner's default creation extras before lookup.
                boolean uriChangedForExtras = composerImpl.changedInstance(uri);
                Object rememberedInitializer = composerImpl.rememberedValue();
                if (uriChangedForExtras || rememberedInitializer == empty) {
                    rememberedInitializer = new UriCallback(uri, (byte) 23);
                    composerImpl.updateRememberedValue(rememberedInitializer);
                }
                UnaryFunction extrasInitializer = (UnaryFunction) rememberedInitializer;
                // A view model needs a store owner from the composition; without one the error is
                // reported and the function returns before resolving anything.
                StoreOwner owner = StoreOwnerLocals.current(composerImpl);
                if (owner == null) {
                    ErrorHelpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = Launcher.factoryFor(IntentLauncher.factoryOwner(owner), composerImpl);
                androidx.lifecycle.viewmodel.CreationExtras extras = AnnotationFactory.withInitializer(IntentLauncher.defaultExtras(owner),
                        extrasInitializer);
                // The lookup uses the class, the owner, the saved key, the factory and the extras.
                // Every remembered callback below is keyed on the identity of the instance
                // returned here.
                resolvedViewModel = (VideoColorsEngineViewModel) DefaultBackIconsKt.obtainViewModel(
                        ClassReference.FACTORY.kotlinClass(VideoColorsEngineViewModel.class), owner, key, factory,
                        extras, composerImpl);
                currentDirty = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // Each view-model stream is read through collectState into a State, and its current
            // value is taken further down.
            State uiStateState = BackIcons.collectState(resolvedViewModel.getUiState(), composerImpl, 0);
            State exportState = BackIcons.collectState(resolvedViewModel.getExportState(), composerImpl, 0);
            State presetsState = BackIcons.collectState(resolvedViewModel.getPresets(), composerImpl, 0);
            State systemPresetsState = BackIcons.collectState(resolvedViewModel.getSystemPresets(), composerImpl,
                    0);
            State thumbnailsState = BackIcons.collectState(resolvedViewModel.getPresetThumbnails(),
                    composerImpl, 0);
            State canUndoState = BackIcons.collectState(resolvedViewModel.getCanUndo(), composerImpl, 0);
            State canRedoState = BackIcons.collectState(resolvedViewModel.getCanRedo(), composerImpl, 0);
            // This State is read at once. A null value falls back to 16/9: null gives 1.7777778,
            // while 1.0f passes through unchanged.
            Float aspectRatioValue = (Float) BackIcons.collectState(resolvedViewModel.getVideoAspectRatio(),
                    composerImpl, 0).getValue();
            float aspectRatio = aspectRatioValue != null ? aspectRatioValue.floatValue() : 16.0f / 9.0f;
            // Two keyless remembered flags, both starting false, drive the exit content and the
            // pick confirmation, and they last as long as this group.
            Object rememberedExit = composerImpl.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedExit);
            }
            ValueSetter showExitDialog = (ValueSetter) rememberedExit;
            Object rememberedPick = composerImpl.rememberedValue();
            if (rememberedPick == empty) {
                rememberedPick = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedPick);
            }
            ValueSetter showPickDialog = (ValueSetter) rememberedPick;
            // A new PickContract is created on every run. The launcher is registered with it and
            // with a callback that is rebuilt only when the view model instance changes.
            PickContract contract = new PickContract();
            boolean pickCallbackChanged = composerImpl.changedInstance(resolvedViewModel);
            Object pickCallback = composerImpl.rememberedValue();
            if (pickCallbackChanged || pickCallback == empty) {
                pickCallback = new ColorsEngineCallback(resolvedViewModel, (byte) 0);
                composerImpl.updateRememberedValue(pickCallback);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (UnaryFunction) pickCallback, composerImpl, 0);
            // The lifecycle owner read from the composition keys the effect below.
            LifecycleOwner lifecycleHost = (LifecycleOwner) composerImpl.consume(ContextLocalKey.LOCAL_LIFECYCLE_OWNER);
            Boolean pickDialogValue = (Boolean) showPickDialog.getValue();
            // rememberUpdated wraps the current pick-dialog value in a ValueSetter, and that
            // ValueSetter is what the effect object captures.
            ValueSetter latestPickDialog = StateFactory2.rememberUpdated(pickDialogValue, composerImpl);
            // The effect object is recreated when the view model, latestPickDialog or the
            // lifecycle owner changes. DisposableEffect itself restarts only when lifecycleHost,
            // its single key, changes.
            boolean effectChanged = composerImpl.changedInstance(resolvedViewModel)
                    | composerImpl.changed(latestPickDialog) | composerImpl.changedInstance(lifecycleHost);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ViewBinderAction(lifecycleHost, resolvedViewModel, latestPickDialog, (byte) 29);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(lifecycleHost, (UnaryFunction) effect, composerImpl, 0);
            // The back action captures the view model, uiStateState and showExitDialog, and is
            // rebuilt when the State object or the view model changes.
            boolean backChanged = composerImpl.changed(uiStateState) | composerImpl.changedInstance(resolvedViewModel);
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ActionDispatchLambda(resolvedViewModel, uiStateState, showExitDialog, (byte) 22);
                composerImpl.updateRememberedValue(backAction);
            }
            BackIcons.backHandler(false, (Supplier2) backAction, composerImpl, 0, 1);
            // The LUT success dialog is composed only while uiState carries success info. Distinct
            // replace-group keys keep the two branches' slots apart, and the empty else group
            // keeps the group structure matching on both paths.
            LutExportSuccessInfo lutExportSuccessInfo = ((VideoColorsUiState) uiStateState.getValue())
                    .getLutExportSuccessInfo();
            if (lutExportSuccessInfo != null) {
                composerImpl.startReplaceGroup(-1759840565);
                Context context = (Context) composerImpl.consume(PlatformLocals.LOCAL_CONTEXT);
                String fileName = lutExportSuccessInfo.getFileName();
                String formatType = lutExportSuccessInfo.getFormatType();
                boolean savedToPresets = lutExportSuccessInfo.getSavedToPresets();
                // Dismissal is keyed on the view model only. The second action captures the
                // success info and the context as well, so it is also rebuilt when either of them
                // changes.
                boolean dismissLutChanged = composerImpl.changedInstance(resolvedViewModel);
                Object rememberedDismissLut = composerImpl.rememberedValue();
                if (dismissLutChanged || rememberedDismissLut == empty) {
                    rememberedDismissLut = new EngineActionInvoker(resolvedViewModel, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedDismissLut);
                }
                Supplier2 onDismissLutSuccess = (Supplier2) rememberedDismissLut;
                boolean lutActionChanged = composerImpl.changed(lutExportSuccessInfo)
                        | composerImpl.changedInstance(context) | composerImpl.changedInstance(resolvedViewModel);
                Object lutSuccessAction = composerImpl.rememberedValue();
                if (lutActionChanged || lutSuccessAction == empty) {
                    lutSuccessAction = new ActionDispatchLambda(lutExportSuccessInfo, context, resolvedViewModel,
                            (byte) 23);
                    composerImpl.updateRememberedValue(lutSuccessAction);
                }
                // Both actions come from remember slots inside this replace group, so their slots
                // exist only while success info is present.
                ExportPanel.successDialog(fileName, onDismissLutSuccess, (Supplier2) lutSuccessAction, null,
                        formatType, savedToPresets, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1759153450);
                composerImpl.endReplaceGroup();
            }
            // These values are read after the dialog, so the content call receives the same
            // snapshot of each State on this run.
            VideoColorsUiState currentUiState = (VideoColorsUiState) uiStateState.getValue();
            List presets = (List) presetsState.getValue();
            List systemPresets = (List) systemPresetsState.getValue();
            Map presetThumbnails = (Map) thumbnailsState.getValue();
            boolean canUndo = (Boolean) canUndoState.getValue();
            boolean canRedo = (Boolean) canRedoState.getValue();
            // The player, render bridge and LUT generator are taken straight from the view model
            // on each run, not through State.
            ExoPlayer exoPlayer = resolvedViewModel.getExoPlayer();
            RenderBridge renderBridge = resolvedViewModel.getRenderBridge();
            LutGenerator lutRepository = resolvedViewModel.getLutRepository();
            // From here on each callback follows one pattern: read the next remember slot, rebuild
            // the object when the view-model identity changed or the slot is empty, then store it.
            // Stable identity matters because videoColorsContent compares every callback with
            // changedInstance, so a fresh object on each run would make its whole body run again.
            boolean backKeyChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedBack = composerImpl.rememberedValue();
            if (backKeyChanged || rememberedBack == empty) {
                // This back callback captures showExitDialog as well as the view model, unlike the
                // bound-method callbacks.
                rememberedBack = new ExoPlayerEnableTask(resolvedViewModel, showExitDialog, (byte) 0);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            Supplier2 onBack = (Supplier2) rememberedBack;
            boolean muteChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedMute = composerImpl.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                // The bound method is given by name and JVM descriptor. The 0 before the view
                // model and the cast to Supplier2 match toggleAudioMute's no-argument signature.
                rememberedMute = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "toggleAudioMute", "toggleAudioMute()V", 0, (byte) 6);
                composerImpl.updateRememberedValue(rememberedMute);
            }
            Supplier2 onToggleAudioMute = (Supplier2) rememberedMute;
            boolean exportChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedExport = composerImpl.rememberedValue();
            if (exportChanged || rememberedExport == empty) {
                rememberedExport = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "startExport", "startExport()V", 0, (byte) 7);
                composerImpl.updateRememberedValue(rememberedExport);
            }
            Supplier2 onStartExport = (Supplier2) rememberedExport;
            boolean pickVideoChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedPickVideo = composerImpl.rememberedValue();
            if (pickVideoChanged || rememberedPickVideo == empty) {
                // This object receives showPickDialog rather than the launcher. The launcher is
                // reached only through launchPick in the pick-confirmation branch.
                rememberedPickVideo = new ExoPlayerEnableTask(resolvedViewModel, showPickDialog, (byte) 1);
                composerImpl.updateRememberedValue(rememberedPickVideo);
            }
            Supplier2 onPickVideo = (Supplier2) rememberedPickVideo;
            boolean playPauseChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedPlayPause = composerImpl.rememberedValue();
            if (playPauseChanged || rememberedPlayPause == empty) {
                rememberedPlayPause = new ViewModelFunctionReference(0, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, (byte) 29);
                composerImpl.updateRememberedValue(rememberedPlayPause);
            }
            Supplier2 onTogglePlayPause = (Supplier2) rememberedPlayPause;
            boolean seekChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedSeek = composerImpl.rememberedValue();
            if (seekChanged || rememberedSeek == empty) {
                // Arity 1 and the (J)V descriptor bind seekTo to one long argument, hence the cast
                // to UnaryFunction. The trim start and trim end callbacks have the same shape.
                rememberedSeek = new ViewModelCallbackAdapter(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "seekTo", "seekTo(J)V", 0, (byte) 22);
                composerImpl.updateRememberedValue(rememberedSeek);
            }
            UnaryFunction onSeek = (UnaryFunction) rememberedSeek;
            boolean trimStartChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedTrimStart = composerImpl.rememberedValue();
            if (trimStartChanged || rememberedTrimStart == empty) {
                rememberedTrimStart = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "updateTrimStart", "updateTrimStart(J)V", 0, (byte) 23);
                composerImpl.updateRememberedValue(rememberedTrimStart);
            }
            UnaryFunction onTrimStart = (UnaryFunction) rememberedTrimStart;
            boolean trimEndChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedTrimEnd = composerImpl.rememberedValue();
            if (trimEndChanged || rememberedTrimEnd == empty) {
                rememberedTrimEnd = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "updateTrimEnd", "updateTrimEnd(J)V", 0, (byte) 24);
                composerImpl.updateRememberedValue(rememberedTrimEnd);
            }
            UnaryFunction onTrimEnd = (UnaryFunction) rememberedTrimEnd;
            boolean openPanelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedOpenPanel = composerImpl.rememberedValue();
            if (openPanelChanged || rememberedOpenPanel == empty) {
                // Opening and closing the panel, reset, and the LUT and export dismissals all use
                // EngineActionInvoker objects that differ only in their byte argument.
                rememberedOpenPanel = new EngineActionInvoker(resolvedViewModel, (byte) 2);
                composerImpl.updateRememberedValue(rememberedOpenPanel);
            }
            Supplier2 onOpenPanel = (Supplier2) rememberedOpenPanel;
            boolean closePanelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedClosePanel = composerImpl.rememberedValue();
            if (closePanelChanged || rememberedClosePanel == empty) {
                rememberedClosePanel = new EngineActionInvoker(resolvedViewModel, (byte) 3);
                composerImpl.updateRememberedValue(rememberedClosePanel);
            }
            Supplier2 onClosePanel = (Supplier2) rememberedClosePanel;
            boolean dismissInfoChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedDismissInfo = composerImpl.rememberedValue();
            if (dismissInfoChanged || rememberedDismissInfo == empty) {
                rememberedDismissInfo = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "dismissInfoMessage", "dismissInfoMessage()V", 0, (byte) 0);
                composerImpl.updateRememberedValue(rememberedDismissInfo);
            }
            Supplier2 onDismissInfo = (Supplier2) rememberedDismissInfo;
            boolean selectChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedSelect = composerImpl.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ColorsEngineCallback(resolvedViewModel, (byte) 1);
                composerImpl.updateRememberedValue(rememberedSelect);
            }
            UnaryFunction onSelect = (UnaryFunction) rememberedSelect;
            boolean applyPresetChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedApplyPreset = composerImpl.rememberedValue();
            if (applyPresetChanged || rememberedApplyPreset == empty) {
                // Per their descriptors, applyPreset takes a UserPreset, while savePreset,
                // deletePreset and requestPresetThumbnail take a String.
                rememberedApplyPreset = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "applyPreset",
                        "applyPreset(Lomnius/ui/image/colors/core/preset/model/UserPreset;)V", 0, (byte) 25);
                composerImpl.updateRememberedValue(rememberedApplyPreset);
            }
            UnaryFunction onApplyPreset = (UnaryFunction) rememberedApplyPreset;
            boolean savePresetChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedSavePreset = composerImpl.rememberedValue();
            if (savePresetChanged || rememberedSavePreset == empty) {
                rememberedSavePreset = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "savePreset", "savePreset(Ljava/lang/String;)V", 0,
                        (byte) 26);
                composerImpl.updateRememberedValue(rememberedSavePreset);
            }
            UnaryFunction onSavePreset = (UnaryFunction) rememberedSavePreset;
            boolean deletePresetChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedDeletePreset = composerImpl.rememberedValue();
            if (deletePresetChanged || rememberedDeletePreset == empty) {
                rememberedDeletePreset = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "deletePreset", "deletePreset(Ljava/lang/String;)V", 0,
                        (byte) 27);
                composerImpl.updateRememberedValue(rememberedDeletePreset);
            }
            UnaryFunction onDeletePreset = (UnaryFunction) rememberedDeletePreset;
            boolean renamePresetChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedRenamePreset = composerImpl.rememberedValue();
            if (renamePresetChanged || rememberedRenamePreset == empty) {
                // renamePreset takes two strings, so it is bound with arity 2 and used as a
                // Function2.
                rememberedRenamePreset = new ViewModelActionFunction(2, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "renamePreset",
                        "renamePreset(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 9);
                composerImpl.updateRememberedValue(rememberedRenamePreset);
            }
            Function2 onRenamePreset = (Function2) rememberedRenamePreset;
            boolean thumbnailChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedThumbnail = composerImpl.rememberedValue();
            if (thumbnailChanged || rememberedThumbnail == empty) {
                rememberedThumbnail = new ViewModelCallbackAdapter(1, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "requestPresetThumbnail",
                        "requestPresetThumbnail(Ljava/lang/String;)V", 0, (byte) 28);
                composerImpl.updateRememberedValue(rememberedThumbnail);
            }
            UnaryFunction onRequestThumbnail = (UnaryFunction) rememberedThumbnail;
            boolean eventChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedEvent = composerImpl.rememberedValue();
            if (eventChanged || rememberedEvent == empty) {
                rememberedEvent = new ViewModelCallbackAdapter(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "onEvent", "onEvent(Lomnius/ui/image/colors/core/model/event/ImageColorsUiEvent;)V", 0,
                        (byte) 29);
                composerImpl.updateRememberedValue(rememberedEvent);
            }
            UnaryFunction onEvent = (UnaryFunction) rememberedEvent;
            boolean curvesChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedCurves = composerImpl.rememberedValue();
            if (curvesChanged || rememberedCurves == empty) {
                // The curves, HSL, color-grading, film-optics and info-message callbacks use
                // UiStateDispatcher with one argument each.
                rememberedCurves = new UiStateDispatcher(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "updateCurvesUiState",
                        "updateCurvesUiState(Lomnius/ui/image/colors/core/model/state/CurvesUiState;)V", 0, (byte) 0);
                composerImpl.updateRememberedValue(rememberedCurves);
            }
            UnaryFunction onCurvesChange = (UnaryFunction) rememberedCurves;
            boolean hslChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedHsl = composerImpl.rememberedValue();
            if (hslChanged || rememberedHsl == empty) {
                rememberedHsl = new UiStateDispatcher(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "updateHslUiState",
                        "updateHslUiState(Lomnius/ui/image/colors/core/model/state/HslParams;)V", 0, (byte) 1);
                composerImpl.updateRememberedValue(rememberedHsl);
            }
            UnaryFunction onHslChange = (UnaryFunction) rememberedHsl;
            boolean colorGradingChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedColorGrading = composerImpl.rememberedValue();
            if (colorGradingChanged || rememberedColorGrading == empty) {
                rememberedColorGrading = new UiStateDispatcher(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "updateColorGradingUiState",
                        "updateColorGradingUiState(Lomnius/ui/image/colors/core/model/state/ColorGradingUiState;)V", 0,
                        (byte) 2);
                composerImpl.updateRememberedValue(rememberedColorGrading);
            }
            UnaryFunction onColorGradingChange = (UnaryFunction) rememberedColorGrading;
            boolean filmOpticsChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedFilmOptics = composerImpl.rememberedValue();
            if (filmOpticsChanged || rememberedFilmOptics == empty) {
                rememberedFilmOptics = new UiStateDispatcher(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "updateFilmOpticsUiState",
                        "updateFilmOpticsUiState(Lomnius/ui/image/colors/core/model/state/FilmOpticsUiState;)V", 0,
                        (byte) 3);
                composerImpl.updateRememberedValue(rememberedFilmOptics);
            }
            UnaryFunction onFilmOpticsChange = (UnaryFunction) rememberedFilmOptics;
            boolean showInfoChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedShowInfo = composerImpl.rememberedValue();
            if (showInfoChanged || rememberedShowInfo == empty) {
                rememberedShowInfo = new UiStateDispatcher(1, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "showInfoMessage", "showInfoMessage(Ljava/lang/String;)V", 0, (byte) 4);
                composerImpl.updateRememberedValue(rememberedShowInfo);
            }
            UnaryFunction onShowInfo = (UnaryFunction) rememberedShowInfo;
            boolean switchActionChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedSwitchAction = composerImpl.rememberedValue();
            if (switchActionChanged || rememberedSwitchAction == empty) {
                // The switch and LUT actions are lambdas over the view model taking two and three
                // arguments, matching Function2 and Function3.
                rememberedSwitchAction = new ColorsSwitchLambda(resolvedViewModel, (byte) 19);
                composerImpl.updateRememberedValue(rememberedSwitchAction);
            }
            Function2 onSwitchAction = (Function2) rememberedSwitchAction;
            boolean lutActionKeyChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedLutAction = composerImpl.rememberedValue();
            if (lutActionKeyChanged || rememberedLutAction == empty) {
                rememberedLutAction = new ColorsLutLambda(resolvedViewModel, (byte) 5);
                composerImpl.updateRememberedValue(rememberedLutAction);
            }
            Function3 onLutAction = (Function3) rememberedLutAction;
            boolean resetDetailChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedResetDetail = composerImpl.rememberedValue();
            if (resetDetailChanged || rememberedResetDetail == empty) {
                rememberedResetDetail = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "resetDetail", "resetDetail()V", 0, (byte) 1);
                composerImpl.updateRememberedValue(rememberedResetDetail);
            }
            Supplier2 onResetDetail = (Supplier2) rememberedResetDetail;
            boolean resetChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedReset = composerImpl.rememberedValue();
            if (resetChanged || rememberedReset == empty) {
                rememberedReset = new EngineActionInvoker(resolvedViewModel, (byte) 4);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            Supplier2 onReset = (Supplier2) rememberedReset;
            boolean undoChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedUndo = composerImpl.rememberedValue();
            if (undoChanged || rememberedUndo == empty) {
                rememberedUndo = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class, "undo",
                        "undo()V", 0, (byte) 2);
                composerImpl.updateRememberedValue(rememberedUndo);
            }
            Supplier2 onUndo = (Supplier2) rememberedUndo;
            boolean redoChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedRedo = composerImpl.rememberedValue();
            if (redoChanged || rememberedRedo == empty) {
                rememberedRedo = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class, "redo",
                        "redo()V", 0, (byte) 3);
                composerImpl.updateRememberedValue(rememberedRedo);
            }
            Supplier2 onRedo = (Supplier2) rememberedRedo;
            boolean adjustmentFinishedChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedAdjustmentFinished = composerImpl.rememberedValue();
            // This is the last remember slot before the content call. Inserting a slot anywhere in
            // this sequence shifts every later one.
            if (adjustmentFinishedChanged || rememberedAdjustmentFinished == empty) {
                rememberedAdjustmentFinished = new ViewModelFunction(0, resolvedViewModel,
                        VideoColorsEngineViewModel.class, "onAdjustmentFinished", "onAdjustmentFinished()V", 0,
                        (byte) 4);
                composerImpl.updateRememberedValue(rememberedAdjustmentFinished);
            }
            // Arguments are positional and must follow videoColorsContent's parameter order
            // exactly. modifier is null, and the changed word is only RenderBridge.$stable shifted
            // left by 24, so nearly every pair arrives empty and videoColorsContent compares those
            // arguments itself.
            videoColorsContent(currentUiState, aspectRatio, presets, systemPresets, presetThumbnails, canUndo,
                    canRedo, exoPlayer, renderBridge, lutRepository, onBack, onToggleAudioMute, onStartExport,
                    onPickVideo, onTogglePlayPause, onSeek, onTrimStart, onTrimEnd, onOpenPanel, onClosePanel,
                    onDismissInfo, onSelect, onApplyPreset, onSavePreset, onDeletePreset, onRenamePreset,
                    onRequestThumbnail, onEvent, onCurvesChange, onHslChange, onColorGradingChange,
                    onFilmOpticsChange, onShowInfo, onSwitchAction, onLutAction, onResetDetail, onReset, onUndo,
                    onRedo, (Supplier2) rememberedAdjustmentFinished, null, composerImpl,
                    RenderBridge.$stable << 24);
            // The exit content exists only while showExitDialog is true. Its dismiss lambda is
            // remembered without keys because showExitDialog is itself a keyless remembered state.
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.startReplaceGroup(-1756823986);
                Object dismissExit = composerImpl.rememberedValue();
                if (dismissExit == empty) {
                    dismissExit = new AudioLambda(showExitDialog, (byte) 5);
                    composerImpl.updateRememberedValue(dismissExit);
                }
                // currentDirty << 3 & 0x380 moves navigator's pair from bits 4–6 into the third
                // slot, where show takes navigator, and 0x30 sets both bits of the second slot for
                // the dismiss lambda. Example: navigator marked changed, 32, becomes 256.
                RenderArea.show(null, (Supplier2) dismissExit, navigator, composerImpl,
                        currentDirty << 3 & 0x380 | 0x30, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1756693290);
                composerImpl.endReplaceGroup();
            }
            // Unlike the conditional dialogs, the batch dialog is called on every run with the
            // current batch state.
            BatchProcessState batchProcessState = ((VideoColorsUiState) uiStateState.getValue())
                    .getBatchProcessState();
            boolean dismissBatchChanged = composerImpl.changedInstance(resolvedViewModel);
            Object dismissBatch = composerImpl.rememberedValue();
            if (dismissBatchChanged || dismissBatch == empty) {
                dismissBatch = new ViewModelFunction(0, resolvedViewModel, VideoColorsEngineViewModel.class,
                        "dismissBatchDialog", "dismissBatchDialog()V", 0, (byte) 5);
                composerImpl.updateRememberedValue(dismissBatch);
            }
            BatchProgressScreens.batchDialog(batchProcessState, (Supplier2) dismissBatch, null, composerImpl, 0);
            if ((Boolean) showPickDialog.getValue()) {
                composerImpl.startReplaceGroup(-1756520744);
                // hasEdits is true when the current global parameters differ, by equals through
                // areEqual, from GlobalAdjustParams DEFAULT. It is passed as the confirmation's
                // first argument.
                boolean hasEdits = !Intrinsics.areEqual(((VideoColorsUiState) uiStateState.getValue()).getGlobalParams(),
                        GlobalAdjustParams.Companion.getDEFAULT());
                Object rememberedDismissPick = composerImpl.rememberedValue();
                if (rememberedDismissPick == empty) {
                    rememberedDismissPick = new AudioLambda(showPickDialog, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedDismissPick);
                }
                Supplier2 onDismissPick = (Supplier2) rememberedDismissPick;
                // launchPick is rebuilt when the launcher instance changes, and it is the only
                // place in this function that uses the launcher.
                boolean launchChanged = composerImpl.changedInstance(launcher);
                Object launchPick = composerImpl.rememberedValue();
                if (launchChanged || launchPick == empty) {
                    launchPick = new LauncherAction(launcher, (byte) 21);
                    composerImpl.updateRememberedValue(launchPick);
                }
                PickConfirmDialog.show(hasEdits, true, onDismissPick, (Supplier2) launchPick, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1756122890);
                composerImpl.endReplaceGroup();
            }
            // The export dialog is also called on every run, with the latest export state and a
            // dismiss action keyed on the view model.
            ExportResult exportResult = (ExportResult) exportState.getValue();
            boolean dismissExportChanged = composerImpl.changedInstance(resolvedViewModel);
            Object dismissExport = composerImpl.rememberedValue();
            if (dismissExportChanged || dismissExport == empty) {
                dismissExport = new EngineActionInvoker(resolvedViewModel, (byte) 0);
                composerImpl.updateRememberedValue(dismissExport);
            }
            ExportDialogs.exportDialog(exportResult, (Supplier2) dismissExport, null, composerImpl, 8);
        } else {
            // When the body is skipped, the passed viewModel is handed to the restart block
            // unchanged.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block re-invokes this function with the resolved view model and the caller's
        // original changed word.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            VideoColorsFeatureBlock block = new VideoColorsFeatureBlock(uri, navigator, resolvedViewModel, changed,
                    (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }
}
