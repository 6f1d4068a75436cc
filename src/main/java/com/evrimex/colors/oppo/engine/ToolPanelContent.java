/*
 * Builds one of three full-screen Compose layouts and returns Unit, acting as a three-argument
 * content lambda that takes a scope, a Composer and an Integer of change flags. Each constructor
 * fixes a kind tag and stores its eight dependencies in untyped slots, and invoke switches on that
 * tag and casts the slots back. Each branch then builds a nested box and column node tree by hand
 * and overlays progress messages, dialogs and a result screen chosen from the current state. Kind
 * 0 draws a canvas with ReshapeCanvas and ReshapeControls from a MaskStyleState, kind 1 draws a
 * stitch screen from StitchViewModel and its UI state, and any other kind draws a styles screen
 * from a ToggleState3. Callbacks handed to child composables are cached in the composer's
 * remembered slots and rebuilt only when the objects they capture change, so the order of remember
 * calls and the keyed replace groups must stay the same between recompositions.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Function3 lets an instance be passed wherever a three-argument content lambda is
 * expected. The receiver, composer and flags arrive as the three invoke arguments, and each branch
 * returns Unit.INSTANCE.
 */
public final class ToolPanelContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 and 1 match their own cases, and any other value
     * falls to the default branch; the third constructor is the one that sets that value, namely
     * 2.
     */
    public final byte kind;
    /**
     * arg1 to arg8 hold the constructor arguments untyped, and what each slot means depends on
     * kind. invoke casts every slot its branch reads back to a fixed type, so the constructors and
     * the branches must agree slot by slot or invoke throws ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;

    /**
     * Stores arguments out of parameter order: unaryFunction2 goes to arg3, context to arg4,
     * binaryLambda to arg6, valueSetter to arg7 and supplier2 to arg8. Case 0 reads them back from
     * exactly those slots, so reordering here without changing case 0 breaks the casts.
     */
    public ToolPanelContent(CopyHelper copyHelper, UnaryFunction unaryFunction, Context context, Navigator navigator, UnaryFunction unaryFunction2, BinaryLambda binaryLambda, Supplier2 supplier2, ValueSetter valueSetter) {
        this.kind = (byte) 0;
        this.arg1 = copyHelper;
        this.arg2 = unaryFunction;
        this.arg3 = unaryFunction2;
        this.arg4 = context;
        this.arg5 = navigator;
        this.arg6 = binaryLambda;
        this.arg7 = valueSetter;
        this.arg8 = supplier2;
    }

    /**
     * Slots follow the parameter order here, and case 1 reads third as a ValueHolder4 and seventh
     * and eighth as ValueSetter. The object passed as uiState must also be a ValueHolder4, or the
     * cast in case 1 fails at render time rather than at construction.
     */
    public ToolPanelContent(Navigator navigator, StitchViewModel stitchViewModel, ValueSetter uiState, ConfigHolder2 configHolder, List list, IntegerValueSource integerSource, ValueSetter exitDialogShown, ValueSetter confirmDialogShown) {
        this.kind = (byte) 1;
        this.arg1 = navigator;
        this.arg2 = stitchViewModel;
        this.arg3 = uiState;
        this.arg4 = configHolder;
        this.arg5 = list;
        this.arg6 = integerSource;
        this.arg7 = exitDialogShown;
        this.arg8 = confirmDialogShown;
    }

    /**
     * Also reorders: unaryFunction goes to arg2, uri to arg3, navBackAction to arg4,
     * gestureHandler to arg5, errorModalDismiss to arg6, shareCard to arg7 and styleAction to
     * arg8. The default branch reads them from those slots.
     */
    public ToolPanelContent(ToggleState3 toggle3, Uri uri, Function0 navBackAction, Supplier2 styleAction, UnaryFunction unaryFunction, Function3 gestureHandler, Supplier2 errorModalDismiss, Supplier2 shareCard) {
        this.kind = (byte) 2;
        this.arg1 = toggle3;
        this.arg2 = unaryFunction;
        this.arg3 = uri;
        this.arg4 = navBackAction;
        this.arg5 = gestureHandler;
        this.arg6 = errorModalDismiss;
        this.arg7 = shareCard;
        this.arg8 = styleAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Copying every slot into a local before the switch lets each branch cast only the slots
        // it uses, under names that fit that branch.
        Object eighth = this.arg8;
        Object seventh = this.arg7;
        Object sixth = this.arg6;
        Object fifth = this.arg5;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (this.kind) {
            case 0: {
                CopyHelper copyHelper = (CopyHelper) first;
                UnaryFunction unaryFunction = (UnaryFunction) second;
                UnaryFunction unaryFunction2 = (UnaryFunction) third;
                Context context = (Context) fourth;
                Navigator navigator = (Navigator) fifth;
                BinaryLambda binaryLambda = (BinaryLambda) sixth;
                ValueSetter valueSetter = (ValueSetter) seventh;
                Supplier2 supplier2 = (Supplier2) eighth;
                // The receiver is typed as ValueSource but is only dereferenced by the next call,
                // so it is not read further in this branch.
                ValueSource valueSource = (ValueSource) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Calling getClass on the receiver dereferences it, so a null scope fails here
                // with NullPointerException before any node is emitted.
                valueSource.getClass();
                // The shared box scope supplies the anamorphic calls below, each taking a modifier
                // and an alignment, to place the overlays inside the weighted box.
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                // Only bits 16 and 1 matter here. Flags 16 give 16 & 17 = 16, so mayRender is
                // false and the call may be skipped, while flags 0 or 17 give true. shouldExecute
                // combines this with bit 1 to make the final decision.
                boolean mayRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so no
                // node, remembered slot or child call below is visited on that pass.
                if (composerImpl.shouldExecute(mayRender, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Modifier modifier = Modifier.Companion;
                    // fillElement is reused for the root box, the column and the canvas, so all
                    // three fill the whole space they are given.
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier rootModifier = modifier.then(fillElement);
                    Alignment.Companion.getClass();
                    // The same TopStart alignment drives both box measure policies in this branch,
                    // the root box and the weighted inner box.
                    BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its upper
                    // and lower halves. For example, a key of 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRoot = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 nodeConstructor = UiNodeOps.CONSTRUCTOR;
                    // Each layout node is opened with startReusableNode and then created if the
                    // composer is inserting new content, or reused from the previous composition
                    // otherwise. The setters that follow update measure policy, composition
                    // locals, key hash and modifier on that node before any child is emitted; the
                    // matching endNode closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocals = UiNodeOps.SET_LOCALS;
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap);
                    int keyHash = hashCode;
                    Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
                    ComposeUtils.setNodeValue(composerImpl, setKeyHash, Integer.valueOf(keyHash));
                    Function1 nodeCheck = UiNodeOps.APPLY_NODE_CHECK;
                    // Runs the node check action on the current node after its key hash is set,
                    // and before the modifier is applied.
                    ComposeUtils.applyNodeAction(composerImpl, nodeCheck);
                    Function2 setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedRoot);
                    // Second node, nested in the root box: a column that also fills the whole
                    // size, stacking children from the top and aligning them to the start.
                    Modifier columnModifier = modifier.then(fillElement);
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, policy);
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap2);
                    // Receives the same key-hash setter and node check that were used inline for
                    // the root node, applying them to this column with its own hash.
                    CompositeKeyUpdater.updateCompositeKey(hashCode2, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedColumn);
                    // Passed weight 1 and full width, this box shares the column's height with the
                    // tool selector emitted after it closes.
                    Modifier weighted = WeightModifiers.weight(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), true);
                    IntrinsicMeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedWeighted = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy2);
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap3);
                    CompositeKeyUpdater.updateCompositeKey(hashCode3, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedWeighted);
                    // The canvas is the first child of the weighted box. In a box, later children
                    // draw over earlier ones, so the top bar, undo/redo row, compare button and
                    // sliders emitted after it appear above the canvas.
                    renrevik.ui.image.body.reshape.presentation.components.ReshapeCanvas.content(copyHelper, unaryFunction, unaryFunction2, binaryLambda, supplier2, (Boolean) valueSetter.getValue(), modifier.then(fillElement), composerImpl, 1572864);
                    // The same object handed to the canvas as copyHelper is read as a
                    // MaskStyleState for every status field below. Building this kind with a
                    // different CopyHelper type fails this cast during rendering.
                    MaskStyleState maskStyleState = (MaskStyleState) copyHelper;
                    BodyToolMode bodyToolMode = maskStyleState.toolMode;
                    boolean exporting = maskStyleState.exporting;
                    boolean saving = maskStyleState.saving;
                    String title = maskStyleState.title;
                    // Remember pattern used throughout: changed compares the key with the value
                    // stored in its slot, and rememberedValue reads the next slot in order. A new
                    // callback is built and stored only when the key changed or the slot was never
                    // written; otherwise the previous callback instance is reused.
                    boolean topBarStartChanged = composerImpl.changed(unaryFunction);
                    Object onTopBarStart = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // getEmpty marks a slot that has never been written. On first composition
                    // every check like this one is true, so each callback is created once.
                    if (topBarStartChanged || onTopBarStart == Composer.Companion.getEmpty()) {
                        // Both top-bar callbacks wrap the same unaryFunction; tag 16 here and tag
                        // 13 below make them distinct callbacks rather than one shared instance.
                        onTopBarStart = new ReshapeCallback(unaryFunction, (byte) 16);
                        composerImpl.updateRememberedValue(onTopBarStart);
                    }
                    Supplier2 topBarStart = (Supplier2) onTopBarStart;
                    boolean topBarEndChanged = composerImpl.changed(unaryFunction);
                    Object onTopBarEnd = composerImpl.rememberedValue();
                    if (topBarEndChanged || onTopBarEnd == Composer.Companion.getEmpty()) {
                        onTopBarEnd = new ReshapeCallback(unaryFunction, (byte) 13);
                        composerImpl.updateRememberedValue(onTopBarEnd);
                    }
                    // The top bar receives the title, the exporting flag and both cached
                    // callbacks, and is placed at the top centre of the weighted box through
                    // anamorphic.
                    ReshapeTopBar.content(title, exporting, topBarStart, (Supplier2) onTopBarEnd, boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getTopCenter()), composerImpl, 0);

                    boolean undoEnabled = maskStyleState.undoEnabled;
                    boolean redoEnabled = maskStyleState.redoEnabled;
                    boolean undoChanged = composerImpl.changed(unaryFunction);
                    Object onUndo = composerImpl.rememberedValue();
                    if (undoChanged || onUndo == Composer.Companion.getEmpty()) {
                        onUndo = new ReshapeCallback(unaryFunction, (byte) 14);
                        composerImpl.updateRememberedValue(onUndo);
                    }
                    Supplier2 undo = (Supplier2) onUndo;
                    boolean redoChanged = composerImpl.changed(unaryFunction);
                    Object onRedo = composerImpl.rememberedValue();
                    if (redoChanged || onRedo == Composer.Companion.getEmpty()) {
                        onRedo = new ReshapeCallback(unaryFunction, (byte) 15);
                        composerImpl.updateRememberedValue(onRedo);
                    }
                    // The undo and redo buttons are enabled from the state flags, placed at the
                    // bottom start of the box and given padding values 16 and 56.
                    renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.undoRedoBar(undoEnabled, redoEnabled, undo, (Supplier2) onRedo, LayoutPaddings.padding(boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getBottomStart()), 16.0f, 0.0f, 0.0f, 56.0f, 6), composerImpl, 0);
                    boolean compareEnabled = maskStyleState.compareEnabled;
                    boolean compareChanged = composerImpl.changed(unaryFunction);
                    Object onCompare = composerImpl.rememberedValue();
                    if (compareChanged || onCompare == Composer.Companion.getEmpty()) {
                        // The compare callback is a ReshapeUnaryCallback rather than a
                        // ReshapeCallback, so the compare button receives a one-argument function.
                        onCompare = new ReshapeUnaryCallback(unaryFunction, (byte) 11);
                        composerImpl.updateRememberedValue(onCompare);
                    }
                    // The compare button is placed at the bottom end with padding values 16 and
                    // 56, mirroring the undo/redo row on the opposite side.
                    renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.compareButton(0, LayoutPaddings.padding(boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getBottomEnd()), 0.0f, 0.0f, 16.0f, 56.0f, 3), composerImpl, (UnaryFunction) onCompare, compareEnabled);
                    float intensity = maskStyleState.intensity;
                    float brushSize = maskStyleState.brushSize;
                    float brushHardness = maskStyleState.brushHardness;
                    // The non-short-circuit | makes both changed calls run every time. Each
                    // changed call reads and writes its own slot, so skipping the second one with
                    // || would shift every later slot and mismatch the remembered values.
                    boolean intensityChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(copyHelper);
                    Object onIntensityChange = composerImpl.rememberedValue();
                    if (intensityChanged || onIntensityChange == Composer.Companion.getEmpty()) {
                        // One ToolValueCallback class serves all three sliders: tag 0 for
                        // intensity, 1 for brush size and 2 for hardness. Each captures both
                        // unaryFunction and copyHelper, which is why both are keys.
                        onIntensityChange = new ToolValueCallback(unaryFunction, copyHelper, (byte) 0);
                        composerImpl.updateRememberedValue(onIntensityChange);
                    }
                    UnaryFunction intensityCallback = (UnaryFunction) onIntensityChange;
                    boolean brushSizeChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(copyHelper);
                    Object onBrushSizeChange = composerImpl.rememberedValue();
                    if (brushSizeChanged || onBrushSizeChange == Composer.Companion.getEmpty()) {
                        onBrushSizeChange = new ToolValueCallback(unaryFunction, copyHelper, (byte) 1);
                        composerImpl.updateRememberedValue(onBrushSizeChange);
                    }
                    UnaryFunction brushSizeCallback = (UnaryFunction) onBrushSizeChange;
                    boolean hardnessChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(copyHelper);
                    Object onHardnessChange = composerImpl.rememberedValue();
                    if (hardnessChanged || onHardnessChange == Composer.Companion.getEmpty()) {
                        onHardnessChange = new ToolValueCallback(unaryFunction, copyHelper, (byte) 2);
                        composerImpl.updateRememberedValue(onHardnessChange);
                    }
                    UnaryFunction hardnessCallback = (UnaryFunction) onHardnessChange;
                    boolean sliderEventChanged = composerImpl.changed(unaryFunction);
                    Object onSliderEvent = composerImpl.rememberedValue();
                    if (sliderEventChanged || onSliderEvent == Composer.Companion.getEmpty()) {
                        // The slider event callback captures unaryFunction and valueSetter, so the
                        // sliders can both forward an event and write the Boolean that the canvas
                        // reads.
                        onSliderEvent = new StateBinaryCallback(unaryFunction, valueSetter, (byte) 3);
                        composerImpl.updateRememberedValue(onSliderEvent);
                    }
                    // The sliders receive the current tool mode and the three float values, and
                    // sit at the bottom centre of the weighted box.
                    renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.toolSliders(bodyToolMode, intensity, brushSize, brushHardness, intensityCallback, brushSizeCallback, hardnessCallback, (BinaryLambda) onSliderEvent, boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getBottomCenter()), composerImpl, 0);
                    // Closes the weighted box. The tool selector that follows is the column's
                    // second child, below the canvas area.
                    composerImpl.endNode();
                    boolean toolSelectedChanged = composerImpl.changed(unaryFunction);
                    Object onToolSelected = composerImpl.rememberedValue();
                    if (toolSelectedChanged || onToolSelected == Composer.Companion.getEmpty()) {
                        onToolSelected = new ReshapeUnaryCallback(unaryFunction, (byte) 12);
                        composerImpl.updateRememberedValue(onToolSelected);
                    }
                    // The selector receives null for its modifier and a one-argument callback that
                    // is rebuilt when unaryFunction changes.
                    renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.toolSelector(bodyToolMode, (UnaryFunction) onToolSelected, null, composerImpl, 0);
                    // Closes the column. Everything after this point is emitted into the root box
                    // and overlays the column.
                    composerImpl.endNode();
                    // Each conditional part opens a replace group whose key differs between its
                    // shown and hidden branches. When visibility flips, the remembered slots of
                    // the dialog are then not confused with the empty branch.
                    if (maskStyleState.confirmDialogVisible) {
                        composerImpl.startReplaceGroup(1844942626);
                        boolean confirmDismissChanged = composerImpl.changed(unaryFunction);
                        Object onConfirmDismiss = composerImpl.rememberedValue();
                        if (confirmDismissChanged || onConfirmDismiss == Composer.Companion.getEmpty()) {
                            onConfirmDismiss = new ReshapeCallback(unaryFunction, (byte) 17);
                            composerImpl.updateRememberedValue(onConfirmDismiss);
                        }
                        Supplier2 confirmDismiss = (Supplier2) onConfirmDismiss;
                        // The context is compared with changedInstance, that is by identity,
                        // because the confirm callback captures it alongside unaryFunction.
                        boolean confirmChanged = composerImpl.changed(unaryFunction) | composerImpl.changedInstance(context);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                            onConfirm = new ContextCallback(unaryFunction, context, (byte) 0);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        ConfirmDialogs.show(confirmDismiss, (BinaryLambda) onConfirm, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1845324143);
                        composerImpl.endReplaceGroup();
                    }
                    CameraCallbacks processMessage;
                    // The message follows the state flags. If the engine is not initializing, not
                    // saving and not exporting, no message is shown. If saving or exporting, the
                    // export hint is shown even while initializing. Only with engineInitializing
                    // true and both other flags false is the engine-init string used.
                    if (!maskStyleState.engineInitializing && !saving && !exporting) {
                        composerImpl.startReplaceGroup(1845913484);
                        composerImpl.endReplaceGroup();
                        processMessage = NoMessage.INSTANCE;
                    } else {
                        composerImpl.startReplaceGroup(1845521055);
                        int groupKey;
                        int messageRes;
                        if (!saving && !exporting) {
                            groupKey = 1845753338;
                            messageRes = com.evrimex.colors.R.string.image_body_reshape_toast_engine_init;
                        } else {
                            groupKey = 1845634205;
                            messageRes = com.evrimex.colors.R.string.image_body_reshape_hint_exporting;
                        }
                        // The chosen resource id is resolved inside a group whose key also depends
                        // on which string was picked, so switching between the two messages swaps
                        // groups.
                        processMessage = new ProcessingMessage(HashUtils.groupedString(composerImpl, groupKey, messageRes, composerImpl, false));
                        composerImpl.endReplaceGroup();
                    }
                    // This dismiss callback has no key and is written only when the slot is empty,
                    // so it is built on first composition and reused afterwards.
                    Object dismissMessage = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (dismissMessage == Composer.Companion.getEmpty()) {
                        IconEntrySupplier iconEntrySupplier = new IconEntrySupplier((byte) 28);
                        composerImpl.updateRememberedValue(iconEntrySupplier);
                        dismissMessage = iconEntrySupplier;
                    }
                    // The footer gets either NoMessage or a ProcessingMessage holding the resolved
                    // text, along with the cached dismiss callback.
                    PanelFooter.render(processMessage, (Supplier2) dismissMessage, composerImpl, 48);
                    if (maskStyleState.backDialogVisible) {
                        composerImpl.startReplaceGroup(1846150045);
                        // The back dialog takes its title from a string resource and receives the
                        // navigator, so the dialog itself can act on navigation.
                        String backTitle = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_body_reshape_dialog_back_title, composerImpl, 0);
                        boolean backDismissChanged = composerImpl.changed(unaryFunction);
                        Object onBackDismiss = composerImpl.rememberedValue();
                        if (backDismissChanged || onBackDismiss == Composer.Companion.getEmpty()) {
                            onBackDismiss = new ReshapeCallback(unaryFunction, (byte) 18);
                            composerImpl.updateRememberedValue(onBackDismiss);
                        }
                        ExitConfirmDialogKt.show(backTitle, (Supplier2) onBackDismiss, navigator, composerImpl, 0, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1846444111);
                        composerImpl.endReplaceGroup();
                    }
                    // Prefer the saved result, fall back to the exported one
                    Uri resultUri = maskStyleState.savedUri;
                    if (resultUri == null) {
                        resultUri = maskStyleState.exportedUri;
                    }
                    // When both the saved and the exported URI are null, only an empty group is
                    // emitted and no result screen appears.
                    if (resultUri == null) {
                        composerImpl.startReplaceGroup(1846641766);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1846641767);
                        boolean resultDismissChanged = composerImpl.changed(unaryFunction);
                        Object onResultDismiss = composerImpl.rememberedValue();
                        if (resultDismissChanged || onResultDismiss == Composer.Companion.getEmpty()) {
                            onResultDismiss = new ReshapeCallback(unaryFunction, (byte) 12);
                            composerImpl.updateRememberedValue(onResultDismiss);
                        }
                        Supplier2 resultDismiss = (Supplier2) onResultDismiss;
                        boolean resultDoneChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(navigator);
                        Object onResultDone = composerImpl.rememberedValue();
                        if (resultDoneChanged || onResultDone == Composer.Companion.getEmpty()) {
                            // LambdaTask captures both unaryFunction and navigator, so it is
                            // rebuilt when either key changes.
                            onResultDone = new LambdaTask(unaryFunction, navigator, (byte) 27);
                            composerImpl.updateRememberedValue(onResultDone);
                        }
                        ResultScreensKt.show(resultUri, resultDismiss, (Supplier2) onResultDone, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the root box opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Navigator navigator = (Navigator) first;
                StitchViewModel stitchViewModel = (StitchViewModel) second;
                // uiState is read through getValue at each use below, so every field comes from
                // the value current at that point in the composition.
                ValueHolder4 uiState = (ValueHolder4) third;
                ConfigHolder2 configHolder = (ConfigHolder2) fourth;
                List list = (List) fifth;
                IntegerValueSource integerSource = (IntegerValueSource) sixth;
                ValueSetter exitDialogShown = (ValueSetter) seventh;
                ValueSetter confirmDialogShown = (ValueSetter) eighth;
                ValueSource valueSource = (ValueSource) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                valueSource.getClass();
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                boolean mayRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayRender, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Modifier modifier = Modifier.Companion;
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier rootModifier = modifier.then(fillElement);
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRoot = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 nodeConstructor = UiNodeOps.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocals = UiNodeOps.SET_LOCALS;
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap);
                    int keyHash = hashCode;
                    Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
                    ComposeUtils.setNodeValue(composerImpl, setKeyHash, Integer.valueOf(keyHash));
                    Function1 nodeCheck = UiNodeOps.APPLY_NODE_CHECK;
                    ComposeUtils.applyNodeAction(composerImpl, nodeCheck);
                    Function2 setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedRoot);
                    // The second node is a full-size box filled with the theme's background colour
                    // in a rectangle shape, and it centres its content.
                    Modifier background = FoundationModifiers.background(modifier.then(fillElement), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RectangleShapeKt.getRectangleShape());
                    IntrinsicMeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedBackground = ComposedModifierKt.materializeModifier(composerImpl, background);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy2);
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap2);
                    CompositeKeyUpdater.updateCompositeKey(hashCode2, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedBackground);
                    // AnimatedContent is keyed on the current orientation, so a change of
                    // orientation animates between two renderings of the stitched content. The
                    // content lambda is remembered under a fixed key and captures configHolder,
                    // stitchViewModel, list, uiState and integerSource.
                    AnimatedContentKt.AnimatedContent(((StitchUiState) uiState.getValue()).orientation, null, null, null, "Image Stitch", null, ComposableLambdaKt.rememberComposableLambda(-1254391951, true, new ScreenContentLambda2(configHolder, stitchViewModel, list, uiState, integerSource, (byte) 2), composerImpl, 54), composerImpl, 1597440, 46);
                    // Closes the background box. The controls, footer, result screen and confirm
                    // dialog that follow are children of the root box and draw over it.
                    composerImpl.endNode();

                    // Controls sit at the bottom centre with padding value 32 and take 0.9 of the
                    // available width; for example, a 400-wide box gives them 360.
                    Modifier controlsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutPaddings.padding(boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0f, 0.0f, 0.0f, 32.0f, 7), 0.9f);

                    Orientation orientation = ((StitchUiState) uiState.getValue()).orientation;
                    // The exit and confirm request callbacks have no keys, so each is created once
                    // on first composition and kept thereafter.
                    Object onExitRequest = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (onExitRequest == Composer.Companion.getEmpty()) {
                        onExitRequest = new ToggleStateAction2(exitDialogShown, (byte) 20);
                        composerImpl.updateRememberedValue(onExitRequest);
                    }
                    Supplier2 exitRequest = (Supplier2) onExitRequest;
                    // The view model is compared by identity with changedInstance, so a new view
                    // model instance rebuilds the callbacks that capture it.
                    boolean itemActionChanged = composerImpl.changedInstance(stitchViewModel);
                    Object onItemAction = composerImpl.rememberedValue();
                    if (itemActionChanged || onItemAction == Composer.Companion.getEmpty()) {
                        // The item action captures both the view model and integerSource, but only
                        // the view model is used as a key here.
                        onItemAction = new ActionDispatcher6(stitchViewModel, integerSource, (byte) 0);
                        composerImpl.updateRememberedValue(onItemAction);
                    }
                    UnaryFunction itemAction = (UnaryFunction) onItemAction;
                    Object onConfirmRequest = composerImpl.rememberedValue();
                    if (onConfirmRequest == Composer.Companion.getEmpty()) {
                        onConfirmRequest = new ToggleStateAction2(confirmDialogShown, (byte) 21);
                        composerImpl.updateRememberedValue(onConfirmRequest);
                    }
                    StitchScreenKt.controls(controlsModifier, exitRequest, orientation, itemAction, (Supplier2) onConfirmRequest, composerImpl, 24624);
                    CameraCallbacks processMessage = ((StitchUiState) uiState.getValue()).processMessage;
                    boolean dismissChanged = composerImpl.changedInstance(stitchViewModel);
                    Object dismissProcess = composerImpl.rememberedValue();
                    if (dismissChanged || dismissProcess == Composer.Companion.getEmpty()) {
                        // Builds a function reference to dismissProcessDialog on the current view
                        // model. The reference is stored in the slot and reused until the view
                        // model instance changes.
                        ViewModelMethodRef methodRef = new ViewModelMethodRef(0, stitchViewModel, StitchViewModel.class, "dismissProcessDialog", "dismissProcessDialog()V", 0, (byte) 3);
                        composerImpl.updateRememberedValue(methodRef);
                        dismissProcess = methodRef;
                    }
                    // The same PanelFooter used by case 0 shows the processMessage held in the UI
                    // state; here its dismiss goes to the view model.
                    PanelFooter.render(processMessage, (Supplier2) ((KFunction) dismissProcess), composerImpl, 0);
                    // A non-null resultUri in the UI state opens the result screen, and null emits
                    // only an empty group.
                    Uri resultUri = ((StitchUiState) uiState.getValue()).resultUri;
                    if (resultUri == null) {
                        composerImpl.startReplaceGroup(1518920815);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1518920816);
                        boolean resultDismissChanged = composerImpl.changedInstance(stitchViewModel);
                        Object onResultDismiss = composerImpl.rememberedValue();
                        if (resultDismissChanged || onResultDismiss == Composer.Companion.getEmpty()) {
                            onResultDismiss = new StitchViewModelAction(stitchViewModel, (byte) 8);
                            composerImpl.updateRememberedValue(onResultDismiss);
                        }
                        Supplier2 resultDismiss = (Supplier2) onResultDismiss;
                        boolean resultDoneChanged = composerImpl.changedInstance(stitchViewModel) | composerImpl.changed(navigator);
                        Object onResultDone = composerImpl.rememberedValue();
                        if (resultDoneChanged || onResultDone == Composer.Companion.getEmpty()) {
                            onResultDone = new ActionDispatcher4(stitchViewModel, navigator, (byte) 6);
                            composerImpl.updateRememberedValue(onResultDone);
                        }
                        ResultScreensKt.show(resultUri, resultDismiss, (Supplier2) onResultDone, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The confirm dialog is shown while confirmDialogShown holds true. Unboxing
                    // the Boolean means a null value would throw here.
                    if (((Boolean) confirmDialogShown.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(1519293622);
                        Object onConfirmDismiss = composerImpl.rememberedValue();
                        if (onConfirmDismiss == Composer.Companion.getEmpty()) {
                            onConfirmDismiss = new ToggleStateAction2(confirmDialogShown, (byte) 22);
                            composerImpl.updateRememberedValue(onConfirmDismiss);
                        }
                        Supplier2 confirmDismiss = (Supplier2) onConfirmDismiss;
                        boolean confirmChanged = composerImpl.changedInstance(stitchViewModel);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                            onConfirm = new StitchDialogAction(stitchViewModel, (byte) 27);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        ConfirmDialogs.show(confirmDismiss, (BinaryLambda) onConfirm, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1519580000);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the root box. The exit dialog below is therefore emitted after the
                    // root box rather than inside it.
                    composerImpl.endNode();
                    if (((Boolean) exitDialogShown.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-254371490);
                        Object onExitDismiss = composerImpl.rememberedValue();
                        if (onExitDismiss == Composer.Companion.getEmpty()) {
                            onExitDismiss = new ToggleStateAction2(exitDialogShown, (byte) 23);
                            composerImpl.updateRememberedValue(onExitDismiss);
                        }
                        // The exit dialog is passed a null title, unlike the back dialog in case
                        // 0, which passes a resource string.
                        ExitConfirmDialogKt.show(null, (Supplier2) onExitDismiss, navigator, composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-254221574);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                // The default branch reads the reordered slots set by the third constructor: first
                // is the styles state, second the one-argument function, third the result URI,
                // fourth the back action and eighth the style action.
                ToggleState3 stylesState = (ToggleState3) first;
                Uri resultUri = (Uri) third;
                Function0 navBack = (Function0) fourth;
                Supplier2 styleAction = (Supplier2) eighth;
                UnaryFunction animateInt = (UnaryFunction) second;
                Function3 errorModal = (Function3) fifth;
                Supplier2 errorModalDismiss = (Supplier2) sixth;
                Supplier2 shareCard = (Supplier2) seventh;
                ValueSource source = (ValueSource) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                source.getClass();
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                boolean mayRender = (intValue & 17) != 16;
                // Bit 1 of the flags is passed to shouldExecute with mayRender, just as the other
                // branches do inline.
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayRender, forceFlag)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Modifier modifier = Modifier.Companion;
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier rootModifier = modifier.then(fillElement);
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRoot = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 nodeConstructor = UiNodeOps.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocals = UiNodeOps.SET_LOCALS;
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap);
                    int keyHash = hashCode;
                    Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
                    ComposeUtils.setNodeValue(composerImpl, setKeyHash, Integer.valueOf(keyHash));
                    Function1 nodeCheck = UiNodeOps.APPLY_NODE_CHECK;
                    ComposeUtils.applyNodeAction(composerImpl, nodeCheck);
                    Function2 setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedRoot);
                    // The column fills the whole size with padding value 8, centres its children
                    // horizontally and stacks them from the top.
                    Modifier columnModifier = LayoutPaddings.padding(modifier.then(fillElement), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUtils.setNodeValue(composerImpl, setLocals, localMap2);
                    CompositeKeyUpdater.updateCompositeKey(hashCode2, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.setNodeValue(composerImpl, setModifier, materializedColumn);
                    // The styles content takes the remaining height of the column through weight
                    // 1, and the picker below is fixed at height 220 and full width.
                    Modifier weighted = WeightModifiers.weight(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), true);
                    renrevik.ui.image.styles.StylesScreenKt.stylesContent(stylesState, navBack, styleAction, animateInt, errorModal, errorModalDismiss, weighted, composerImpl, 0);
                    renrevik.ui.image.styles.StylesScreenKt.stylePicker(stylesState, animateInt, LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 220.0f), composerImpl, 384);
                    // Closes the column. The status overlay and result screen that follow are
                    // children of the root box.
                    composerImpl.endNode();
                    StatusMessage processMessage;
                    // Loading takes priority over exporting: with both flags true the loading
                    // string is shown. With neither flag set, LoadingStatus.NONE is passed,
                    // meaning no active message.
                    if (stylesState.loading) {
                        composerImpl.startReplaceGroup(244890064);
                        processMessage = new ActiveMessage(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_styles_loading, composerImpl, 0));
                        composerImpl.endReplaceGroup();
                    } else if (stylesState.exporting) {
                        composerImpl.startReplaceGroup(244893682);
                        processMessage = new ActiveMessage(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_styles_exporting, composerImpl, 0));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(244896211);
                        composerImpl.endReplaceGroup();
                        processMessage = LoadingStatus.NONE;
                    }
                    // The overlay receives the status with null and 0L for its other parameters.
                    RenderComponents.statusOverlay(processMessage, null, 0L, composerImpl, 0, 6);
                    if (resultUri == null) {
                        composerImpl.startReplaceGroup(-997917597);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-997917596);
                        // shareCard is used both as the result screen's dismiss action and inside
                        // the done action together with navBack, so both values are keys for
                        // rebuilding that callback.
                        boolean resultDoneChanged = composerImpl.changed(shareCard) | composerImpl.changed(navBack);
                        Object onResultDone = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (resultDoneChanged || onResultDone == Composer.Companion.getEmpty()) {
                            onResultDone = new ActionDispatcher4(shareCard, navBack, (byte) 7);
                            composerImpl.updateRememberedValue(onResultDone);
                        }
                        ResultScreensKt.show(resultUri, shareCard, (Supplier2) onResultDone, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the root box opened at the start of the default branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
