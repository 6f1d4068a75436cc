/*
 * Renders one of five Compose screen parts, picked by the kind byte, through a single
 * anamorphicNode entry point that is called with a layout scope, a composer and an Integer of
 * change flags. Each constructor stores a view model, state holders and callbacks in six untyped
 * fields, and the matching switch case casts them back. Each case then checks the flags and either
 * composes its layout or tells the composer to skip the group. Layout nodes are opened by hand
 * with startReusableNode, create-or-reuse and four setter calls, and each must be closed by
 * endNode in matching order. Callbacks are kept across passes in the composer's remembered slots,
 * which are matched strictly by call order.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * One composable body for five screen parts, chosen by kind. The six Object fields carry each
 * part's view model, states and callbacks, and the field names do not say what a field holds. Each
 * case casts them back to its own types, so a constructor and its case must agree field for field.
 */
public final class ScreenPartContent implements rd0 {
    /**
     * 0 = beauty screen, 1 = camera colors, 2 = image cutting, 3 = frame list; any other byte
     * falls to the default pager bottom bar.
     */
    public final byte kind;
    /**
     * Holds the view model for kinds 0 to 3 (BeautyViewModel, CameraColorsViewModel,
     * ImageCuttingViewModel, ImageFrameListViewModel) and the List of ElementItem pages for the
     * default bar.
     */
    public final Object model;
    /**
     * Read as the EdgeTracker for kind 0, the editor tab state for kind 1, the Uri for kind 2, the
     * Callback5 for kind 3 and the al4 pager state for the default bar.
     */
    public final Object factor;
    /**
     * Read as the BeautyUiState holder for kind 0, the list state for kind 1, the processing state
     * for kind 2, the category list for kind 3 and the CaptureMode for the default bar.
     */
    public final Object detector;
    /**
     * Read as the process type state for kind 0, the text state for kind 1, the result-visible
     * flag for kind 2, the selected category for kind 3 and the Set of selected uris for the
     * default bar.
     */
    public final Object engine;
    /**
     * Read as a state passed only into the weighted child lambda for kind 0, the toggle state for
     * kind 1, the EdgeTracker for kind 2, the list-visible flag for kind 3 and the toggle callback
     * for the default bar.
     */
    public final Object filter;
    /**
     * Read as the message state for kind 0, the shape set state for kind 1, the dialog flag for
     * kind 2, the frame state for kind 3 and the confirm callback for the default bar.
     */
    public final Object collector;

    /**
     * Sets kind 3. Case 3 reads factor as the Callback5 and collector as the frame state, so the
     * argument order here is not the field order.
     */
    public ScreenPartContent(ImageFrameListViewModel model, az3 detector, az3 engine, az3 filter, Callback5 factor, az3 collector) {
        // The kind byte is the only thing the switch in anamorphicNode reads to choose a case, so
        // it must match the field layout set below.
        this.kind = (byte) 3;
        this.model = model;
        this.detector = detector;
        this.engine = engine;
        this.filter = filter;
        this.factor = factor;
        // collector ends up as the frame state that case 3 passes into FrameListContentLambda
        // together with padding and the Callback5.
        this.collector = collector;
    }

    /**
     * Sets kind 2. Case 2 reads factor as the Uri, filter as the EdgeTracker and collector as the
     * dialog flag state.
     */
    public ScreenPartContent(ImageCuttingViewModel model, Uri factor, EdgeTracker filter, az3 collector, az3 detector, az3 engine) {
        // Case 2 also reads detector as the processing state shown by ProcessingDialog and engine
        // as the flag that shows CutResultDialog.
        this.kind = (byte) 2;
        this.model = model;
        this.factor = factor;
        this.filter = filter;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }

    /**
     * Generic form, and the only way to build kind 0 or the default branch. Argument types must
     * match what that case casts, or anamorphicNode throws ClassCastException on first use.
     */
    public ScreenPartContent(Object model, Object factor, Object detector, Object engine, Object filter, Object collector, byte kind) {
        // Nothing here ties kind to the argument types. A kind of 4 or more, or a negative byte,
        // selects the default bar, whose case casts model to List, factor to al4, detector to
        // CaptureMode, engine to Set and filter and collector to bd0.
        this.kind = kind;
        this.model = model;
        this.factor = factor;
        this.detector = detector;
        this.engine = engine;
        this.filter = filter;
        this.collector = collector;
    }

    /**
     * Sets kind 1. collector and factor are az3 but case 1 holds them as f67, so az3 must stay
     * assignable to f67.
     */
    public ScreenPartContent(CameraColorsViewModel model, az3 collector, az3 factor, f67 detector, f67 engine, az3 filter) {
        // Case 1 reads detector as the list state, engine as the text state and filter as the
        // toggle state whose setter is remembered once and never rebuilt.
        this.kind = (byte) 1;
        this.model = model;
        this.collector = collector;
        this.factor = factor;
        this.detector = detector;
        this.engine = engine;
        this.filter = filter;
    }

