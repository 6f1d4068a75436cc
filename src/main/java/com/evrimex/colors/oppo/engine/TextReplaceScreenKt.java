/*
 * Composes the text replacement screen for one image Uri. It resolves a TextReplaceViewModel keyed
 * by the Uri's string, collects its UI state, and keeps two local visibility flags, one for a
 * back-confirmation dialog and one for a color picker. Inside a full-size Box node it draws the
 * main content, then the dialogs, pickers, result screen and processing overlay chosen from the
 * current state. Each of these is wired to view-model callbacks that are remembered and rebuilt
 * only when their inputs change. Change bits in changedFlags decide whether the body can be
 * skipped, and the restart scope stores the arguments so the screen can be recomposed on its own.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.textreplace.domain.model.TextFamilyValue;
import renrevik.ui.image.textreplace.domain.model.TextItem;
import renrevik.ui.image.textreplace.model.TextReplaceUiState;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class TextReplaceScreenKt {
    public static final void TextReplaceScreen(Uri uri, Supplier2 onClose, Modifier modifier,
            TextReplaceViewModel textReplaceViewModel, Composer composer, int changedFlags) {
        ComposerImpl comp = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes after the body, so this call can be
        // re-run alone when its inputs change.
        comp.startRestartGroup(-1782703403);
        // change bits for uri and onClose, then the defaulted modifier and view model
        int dirty;
        // Bits 1–3 (tested with mask 6) describe uri. If the caller left them empty, the instance
        // is compared with the last composition, giving 4 when it changed and 2 when it did not;
        // for example, changedFlags 0 with the same uri gives dirty 2.
        if ((changedFlags & 6) == 0) {
            dirty = (comp.changedInstance(uri) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4–6 do the same for onClose, with 32 for changed and 16 for unchanged; these bits
        // are later read through mask 112.
        if ((changedFlags & 48) == 0) {
            dirty |= comp.changedInstance(onClose) ? 32 : 16;
        }
        // The modifier slot always gets 384. When the caller left the view-model bits (3072)
        // empty, they get 1024 as well. Continuing the example with onClose unchanged, dirty 18
        // becomes 1426.
        int dirtyDefaults = (changedFlags & 3072) == 0 ? dirty | 1408 : dirty | 384;
        TextReplaceViewModel activeViewModel;
        Modifier activeModifier;
        // Mask 1171 keeps the force bit, the unchanged bits for uri and onClose, and the modifier
        // and view-model bits. The composer may skip only when the result equals 1170, as with
        // 1426 & 1171 = 1170. A changed uri (4 instead of 2) gives 1168 and forces execution.
        if (comp.shouldExecute((dirtyDefaults & 1171) != 1170, dirtyDefaults & 1)) {
            comp.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyResolved;
            // When the force bit is set and the composer reports it is not skipping, the default
            // group is skipped and the caller's modifier and view model are used as given.
            if ((changedFlags & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                activeModifier = modifier;
                // -7169 clears bits 10–12, the view-model slot, so none of the caller's view-model
                // change bits are carried into the later masks.
                dirtyResolved = dirtyDefaults & -7169;
                activeViewModel = textReplaceViewModel;
            } else {
                activeModifier = Modifier.Companion;
                // The Uri's string is the view-model key, so a different image gets its own view
                // model from the same store, while the same image reuses its view model.
                String key = uri.toString();
                boolean uriChanged = comp.changedInstance(uri);
                Object creationCallback = comp.rememberedValue();
                Composer.Companion.getClass();
                // The creation callback is recreated whenever a different Uri instance arrives, so
                // the extras built below carry the current Uri.
                if (uriChanged || creationCallback == empty) {
                    creationCallback = new UriCallback(uri, (byte) 21);
                    comp.updateRememberedValue(creationCallback);
                }
                UnaryFunction onCreation = (UnaryFunction) creationCallback;
                StoreOwner owner = StoreOwnerLocal.current(comp);
                // Without a ViewModelStoreOwner, the error is reported and composition of this
                // screen stops here.
                if (owner == null) {
                    ErrorUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = DataStoreFactory.createViewModelFactory(EngineUtils3.getViewModelStore(owner), comp);
                // Extras combine the owner's default factory with the remembered creation
                // callback. The extras, the factory and the Uri key are then handed to viewModel
                // to obtain the screen's TextReplaceViewModel.
                androidx.lifecycle.viewmodel.CreationExtras extras = ChannelSenderKt.createExtras(EngineUtils3.getDefaultViewModelProviderFactory(owner),
                        onCreation);
                activeViewModel = (TextReplaceViewModel) ComposeUtils2.viewModel(
                        ClassRegistry.kotlin.getOrCreate(TextReplaceViewModel.class), owner, key, factory, extras, comp);
                dirtyResolved = dirtyDefaults & -7169;
            }
            comp.endDefaults();
            UnitMarker unit = UnitMarkers.INSTANCE;
            // Later sections read uiState.getValue() themselves, and a change of the collected
            // state recomposes this scope.
            MutableState uiState = BackIcons.collectAsState(activeViewModel.getUiState(), comp, 0);
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TextMeasurer textMeasurer = PointerMath.rememberTextMeasurer(comp);
            // With an empty input array, no key can reset this flag; the initializer object is
            // created only on the first composition, while its slot is still empty.
            Object[] noBackDialogInputs = new Object[0];
            Object backDialogInit = comp.rememberedValue();
            Composer.Companion.getClass();
            if (backDialogInit == empty) {
                backDialogInit = new StateInitializer((byte) 12);
                comp.updateRememberedValue(backDialogInit);
            }
            MutableState backDialogVisible = (MutableState) DataStoreFactory.rememberMutableState(noBackDialogInputs,
                    (Supplier2) backDialogInit, comp, 48);
            // A second, independent flag for the color picker, built the same way with its own
            // initializer.
            Object[] noColorPickerInputs = new Object[0];
            Object colorPickerInit = comp.rememberedValue();
            if (colorPickerInit == empty) {
                colorPickerInit = new StateInitializer((byte) 13);
                comp.updateRememberedValue(colorPickerInit);
            }
            MutableState colorPickerVisible = (MutableState) DataStoreFactory.rememberMutableState(noColorPickerInputs,
                    (Supplier2) colorPickerInit, comp, 48);
            boolean launchKeysChanged = comp.changedInstance(activeViewModel) | comp.changedInstance(context);
            // These are bits 4–6 of the resolved flags. The value equals 32 only when onClose was
            // marked changed, which is what triggers rebuilding the lambdas that capture onClose.
            int onCloseFlags = dirtyResolved & 112;
            boolean launchChanged = launchKeysChanged | onCloseFlags == 32;
            Object launchBlock = comp.rememberedValue();
            // The effect block captures the view model, the context and onClose, so it is rebuilt
            // if any of them changes; the view model is also passed as the effect's key.
            if (launchChanged || launchBlock == empty) {
                launchBlock = new NoiseSource(activeViewModel, context, onClose, null, (byte) 24);
                comp.updateRememberedValue(launchBlock);
            }
            Effects.LaunchedEffect(comp, (BinaryLambda) launchBlock, activeViewModel);
            boolean backStateChanged = comp.changed(backDialogVisible);
            Object onBack = comp.rememberedValue();
            // Rebuilt when the backDialogVisible state object changes, so the back action writes
            // to the flag currently in use.
            if (backStateChanged || onBack == empty) {
                onBack = new Supplier2Holder(backDialogVisible, (byte) 8);
                comp.updateRememberedValue(onBack);
            }
            BackIcons.SideEffect(false, (Supplier2) onBack, comp, 0, 1);
            // The caller's modifier is chained before fillMaxSize, so it wraps the Box's fill.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier boxModifier = activeModifier.then(fillMaxSize);
            Alignment.Companion.getClass();
            // Children are placed at the top start, and the Box does not pass its minimum
            // constraints down to them.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, boxModifier);
            Composer.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.Default;
            comp.startReusableNode();
            // A new layout node is created on first insertion; on later compositions the existing
            // node is reused.
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node; everything composed until endNode becomes a child of this Box.
            ComposeUtils.updateSlot(comp, NodeSetters.SetMeasurePolicy, policy);
            ComposeUtils.updateSlot(comp, NodeSetters.SetLocals, locals);
            Integer boxedKeyHash = keyHash;
            ComposeUtils.updateSlot(comp, NodeSetters.SetKeyHash, boxedKeyHash);
            ComposeUtils.touchSlot(comp, NodeSetters.KeyHashCheck);
            ComposeUtils.updateSlot(comp, NodeSetters.SetModifier, materialized);
            TextReplaceUiState state = (TextReplaceUiState) uiState.getValue();
            boolean eventViewModelChanged = comp.changedInstance(activeViewModel);
            Object onEventRef = comp.rememberedValue();
            if (eventViewModelChanged || onEventRef == empty) {
                // Wraps a reference to the view model's onEvent method; it is rebuilt only when a
                // different view-model instance is in use.
                onEventRef = new ViewModelCallbackAdapter(1, activeViewModel, TextReplaceViewModel.class, "onEvent",
                        "onEvent(Lomnius/ui/image/textreplace/model/TextReplaceEvent;)V", 0, (byte) 20);
                comp.updateRememberedValue(onEventRef);
            }
            UnaryFunction onEvent = (UnaryFunction) onEventRef;
            // The back action and the color-picker action are separate Supplier2Holder variants
            // over the two flags, each in its own remembered slot, so replacing one flag's state
            // object does not rebuild the other flag's action.
            boolean backActionChanged = comp.changed(backDialogVisible);
            Object backDialogActionValue = comp.rememberedValue();
            if (backActionChanged || backDialogActionValue == empty) {
                backDialogActionValue = new Supplier2Holder(backDialogVisible, (byte) 9);
                comp.updateRememberedValue(backDialogActionValue);
            }
            Supplier2 backDialogAction = (Supplier2) backDialogActionValue;
            boolean colorActionChanged = comp.changed(colorPickerVisible);
            Object colorPickerAction = comp.rememberedValue();
            if (colorActionChanged || colorPickerAction == empty) {
                colorPickerAction = new Supplier2Holder(colorPickerVisible, (byte) 10);
                comp.updateRememberedValue(colorPickerAction);
            }
            // The main content gets the state snapshot, the event callback and the two flag
            // actions.
            TextReplaceContentKt.TextReplaceContent(state, onEvent, backDialogAction, (Supplier2) colorPickerAction,
                    Modifier.Companion.then(fillMaxSize), comp, 24576);
            if ((Boolean) backDialogVisible.getValue()) {
                // Each conditional section opens a group with its own key in both branches, even
                // when the branch is empty, so the slot table keeps the same shape whether the
                // dialog is shown or hidden.
                comp.startReplaceableGroup(1013672198);
                boolean dismissChanged = comp.changed(backDialogVisible);
                Object onDismiss = comp.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new Supplier2Holder(backDialogVisible, (byte) 11);
                    comp.updateRememberedValue(onDismiss);
                }
                // Shifting the resolved bits left by 3 and masking with 896 moves onClose's bits
                // 4–6 into bits 7–9, the slot for Show's third argument, which is onClose; a
                // changed onClose, 32, becomes 256.
                ColorsEditMarker.Show(null, (Supplier2) onDismiss, onClose, comp, dirtyResolved << 3 & 896, 1);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1013826919);
                comp.endReplaceGroup();
            }
            if ((Boolean) colorPickerVisible.getValue()) {
                comp.startReplaceableGroup(1013908294);
                boolean pickerDismissChanged = comp.changed(colorPickerVisible);
                Object pickerDismiss = comp.rememberedValue();
                if (pickerDismissChanged || pickerDismiss == empty) {
                    pickerDismiss = new Supplier2Holder(colorPickerVisible, (byte) 12);
                    comp.updateRememberedValue(pickerDismiss);
                }
                Supplier2 onColorPickerDismiss = (Supplier2) pickerDismiss;
                boolean pickChanged = comp.changed(colorPickerVisible) | comp.changedInstance(activeViewModel)
                        | comp.changed(textMeasurer);
                Object onPick = comp.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new ScreenContentLambda(activeViewModel, textMeasurer, colorPickerVisible, (byte) 4);
                    comp.updateRememberedValue(onPick);
                }
                ColorPickerKt.ColorPicker(onColorPickerDismiss, (BinaryLambda) onPick, comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1014432039);
                comp.endReplaceGroup();
            }
            // The result screen appears only while the state holds a save Uri; the two group keys
            // differ by one, so each branch has distinct slots.
            Uri saveUri = ((TextReplaceUiState) uiState.getValue()).getSaveUri();
            if (saveUri == null) {
                comp.startReplaceableGroup(1014490566);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1014490567);
                boolean saveChanged = comp.changedInstance(activeViewModel);
                Object onSaveDismiss = comp.rememberedValue();
                if (saveChanged || onSaveDismiss == empty) {
                    onSaveDismiss = new ActionDispatchLambda(activeViewModel, (byte) 0);
                    comp.updateRememberedValue(onSaveDismiss);
                }
                // This uses the same shift as the back dialog, because onClose is the third
                // argument here too.
                ResultScreensKt.ResultScreen(saveUri, (Supplier2) onSaveDismiss, onClose, comp, dirtyResolved << 3 & 896);
                comp.endReplaceGroup();
            }
            // The font picker is always composed and receives its visibility as a flag, unlike the
            // dialogs above, which are composed only when shown.
            boolean fontPickerVisible = ((TextReplaceUiState) uiState.getValue()).isFontPickerVisible();
            boolean fontVisibilityChanged = comp.changedInstance(activeViewModel);
            Object fontVisibility = comp.rememberedValue();
            if (fontVisibilityChanged || fontVisibility == empty) {
                fontVisibility = new TextReplaceEventHandler(activeViewModel, (byte) 0);
                comp.updateRememberedValue(fontVisibility);
            }
            UnaryFunction onFontPickerVisibility = (UnaryFunction) fontVisibility;
            TextItem activeTextItem = ((TextReplaceUiState) uiState.getValue()).getActiveTextItem();
            TextFamilyValue textStyle;
            FontFamilyHolder fontFamily;
            String fontName;
            // If any link is missing in the chain from active text item to style, font family and
            // name, the font name falls back to an empty string.
            if (activeTextItem == null || (textStyle = activeTextItem.getTextStyle()) == null
                    || (fontFamily = textStyle.getFontFamily()) == null || (fontName = fontFamily.name) == null) {
                fontName = "";
            }
            // The font and color selection callbacks capture uiState as well as the view model, so
            // they are rebuilt when either one changes.
            boolean fontSelectChanged = comp.changed(uiState) | comp.changedInstance(activeViewModel);
            Object onFontSelected = comp.rememberedValue();
            if (fontSelectChanged || onFontSelected == empty) {
                onFontSelected = new TextReplaceEventAction(activeViewModel, uiState, (byte) 0);
                comp.updateRememberedValue(onFontSelected);
            }
            FlowRunner.FontPicker(fontPickerVisible, onFontPickerVisibility, fontName, (UnaryFunction) onFontSelected,
                    null, null, comp, 0);
            boolean textColorPickerVisible = ((TextReplaceUiState) uiState.getValue()).isTextColorPickerVisible();
            boolean colorDismissChanged = comp.changedInstance(activeViewModel);
            Object colorDismiss = comp.rememberedValue();
            if (colorDismissChanged || colorDismiss == empty) {
                colorDismiss = new ActionDispatchLambda(activeViewModel, (byte) 1);
                comp.updateRememberedValue(colorDismiss);
            }
            Supplier2 onTextColorDismiss = (Supplier2) colorDismiss;
            TextItem colorTextItem = ((TextReplaceUiState) uiState.getValue()).getActiveTextItem();
            TextFamilyValue colorStyle;
            long color;
            // The color comes from the active item's style when both exist; otherwise the fallback
            // below is used.
            if (colorTextItem != null && (colorStyle = colorTextItem.getTextStyle()) != null) {
                color = colorStyle.getColor_0d7_KjU();
            } else {
                ColorValue.Companion.getClass();
                // packed opaque black
                color = -72057594037927936L;
            }
            boolean colorSelectChanged = comp.changed(uiState) | comp.changedInstance(activeViewModel);
            Object onColorSelected = comp.rememberedValue();
            if (colorSelectChanged || onColorSelected == empty) {
                onColorSelected = new UpdateTextLayerColorAction(activeViewModel, uiState);
                comp.updateRememberedValue(onColorSelected);
            }
            TextColorPickerKt.TextColorPicker(textColorPickerVisible, onTextColorDismiss, color,
                    (UnaryFunction) onColorSelected,
                    StringResources_androidKt.stringResource(R.string.image_text_replace_color_picker_text_title, comp, 0), null,
                    comp, 196608);
            if (((TextReplaceUiState) uiState.getValue()).isInputDialogVisible()) {
                comp.startReplaceableGroup(1016031019);
                String newText = ((TextReplaceUiState) uiState.getValue()).getNewText();
                boolean inputChanged = comp.changedInstance(activeViewModel);
                Object inputChange = comp.rememberedValue();
                if (inputChanged || inputChange == empty) {
                    inputChange = new TextReplaceEventHandler(activeViewModel, (byte) 1);
                    comp.updateRememberedValue(inputChange);
                }
                UnaryFunction onInputChange = (UnaryFunction) inputChange;
                boolean inputDismissChanged = comp.changedInstance(activeViewModel);
                Object onInputDismiss = comp.rememberedValue();
                if (inputDismissChanged || onInputDismiss == empty) {
                    onInputDismiss = new ActionDispatchLambda(activeViewModel, (byte) 2);
                    comp.updateRememberedValue(onInputDismiss);
                }
                FilterDialogKt.TextInputDialog(newText, onInputChange, (Supplier2) onInputDismiss, null,
                        StringResources_androidKt.stringResource(R.string.image_text_replace_dialog_title, comp, 0),
                        StringResources_androidKt.stringResource(R.string.image_text_replace_dialog_label, comp, 0),
                        StringResources_androidKt.stringResource(R.string.image_text_replace_dialog_placeholder, comp, 0), 0, comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1016611463);
                comp.endReplaceGroup();
            }
            // The edit dialog needs both the visible flag and an active text item; inside the
            // branch, the item is read from the state again.
            if (((TextReplaceUiState) uiState.getValue()).isTextEditDialogVisible()
                    && ((TextReplaceUiState) uiState.getValue()).getActiveTextItem() != null) {
                comp.startReplaceableGroup(1016775732);
                TextItem editedItem = ((TextReplaceUiState) uiState.getValue()).getActiveTextItem();
                // A group keyed by the item's id gives each edited item its own remembered
                // callbacks; this group is closed by the first of the two endReplaceGroup calls
                // below.
                comp.startReplaceable(1002632640, editedItem.getId());
                String text = editedItem.getText();
                boolean editChanged = comp.changed(uiState) | comp.changedInstance(activeViewModel);
                Object editChange = comp.rememberedValue();
                if (editChanged || editChange == empty) {
                    editChange = new TextReplaceEventAction(activeViewModel, uiState, (byte) 1);
                    comp.updateRememberedValue(editChange);
                }
                UnaryFunction onEditChange = (UnaryFunction) editChange;
                boolean editDismissChanged = comp.changedInstance(activeViewModel);
                Object onEditDismiss = comp.rememberedValue();
                if (editDismissChanged || onEditDismiss == empty) {
                    onEditDismiss = new ActionDispatchLambda(activeViewModel, (byte) 3);
                    comp.updateRememberedValue(onEditDismiss);
                }
                FilterDialogKt.TextInputDialog(text, onEditChange, (Supplier2) onEditDismiss, null,
                        StringResources_androidKt.stringResource(R.string.image_text_replace_edit_dialog_title, comp, 0),
                        StringResources_androidKt.stringResource(R.string.image_text_replace_dialog_label, comp, 0),
                        StringResources_androidKt.stringResource(R.string.image_text_replace_edit_dialog_placeholder, comp, 0), 0,
                        comp, 0);
                comp.endReplaceGroup();
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1017624295);
                comp.endReplaceGroup();
            }
            // The processing overlay is always composed. Its done callback captures onClose, the
            // view model and uiState, and is rebuilt when any of these changes.
            ProcessingState processing = ((TextReplaceUiState) uiState.getValue()).getProcessing();
            boolean processingChanged = comp.changed(uiState) | onCloseFlags == 32
                    | comp.changedInstance(activeViewModel);
            Object onProcessingDone = comp.rememberedValue();
            if (processingChanged || onProcessingDone == empty) {
                onProcessingDone = new TextReplaceActionLambda(onClose, activeViewModel, uiState, (byte) 18);
                comp.updateRememberedValue(onProcessingDone);
            }
            ProcessingOverlayKt.ProcessingOverlay(processing, (Supplier2) onProcessingDone, comp, 0);
            // Closes the Box node opened by startReusableNode.
            comp.endNode();
        } else {
            // When the body is skipped, nothing is recomposed, and the caller's modifier and view
            // model are kept for the restart scope.
            comp.skipToGroupEnd();
            activeModifier = modifier;
            activeViewModel = textReplaceViewModel;
        }

        ScopeUpdateScope scope = comp.endRestartGroup();
        // A non-null scope means this call may be recomposed alone; for that re-run, the callback
        // stores the resolved modifier and view model together with the original changedFlags.
        if (scope != null) {
            TextReplaceScreenCallback restart = new TextReplaceScreenCallback(uri, onClose, activeModifier,
                    activeViewModel, changedFlags, (byte) 25);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