    /**
     * Runs the body for this kind and always returns unit. flags is an Integer whose low bits
     * decide whether the body runs or anamorphicVector is called instead.
     */
    @Override
    public final Object anamorphicNode(Object receiver, Object composerArg, Object flags) {
        // Every field is copied into a local before the switch, so each case casts these locals
        // rather than reading the fields again.
        byte kind = this.kind;
        // Only case 2, for BottomControls, and the default bar, for its bar modifier, pass
        // layoutSpec as the second argument to anamorphicMapper; the other calls pass
        // anamorphicArray.
        lm8 layoutSpec = androidx.compose.foundation.layout.anamorphic.anamorphicBinder;
        // Every case returns this same value whether the body ran or was skipped, so a caller gets
        // nothing from the return value beyond unit.
        cg8 unit = cg8.anamorphic;
        // Sentinel held by a slot with nothing stored yet. Every remember block below compares
        // against it by identity.
        oz0 empty = refractionNode.anamorphicArray;
        Object collector = this.collector;
        Object filter = this.filter;
        Object engine = this.engine;
        Object detector = this.detector;
        Object factor = this.factor;
        Object model = this.model;
        // A negative kind or any value above 3 reaches the default branch, so an unexpected byte
        // renders the pager bottom bar rather than failing.
        switch (kind) {
            case 0:
                {
                    // Casts follow the generic constructor's argument order for kind 0. A wrong
                    // type in any position fails here, before any node is opened.
                    BeautyViewModel viewModel = (BeautyViewModel) model;
                    EdgeTracker tracker = (EdgeTracker) factor;
                    f67 uiState = (f67) detector;
                    f67 processType = (f67) engine;
                    f67 extraState = (f67) filter;
                    az3 message = (az3) collector;
                    pj4 padding = (pj4) receiver;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    // getClass() on the receiver throws NullPointerException when it is null; case
                    // 0 does not read the receiver anywhere else.
                    padding.getClass();
                    // active is false only when bit 4 is set and bit 0 is clear. For example,
                    // flags 16 gives 16 & 0x11 = 16, so active is false. Flags 17 gives 17, so
                    // active is true.
                    boolean active = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) operator;
                    // When shouldExecute returns false, nothing below is composed and
                    // skipToGroupEnd moves the composer past the group, so the nodes and
                    // remembered slots from the last pass stay as they were.
                    if (composer.shouldExecute(active, intValue & 1)) {
                        yc4 sourceMarker = refractionProcessor.anamorphic;
                        Modifier modifier = Modifier.Companion;
                        // fillMaxSize with fraction 1.0 asks for all the space the parent offers.
                        // The same element is chained after Modifier.Companion for both the box
                        // and the column, so the column fills the box.
                        Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier filled = modifier.then(fillElement);
                        Alignment.Companion.getClass();
                        // The box places its children from the top-start corner; the false
                        // argument is passed straight to maybeCachedBoxMeasurePolicy.
                        zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        // Long.hashCode folds the 64-bit key into an int by XORing its upper and
                        // lower halves. For a key of 0x0000000100000002 the result is 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        tr4 localMap = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers in the chain are resolved against this composer
                        // before the result is handed to the node's modifier setter.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
                        refractionKernel.Companion.getClass();
                        zc0 nodeFactory = refractionIndex.anamorphicArray;
                        // Node opening sequence, repeated for every layout below. When
                        // anamorphicTensor is set, a new node comes from nodeFactory; otherwise
                        // attenuateGrid is called. After that the measure policy, local map, key
                        // hash and modifier are set in that fixed order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
                        gq6.anamorphicKernel(composer, setMeasurePolicy, boxPolicy);
                        refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
                        gq6.anamorphicKernel(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
                        gq6.anamorphicKernel(composer, setKeyHash, keyHashValue);
                        fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
                        gq6.anamorphicHolder(composer, applyKeyHash);
                        refractionHolder setModifier = refractionIndex.anamorphicBlock;
                        gq6.anamorphicKernel(composer, setModifier, materialized);
                        // The column uses the same fill modifier as the outer box and reuses
                        // nodeFactory and the setters taken above.
                        Modifier columnModifier = modifier.then(fillElement);
                        // The column stacks the weighted child above Controls, both aligned to the
                        // start edge, using demodulateTracker.anamorphicBinder as its vertical
                        // arrangement.
                        ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        tr4 columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        gq6.anamorphicKernel(composer, setMeasurePolicy, columnPolicy);
                        gq6.anamorphicKernel(composer, setLocalMap, columnLocalMap);
                        // fourierCell.anamorphicModifier takes the column's key hash with
                        // setKeyHash and applyKeyHash, doing in one call the key-hash steps the
                        // box does with two separate calls.
                        fourierCell.anamorphicModifier(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        gq6.anamorphicKernel(composer, setModifier, columnMaterialized);
                        // The weighted child takes the space the column has left after the
                        // controls below. The lambda gets its own constant key.
                        gammaBlock.anamorphic(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier.then(new LayoutWeightElement(1.0F,
                                true)), 1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray), null,
                                false,
                                ra0.anamorphicPixel(645633547,
                                new ScreenBodyLambda(viewModel, tracker, uiState, processType, extraState, (byte) 0), composer),
                                composer, 3072, 6);
                        // Both values are read on every pass where the body runs and handed
                        // straight to Controls, never stored.
                        BeautyUiState beautyUiState = (BeautyUiState) uiState.getValue();
                        BeautyProcessType beautyProcessType = (BeautyProcessType) processType.getValue();
                        // Rebuilt when anamorphicCodec reports a new viewModel or when the slot is
                        // still empty. Otherwise the reference stored on an earlier pass is
                        // reused. The labeled block is the same test as "changed || slot == empty"
                        // used further down.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        // Remembered slots are matched by position, so the order of these
                        // changedInstance and rememberedValue calls must stay the same on every
                        // pass. Adding or moving one shifts every later slot, up to the processing
                        // dismiss reference.
                        Object rememberedUpdate = composer.rememberedValue();
                        rememberUpdate: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (rememberedUpdate != empty) {
                                    break rememberUpdate;
                                }
                            }
                            // The reference binds updateControllerState on this viewModel. Keeping
                            // it in the slot gives Controls the same object on each pass until the
                            // view model instance changes.
                            PropertiesKt2 updateReference = new PropertiesKt2(1, viewModel, BeautyViewModel.class,
                                    "updateControllerState",
                                    "updateControllerState(Lomnius/ui/image/beauty/ui/beauty/model/BeautyProcessType;)V",
                                    0, (byte) 7);
                            composer.updateRememberedValue(updateReference);
                            rememberedUpdate = updateReference;
                        }
                        // The stored object must be both an s82 and a bd0, since it is cast
                        // through one to the other before Controls gets it.
                        bd0 onUpdateController = (bd0) (s82) rememberedUpdate;
                        // Not keyed on anything, so the setter keeps the message state object seen
                        // on the first pass.
                        Object rememberedSetter = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (rememberedSetter == empty) {
                            // StateSetterLambda tag 5 holds the message state, the same object
                            // whose text MessageDialog reads below.
                            rememberedSetter = new StateSetterLambda(message, (byte) 5);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        bd0 onMessage = (bd0) rememberedSetter;
                        boolean modelChanged2 = composer.changedInstance(viewModel);
                        Object rememberedToggle = composer.rememberedValue();
                        if (modelChanged2 || rememberedToggle == empty) {
                            // Binds toggleFaceSelectionMode, which takes one boolean according to
                            // its signature string, to the current viewModel. It is rebuilt under
                            // the same rule as the update reference.
                            PropertiesKt2 toggleReference = new PropertiesKt2(1, viewModel, BeautyViewModel.class,
                                    "toggleFaceSelectionMode", "toggleFaceSelectionMode(Z)V", 0, (byte) 8);
                            composer.updateRememberedValue(toggleReference);
                            rememberedToggle = toggleReference;
                        }
                        // Controls gets both state values and the three remembered callbacks:
                        // update, message setter and face-selection toggle.
                        ExposureOverlay.Controls(beautyUiState, beautyProcessType, onUpdateController, onMessage,
                                (bd0) (s82) rememberedToggle, composer, 3072);
                        // Closes the column. Together with the anamorphicHolder(true) after
                        // MessageDialog, this balances the two node openings above. The message
                        // dialog comes after the first close and the processing dialog after the
                        // second.
                        composer.endNode();
                        String messageText = (String) message.getValue();
                        // The dismiss lambda is stored once and never rebuilt, so it keeps the
                        // message state captured on the first pass.
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateActionLambda(message, (byte) 14);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        // MessageDialog is composed after the column has closed, so it is a child
                        // of the box and not of the column.
                        MessageComposables.MessageDialog(messageText, (zc0) rememberedDismiss, composer, 48);
                        composer.endNode();
                        // Reads the processing state fresh from uiState rather than from
                        // beautyUiState.
                        ProcessingState processing = ((BeautyUiState) uiState.getValue()).getProcessing();
                        // A third changedInstance call on the same view model is needed because
                        // each call takes its own slot in the sequence.
                        boolean modelChanged3 = composer.changedInstance(viewModel);
                        Object rememberedProcessing = composer.rememberedValue();
                        if (modelChanged3 || rememberedProcessing == empty) {
                            ActionReference dismissReference = new ActionReference(0, viewModel, BeautyViewModel.class,
                                    "dismissProcessing", "dismissProcessing()V", 0, (byte) 2);
                            composer.updateRememberedValue(dismissReference);
                            rememberedProcessing = dismissReference;
                        }
                        // ProcessingDialog comes after both nodes are closed, so it sits outside
                        // the box. Its dismiss reference is rebuilt only when the view model
                        // instance changes.
                        LoaderComposables.ProcessingDialog(processing, (zc0) (s82) rememberedProcessing, composer, 0);
                    } else {
                        // On a skipped pass only the casts and the null check above have run; no
                        // state value is read and no callback is built.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Same cast-then-check pattern as kind 0, but with convoluteRaster as the
                    // receiver type instead of pj4.
                    CameraColorsViewModel viewModel = (CameraColorsViewModel) model;
                    // collector and factor are az3 values held through their f67 type. Only
                    // getValue is used on them here.
                    f67 shapeSetState = (az3) collector;
                    f67 editorTabState = (az3) factor;
                    f67 listState = (f67) detector;
                    f67 textState = (f67) engine;
                    az3 toggleState = (az3) filter;
                    convoluteRaster scope = (convoluteRaster) receiver;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    scope.getClass();
                    // Flags 0 gives 0 & 0x11 = 0, which is not 16, so active is true and the body
                    // runs on a first pass with no flags set.
                    boolean active = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(active, intValue & 1)) {
                        yc4 sourceMarker = refractionProcessor.anamorphic;
                        // All four state values are read before any callback is remembered, each
                        // through getValue, and passed to Content as they are.
                        ShapeSet shapeSet = (ShapeSet) shapeSetState.getValue();
                        EditorTab editorTab = (EditorTab) editorTabState.getValue();
                        List list = (List) listState.getValue();
                        String text = (String) textState.getValue();
                        // getUiEffect is called on every pass, and the returned jr6 goes unchanged
                        // to Content as its sixteenth argument.
                        jr6<EffectItem> uiEffect = viewModel.getUiEffect();
                        // Built again on every pass. Only the callbacks below are stored and
                        // reused.
                        Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                                0.0F, 0.0F, 0.0F, 48.0F, 5);
                        // Six of the seven callbacks are rebuilt when viewModel changes. The byte
                        // tag picks which view-model action each lambda wraps, so the tags here
                        // must stay distinct.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        // Each callback's changedInstance call and rememberedValue read take fixed
                        // positions in the slot sequence. A new callback has to be added at the
                        // same place on every pass, or later callbacks read the wrong slot.
                        Object rememberedPatch = composer.rememberedValue();
                        rememberPatch: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (rememberedPatch != empty) {
                                    break rememberPatch;
                                }
                            }
                            // ModelPatch tag 7 over the view model becomes the pd0 passed to
                            // Content as its third argument.
                            rememberedPatch = new ModelPatch(viewModel, (byte) 7);
                            composer.updateRememberedValue(rememberedPatch);
                        }
                        pd0 patch = (pd0) rememberedPatch;
                        boolean modelChanged2 = composer.changedInstance(viewModel);
                        Object rememberedTable = composer.rememberedValue();
                        rememberTable: {
                            if (!modelChanged2) {
                                Composer.Companion.getClass();
                                if (rememberedTable != empty) {
                                    break rememberTable;
                                }
                            }
                            // ModelTable tag 1 over the view model becomes the sd0 passed fifth.
                            rememberedTable = new ModelTable(viewModel, (byte) 1);
                            composer.updateRememberedValue(rememberedTable);
                        }
                        sd0 table = (sd0) rememberedTable;
                        boolean modelChanged3 = composer.changedInstance(viewModel);
                        Object rememberedCapture = composer.rememberedValue();
                        rememberCapture: {
                            if (!modelChanged3) {
                                Composer.Companion.getClass();
                                if (rememberedCapture != empty) {
                                    break rememberCapture;
                                }
                            }
                            // CaptureLambda tag 3 over the view model becomes the rd0 passed
                            // sixth.
                            rememberedCapture = new CaptureLambda(viewModel, (byte) 3);
                            composer.updateRememberedValue(rememberedCapture);
                        }
                        rd0 capture = (rd0) rememberedCapture;
                        // Keyed on nothing, so it keeps the toggleState captured on the first
                        // pass.
                        Object rememberedSetter = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (rememberedSetter == empty) {
                            // StateSetterLambda tag 9 over toggleState becomes the bd0 passed
                            // seventh; it is the one callback here not tied to the view model.
                            rememberedSetter = new StateSetterLambda(toggleState, (byte) 9);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        bd0 stateSetter = (bd0) rememberedSetter;
                        boolean modelChanged4 = composer.changedInstance(viewModel);
                        Object rememberedFirst = composer.rememberedValue();
                        if (modelChanged4 || rememberedFirst == empty) {
                            // ModelActionLambda tags 1, 2, 3 and 4 wrap four view-model actions,
                            // passed to Content as its eighth, ninth, twelfth and fourteenth
                            // arguments.
                            rememberedFirst = new ModelActionLambda(viewModel, (byte) 1);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        bd0 firstAction = (bd0) rememberedFirst;
                        boolean modelChanged5 = composer.changedInstance(viewModel);
                        Object rememberedSecond = composer.rememberedValue();
                        if (modelChanged5 || rememberedSecond == empty) {
                            rememberedSecond = new ModelActionLambda(viewModel, (byte) 2);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        bd0 secondAction = (bd0) rememberedSecond;
                        boolean modelChanged6 = composer.changedInstance(viewModel);
                        Object rememberedThird = composer.rememberedValue();
                        if (modelChanged6 || rememberedThird == empty) {
                            rememberedThird = new ModelActionLambda(viewModel, (byte) 3);
                            composer.updateRememberedValue(rememberedThird);
                        }
                        bd0 thirdAction = (bd0) rememberedThird;
                        boolean modelChanged7 = composer.changedInstance(viewModel);
                        Object rememberedProvider = composer.rememberedValue();
                        if (modelChanged7 || rememberedProvider == empty) {
                            // ModelProviderLambda tag 9 is the only zc0 in the set and goes in as
                            // Content's thirteenth argument.
                            rememberedProvider = new ModelProviderLambda(viewModel, (byte) 9);
                            composer.updateRememberedValue(rememberedProvider);
                        }
                        zc0 provider = (zc0) rememberedProvider;
                        boolean modelChanged8 = composer.changedInstance(viewModel);
                        Object rememberedFourth = composer.rememberedValue();
                        if (modelChanged8 || rememberedFourth == empty) {
                            rememberedFourth = new ModelActionLambda(viewModel, (byte) 4);
                            composer.updateRememberedValue(rememberedFourth);
                        }
                        bd0 fourthAction = (bd0) rememberedFourth;
                        ShapeSetCompanion shapeSetCompanion = ShapeSet.Companion;
                        // The flags value 1575944 goes with this exact argument list. Reordering
                        // or adding arguments means the constant has to match the new list.
                        ColorTuningScreen.Content(shapeSet, editorTab, patch, modifier, table, capture, stateSetter,
                                firstAction, secondAction, list, text, thirdAction, provider, fourthAction, null, uiEffect,
                                composer, 1575944);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2's typed constructor fixes this layout, so factor is the Uri and
                    // filter the EdgeTracker here, not the positions used by kind 0.
                    ImageCuttingViewModel viewModel = (ImageCuttingViewModel) model;
                    Uri uri = (Uri) factor;
                    EdgeTracker tracker = (EdgeTracker) filter;
                    az3 dialogState = (az3) collector;
                    f67 processingState = (f67) detector;
                    f67 resultVisible = (f67) engine;
                    pj4 padding = (pj4) receiver;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    padding.getClass();
                    // Same skip test as kinds 0 and 1: only bits 0 and 4 of the flags take part,
                    // and the pj4 receiver is only null-checked.
                    boolean active = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(active, intValue & 1)) {
                        yc4 sourceMarker = refractionProcessor.anamorphic;
                        Modifier modifier = Modifier.Companion;
                        // The box and the preview share one fillMaxSize element. The preview
                        // covers the whole box, and TopBar and BottomControls, composed after it,
                        // are drawn over it.
                        Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier filled = modifier.then(fillElement);
                        Alignment.Companion.getClass();
                        zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        tr4 localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
                        refractionKernel.Companion.getClass();
                        zc0 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        Integer keyHashValue = keyHash;
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHashValue);
                        gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        Modifier previewModifier = modifier.then(fillElement);
                        // ImageCuttingViewModel.$stable is read once and used in the flags of both
                        // CuttingPreview and BottomControls.
                        int stable = ImageCuttingViewModel.$stable;
                        // Example with stable = 0: 0 << 3 | 0x180 = 384. stable is shifted three
                        // bits left and ORed in.
                        ImageCuttingScreenKt.CuttingPreview(uri, viewModel, previewModifier, composer, stable << 3 | 0x180);
                        Object rememberedShow = composer.rememberedValue();
                        Composer.Companion.getClass();
                        // Not keyed, so the show-dialog setter always writes to the first
                        // dialogState it captured. The hide setter further down works the same
                        // way.
                        if (rememberedShow == empty) {
                            // ModeSetter tag 19 over dialogState is the show action handed to
                            // TopBar. The hide action further down is tag 20 over the same state.
                            rememberedShow = new ModeSetter(dialogState, (byte) 19);
                            composer.updateRememberedValue(rememberedShow);
                        }
                        zc0 onShowDialog = (zc0) rememberedShow;
                        // TopBar is placed at the top center of the box through BoxScopeInstance,
                        // then padded by 16 and 8.
                        BiasAlignment topAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        ImageCuttingScreenKt.TopBar(tracker, onShowDialog,
                                LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier,
                                topAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray),
                                16.0F, 8.0F), composer, 48);
                        // BottomControls is aligned to the bottom center and given 24 as its
                        // fourth padding value. Unlike TopBar, it passes layoutSpec to
                        // anamorphicMapper.
                        ImageCuttingScreenKt.BottomControls(viewModel,
                                LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier,
                                (BiasAlignment) Alignment.Companion.getBottomCenter()), layoutSpec), 0.0F,
                                0.0F, 0.0F, 24.0F, 7), composer, stable);
                        // Closes the box opened above, so the dialogs below come after it.
                        composer.endNode();
                        // The processing state is read after the box has closed, so
                        // ProcessingDialog is the first part composed after the box.
                        ProcessingState processing = (ProcessingState) processingState.getValue();
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (modelChanged || rememberedDismiss == empty) {
                            ActionReference dismissReference = new ActionReference(0, viewModel, ImageCuttingViewModel.class,
                                    "dismissProcessDialog", "dismissProcessDialog()V", 0, (byte) 16);
                            composer.updateRememberedValue(dismissReference);
                            rememberedDismiss = dismissReference;
                        }
                        // The dismiss reference binds dismissProcessDialog on the current view
                        // model and is rebuilt only when that instance changes.
                        LoaderComposables.ProcessingDialog(processing, (zc0) (s82) rememberedDismiss, composer, 0);
                        // Each branch opens with its own constant and closes with
                        // anamorphicHolder(false). The open/close calls stay balanced whichever
                        // way resultVisible goes.
                        if ((Boolean) resultVisible.getValue()) {
                            // The true branch builds CutResultDialog from the Uri,
                            // viewModel.getCutResultBitmaps() and viewModel.getCuttingStatus().
                            // These are read only while the result is visible.
                            composer.startReplaceGroup(-491078002);
                            i17 cutResultBitmaps = viewModel.getCutResultBitmaps();
                            tessellateFilter cuttingStatus = viewModel.getCuttingStatus();
                            boolean modelChanged2 = composer.changedInstance(viewModel);
                            Object rememberedResult = composer.rememberedValue();
                            if (modelChanged2 || rememberedResult == empty) {
                                // CuttingAction tag 0 keeps its slot only while this branch is
                                // composed. Hiding the result drops it, and showing it again
                                // builds a new one.
                                rememberedResult = new CuttingAction(viewModel, (byte) 0);
                                composer.updateRememberedValue(rememberedResult);
                            }
                            ImageCuttingScreenKt.CutResultDialog(uri, cutResultBitmaps, cuttingStatus, (zc0) rememberedResult,
                                    composer, 512);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-490780092);
                            composer.endReplaceGroup();
                        }
                        // Same pairing as above: one constant per branch, each followed by
                        // anamorphicHolder(false).
                        if ((Boolean) dialogState.getValue()) {
                            // The confirm dialog shows while dialogState holds true, the same
                            // state object held by the show action given to TopBar.
                            composer.startReplaceGroup(-490735049);
                            Object rememberedHide = composer.rememberedValue();
                            if (rememberedHide == empty) {
                                // Like the result action, this hide action is dropped when the
                                // branch leaves and built again the next time the dialog appears,
                                // over the dialogState held by this instance.
                                rememberedHide = new ModeSetter(dialogState, (byte) 20);
                                composer.updateRememberedValue(rememberedHide);
                            }
                            zc0 onHideDialog = (zc0) rememberedHide;
                            boolean modelChanged2 = composer.changedInstance(viewModel);
                            Object rememberedConfirm = composer.rememberedValue();
                            if (modelChanged2 || rememberedConfirm == empty) {
                                // ImageCuttingFunction tag 0 is the pd0 confirm action for
                                // ConfirmDialog, rebuilt when the view model instance changes.
                                rememberedConfirm = new ImageCuttingFunction(viewModel, (byte) 0);
                                composer.updateRememberedValue(rememberedConfirm);
                            }
                            ComposeShapesKt.ConfirmDialog(onHideDialog, (pd0) rememberedConfirm, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-490476540);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Casts follow the typed kind 3 constructor, so detector holds the categories,
                    // engine the selected category and filter the list-visible flag.
                    ImageFrameListViewModel viewModel = (ImageFrameListViewModel) model;
                    f67 categories = (f67) detector;
                    f67 selectedCategory = (f67) engine;
                    f67 listVisible = (f67) filter;
                    Callback5 callback = (Callback5) factor;
                    f67 frameState = (f67) collector;
                    pj4 padding = (pj4) receiver;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the flags get 4 if anamorphicCell(padding)
                    // returns true and 2 otherwise. That sets the mask used on the next line.
                    if ((intValue & 6) == 0) {
                        // For flags 0 with the receiver unchanged, this gives 2, and 2 & 0x13 = 2,
                        // which is not 18, so active stays true.
                        intValue |= ((ComposerImpl) operator).changed(padding) ? 4 : 2;
                    }
                    // Example: flags 16 with anamorphicCell false becomes 18, and 18 & 0x13 = 18,
                    // so the body is skipped. With anamorphicCell true it becomes 20, and 20 &
                    // 0x13 = 16, so the body runs.
                    boolean active = (intValue & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) operator;
                    // Unlike the other cases, the receiver itself takes part in the skip test,
                    // because the body reads padding to build its modifier.
                    if (composer.shouldExecute(active, intValue & 1)) {
                        yc4 sourceMarker = refractionProcessor.anamorphic;
                        // The column height comes from padding.anamorphicBlock(), so padding is
                        // read on every pass where the body runs.
                        Modifier modifier = LayoutPaddings.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                0.0F, padding.anamorphicBlock(), 0.0F, 0.0F, 13);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // The column stacks CategoryTabs above the animated frame list, both
                        // aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                                horizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        tr4 localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        refractionKernel.Companion.getClass();
                        zc0 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnPolicy);
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        Integer keyHashValue = keyHash;
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHashValue);
                        gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        List categoryList = (List) categories.getValue();
                        String selected = (String) selectedCategory.getValue();
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object rememberedSelect = composer.rememberedValue();
                        rememberSelect: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (rememberedSelect != empty) {
                                    break rememberSelect;
                                }
                            }
                            // The selectCategory reference takes one String according to its
                            // signature string and is rebuilt only for a new view model instance.
                            PropertiesKt selectReference = new PropertiesKt(1, viewModel, ImageFrameListViewModel.class,
                                    "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, (byte) 12);
                            composer.updateRememberedValue(selectReference);
                            rememberedSelect = selectReference;
                        }
                        // CategoryTabs gets the list and selected name read just above, so both
                        // show the state as of this pass.
                        FrameListScreens.CategoryTabs(categoryList, selected, (bd0) (s82) rememberedSelect, composer, 0);
                        Boolean visible = (Boolean) listVisible.getValue();
                        // Unboxing later would throw on a null state value; this call makes a null
                        // fail here instead.
                        visible.getClass();
                        // AnimatedContent switches on the boolean, with "Frame List" as its label.
                        // FrameListContentLambda gets the receiver, the Callback5 and the frame
                        // state for the content it shows.
                        AnimatedContentKt.AnimatedContent(visible, null, null, null,
                                "Frame List", null,
                                ra0.anamorphicPixel(1362487757, new FrameListContentLambda(padding, callback, frameState), composer),
                                composer, 1597440, 46);
                        // Closes the column opened above. The animated frame list stays inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default bar has no typed constructor. model must be a List of
                    // ElementItem, and these casts fail at once if the generic constructor was
                    // given other types.
                    List items = (List) model;
                    al4 pagerState = (al4) factor;
                    CaptureMode mode = (CaptureMode) detector;
                    Set selection = (Set) engine;
                    bd0 onToggle = (bd0) filter;
                    bd0 onConfirm = (bd0) collector;
                    convoluteRaster scope = (convoluteRaster) receiver;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    // skipFlag keeps bit 0 of the flags and is passed to shouldExecute next to the
                    // active test.
                    int skipFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(active, skipFlag)) {
                        yc4 sourceMarker = refractionProcessor.anamorphic;
                        // The pager's current index selects the item. An empty list or an index
                        // past the end throws IndexOutOfBoundsException.
                        ElementItem item = (ElementItem) items.get(pagerState.anamorphicBuffer.anamorphicArray.anamorphicCell());
                        // The current page's type and uri decide the rest: type gives the label
                        // flag, and uri is looked up in the selection.
                        int itemType = item.type;
                        Uri uri = item.uri;
                        // Only passed on to the single-mode button label.
                        boolean isTypeThree = itemType == 3;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        parabolicSynthesizer.Companion.getClass();
                        // A full-width bar whose background color comes from
                        // parabolicSynthesizer.anamorphicBinder with 0.52 and a long constant,
                        // drawn with ro5.anamorphic, then padded by 16 and 12.
                        Modifier barModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(fullWidth,
                                parabolicSynthesizer.anamorphicBinder(0.52F, -72057594037927936L), ro5.anamorphic),
                                layoutSpec), 16.0F, 12.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The bar is a row, so the single-mode box, or the toggle row and confirm
                        // button, sit side by side and are centered vertically.
                        RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel,
                                vertical, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        tr4 localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                        refractionKernel.Companion.getClass();
                        zc0 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
                        gq6.anamorphicKernel(composer, setMeasurePolicy, rowPolicy);
                        refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
                        gq6.anamorphicKernel(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
                        gq6.anamorphicKernel(composer, setKeyHash, keyHashValue);
                        fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
                        gq6.anamorphicHolder(composer, applyKeyHash);
                        refractionHolder setModifier = refractionIndex.anamorphicBlock;
                        gq6.anamorphicKernel(composer, setModifier, materialized);
                        // Single mode shows one confirm button for the current item. Other modes
                        // show a select toggle plus a confirm button for the whole selection.
                        if (mode == CaptureMode.Single) {
                            // Each mode branch opens with its own constant and ends with
                            // anamorphicHolder(false) after closing its nodes.
                            composer.startReplaceGroup(-1571250599);
                            // A full-width box centers the single confirm button inside the bar.
                            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                    1.0F);
                            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                    false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            tr4 boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            gq6.anamorphicKernel(composer, setMeasurePolicy, boxPolicy);
                            gq6.anamorphicKernel(composer, setLocalMap, boxLocalMap);
                            fourierCell.anamorphicModifier(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            gq6.anamorphicKernel(composer, setModifier, boxMaterialized);
                            qj4 buttonDefaults = guided.anamorphic;
                            oc themeLocal = kd3.anamorphic;
                            // Both color inputs come from the theme local, read through
                            // composer.consume; the other two values are passed as 0L.
                            gradientWorker colors = guided.anamorphic(((id3) composer.consume(themeLocal)).anamorphic.anamorphic,
                                    ((id3) composer.consume(themeLocal)).anamorphic.anamorphicArray, 0L, 0L, composer,
                                    12);
                            // Corners rounded by 24, on a button 80 percent of the bar's width and
                            // 44 high.
                            RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
                            Modifier buttonModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                    0.8F), 44.0F);
                            // Keyed on both onConfirm and item. After a page change the stored
                            // action is rebuilt, so it always confirms the item now on screen.
                            boolean confirmChanged = composer.changed(onConfirm) | composer.changed(item);
                            Object rememberedConfirm = composer.rememberedValue();
                            rememberConfirm: {
                                if (!confirmChanged) {
                                    Composer.Companion.getClass();
                                    if (rememberedConfirm != empty) {
                                        break rememberConfirm;
                                    }
                                }
                                // MatrixTool tag 1 pairs onConfirm with the item shown on the
                                // current page.
                                rememberedConfirm = new MatrixTool(onConfirm, item, (byte) 1);
                                composer.updateRememberedValue(rememberedConfirm);
                            }
                            guidedEstimator.anamorphic((zc0) rememberedConfirm, buttonModifier, false, shape, colors, null, null, null,
                                    ra0.anamorphicPixel(-1653380565, new ButtonLabelLambda((byte) 0, isTypeThree), composer),
                                    composer, 805306416, 484);
                            // The first call closes the box. The second closes the single-mode
                            // branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1570038344);
                            // The selection is looked up by uri, so two pages with the same uri
                            // show the same selected state and the same number.
                            boolean contains = selection.contains(uri);
                            // position is 0 when uri is not selected. Otherwise it is 1 plus
                            // attenuatePatch's result for uri. The number is only drawn when
                            // contains is true, so 0 never shows.
                            int position = contains ? parabolicRaster.attenuatePatch((Iterable) selection, uri) + 1 : 0;
                            // The demodulateTarget built from 8.0, true and ErrorReporter4 tag 25
                            // is the arrangement handed to z46.anamorphic for the toggle row.
                            demodulateTarget spacing = new demodulateTarget(8.0F, true, new ErrorReporter4((byte) 25));
                            Object rememberedSource = composer.rememberedValue();
                            Composer.Companion.getClass();
                            // Uses the stored source when the slot has one. Otherwise it comes
                            // from fourierCell.anamorphicCodec.
                            sx3 interactionSource = (sx3) (rememberedSource == empty ? fourierCell.anamorphicCodec(composer) : rememberedSource);
                            // Keyed on onToggle and item, so tapping the row toggles the item now
                            // on screen and not one from an earlier page.
                            boolean toggleChanged = composer.changed(onToggle) | composer.changed(item);
                            Object rememberedToggle = composer.rememberedValue();
                            if (toggleChanged || rememberedToggle == empty) {
                                // MatrixTool tag 2 pairs onToggle with the item now shown.
                                rememberedToggle = new MatrixTool(onToggle, item, (byte) 2);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            // clickable comes before the 4 of padding in the chain, so taps on the
                            // padding toggle too. The whole row, badge and label, is one click
                            // target.
                            Modifier rowModifier = LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                                    interactionSource, null, false, null, (zc0) rememberedToggle, 28), 4.0F);
                            RowMeasurePolicy selectRowPolicy = z46.anamorphic(spacing, vertical, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            tr4 rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            gq6.anamorphicKernel(composer, setMeasurePolicy, selectRowPolicy);
                            gq6.anamorphicKernel(composer, setLocalMap, rowLocalMap);
                            fourierCell.anamorphicModifier(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            gq6.anamorphicKernel(composer, setModifier, rowMaterialized);
                            // Selected items get a filled badge with their position. Unselected
                            // items get an empty badge of the same 24 size. Each branch closes
                            // with anamorphicHolder(false).
                            if (contains) {
                                composer.startReplaceGroup(-1450669517);
                                // The filled badge is a 24 circle in the theme color, wrapped by
                                // ld3.anamorphicBinder with 1.0, a long constant and the same
                                // circle shape.
                                Modifier badgeSize = LayoutSizes.size(companion,
                                        24.0F);
                                oc themeLocal = kd3.anamorphic;
                                long badgeColor = ((id3) composer.consume(themeLocal)).anamorphic.anamorphic;
                                RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                                Modifier badgeModifier = ld3.anamorphicBinder(FoundationModifiers.background(badgeSize,
                                        badgeColor, circleShape), 1.0F, -4294967296L, circleShape);
                                zd3 badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                        false);
                                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                tr4 badgeLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                gq6.anamorphicKernel(composer, setMeasurePolicy, badgePolicy);
                                gq6.anamorphicKernel(composer, setLocalMap, badgeLocalMap);
                                fourierCell.anamorphicModifier(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                                gq6.anamorphicKernel(composer, setModifier, badgeMaterialized);
                                // If attenuatePatch returns 0 for uri, position is 0 + 1 = 1 and
                                // the badge reads "1".
                                String positionText = String.valueOf(position);
                                bx7 textStyle = ((id3) composer.consume(themeLocal)).anamorphicArray.anamorphicFrame;
                                pa0.Companion.getClass();
                                // The number uses the theme text style, adjusted by bx7.anamorphic
                                // with pa0.attenuateGrid.
                                du7.anamorphicBinder(positionText, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0,
                                        bx7.anamorphic(textStyle, 0L, 0L, pa0.attenuateGrid, null, 0L, null, null,
                                        0L, null, null, 16777211), composer, 384, 0, 131066);
                                // Closes the badge box, then the contains branch.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1449717352);
                                Modifier badgeSize = LayoutSizes.size(companion,
                                        24.0F);
                                // The empty badge gets its color from 0.2 and a long constant. It
                                // uses the same size, circle shape and ld3 wrapper as the filled
                                // one, so both badges take the same space.
                                long placeholderColor = parabolicSynthesizer.anamorphicBinder(0.2F,
                                        -72057594037927936L);
                                RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                                androidx.compose.foundation.layout.BoxKt.Box(ld3.anamorphicBinder(FoundationModifiers.background(badgeSize,
                                        placeholderColor, circleShape), 1.0F, -4294967296L, circleShape), composer, 0);
                                composer.endReplaceGroup();
                            }
                            pa0.Companion.getClass();
                            pa0 fontWeight = pa0.attenuateFilter;
                            // The row's text follows the badge, sized by
                            // rl6.anamorphicEstimator(14) and given the pa0.attenuateFilter
                            // weight.
                            du7.anamorphicBinder("\u9009\u62e9", null, -4294967296L, rl6.anamorphicEstimator(14), null,
                                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                                    262058);
                            // Closes the clickable toggle row before the confirm button is laid
                            // out beside it.
                            composer.endNode();
                            // The confirm button is disabled while nothing is selected.
                            boolean hasSelection = !((Collection) selection).isEmpty();
                            qj4 buttonDefaults = guided.anamorphic;
                            oc themeLocal = kd3.anamorphic;
                            // These colors add two values built from 0.15 and 0.4 on a long
                            // constant, where the single-mode button passes 0L.
                            gradientWorker colors = guided.anamorphic(((id3) composer.consume(themeLocal)).anamorphic.anamorphic,
                                    ((id3) composer.consume(themeLocal)).anamorphic.anamorphicArray,
                                    parabolicSynthesizer.anamorphicBinder(0.15F, -4294967296L),
                                    parabolicSynthesizer.anamorphicBinder(0.4F, -4294967296L), composer, 0);
                            RoundedCornerShape shape = RoundedShapes.rounded(20.0F);
                            // Height 40, with 4 given as the first padding value and 2 as the
                            // trailing int.
                            Modifier buttonModifier = LayoutPaddings.padding(LayoutSizes.height(companion,
                                    40.0F), 4.0F, 0.0F, 2);
                            // Keyed on the selection as well as onConfirm. A changed selection
                            // rebuilds the action, so confirm always gets the set shown on screen.
                            boolean confirmChanged = composer.changed(onConfirm) | composer.changedInstance(selection);
                            Object rememberedConfirm = composer.rememberedValue();
                            if (confirmChanged || rememberedConfirm == empty) {
                                // MenuItemsProvider tag 17 pairs onConfirm with the selection set.
                                rememberedConfirm = new MenuItemsProvider(onConfirm, selection, (byte) 17);
                                composer.updateRememberedValue(rememberedConfirm);
                            }
                            // The label lambda, CaptureLambda tag 21, holds the same selection, so
                            // the label and the action are built from one set.
                            guidedEstimator.anamorphic((zc0) rememberedConfirm, buttonModifier, hasSelection, shape, colors, null, null, null,
                                    ra0.anamorphicPixel(-1965481042, new CaptureLambda(selection, (byte) 21), composer), composer,
                                    805306416, 480);
                            composer.endReplaceGroup();
                        }
                        // Closes the bar row opened at the start of the default case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
