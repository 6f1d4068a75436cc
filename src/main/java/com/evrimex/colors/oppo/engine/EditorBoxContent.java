/*
 * Composable body that runs inside a box-constraints scope. It emits one full-size column node
 * holding the editor canvas, the progress animations and the process dialog. After that column it
 * adds, as siblings, a result screen while the holder state has a uri and a tool panel while the
 * kernel state is true. All thirteen values are fixed at construction and read each time invoke
 * runs. Callbacks handed to the children are kept in composer slots and rebuilt only when the
 * values they capture change, so the children get the same callback objects from run to run. Slot
 * reads and group starts happen in a fixed order, which the composer relies on to match this run
 * against the previous one.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;

/**
 * Content for a box-constraints scope: a filling column with the editor canvas, progress
 * animations and process dialog, then the optional result screen and panel placed after the
 * column.
 */
public final class EditorBoxContent implements Function3 {
    /**
     * The view model. Its instance identity keys both the remembered dismiss callback and the tool
     * panel's apply callback.
     */
    public final ImageEditorViewModel codec;
    /**
     * Captured by the tool panel's apply callback and checked with changed, so a new value
     * rebuilds that callback.
     */
    public final TextMeasurer collector;
    /**
     * Passed to the canvas, the progress animations and the process dialog alike.
     */
    public final Supplier2 detector;
    /**
     * Passed only to the editor canvas.
     */
    public final UnaryFunction engine;
    /**
     * Passed to both the editor canvas and the progress animations.
     */
    public final UnaryFunction estimator;
    /**
     * factor, filter and frame go only to the progress animations.
     */
    public final UnaryFunction factor;
    public final Supplier2 filter;
    public final Supplier2 frame;
    /**
     * Read twice per run, once for the canvas and once for the progress animations, and cast to
     * EditorUiState each time.
     */
    public final ValueSetter grid;
    /**
     * Holds the optional uri that decides whether the result screen is shown. Both of that
     * screen's callbacks also capture it.
     */
    public final ValueSetter holder;
    /**
     * Captured by the result-screen callback and checked with changed to decide when to rebuild
     * it.
     */
    public final Composer2 index;
    /**
     * Boolean state that shows the tool panel while true. The panel's close callback captures it.
     */
    public final ValueSetter kernel;
    /**
     * Handed to the tool panel's apply callback when that callback is created.
     */
    public final ValueSetter lookup;

    /**
     * Stores each argument as given. Nothing is checked or copied.
     */
    public EditorBoxContent(ImageEditorViewModel imageEditorViewModel, TextMeasurer textMeasurer, Supplier2 supplier2, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, Supplier2 supplier22, Supplier2 supplier23, ValueSetter valueSetter, ValueSetter valueSetter2, Composer2 composer2, ValueSetter valueSetter3, ValueSetter valueSetter4) {
        this.codec = imageEditorViewModel;
        this.collector = textMeasurer;
        this.detector = supplier2;
        this.engine = unaryFunction;
        this.estimator = unaryFunction2;
        this.factor = unaryFunction3;
        this.filter = supplier22;
        this.frame = supplier23;
        this.grid = valueSetter;
        this.holder = valueSetter2;
        this.index = composer2;
        this.kernel = valueSetter3;
        this.lookup = valueSetter4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the constraints scope, the composer and the changed-flag int.
        // Unboxing obj3 throws if the third argument is null.
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer uiComposer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Acts as a null check: a null scope throws NullPointerException here, before anything is
        // composed.
        boxConstraintsScope.getClass();
        // Record whether the scope changed unless the caller already did
        if ((intValue & 6) == 0) {
            // Bit 4 marks the scope as changed and bit 2 as unchanged. The lowest bit is passed
            // through untouched.
            intValue |= ((ComposerImpl) uiComposer).changed(boxConstraintsScope) ? 4 : 2;
        }
        // z is false only when the flags masked with 19 equal exactly 18: scope unchanged, bit 16
        // set and the lowest bit clear.
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        if (composer.shouldExecute(z, i)) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // fillElement is shared by the column and the canvas, so both fill all the space
            // offered to them.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = modifier.then(fillElement);
            Alignment.Companion.getClass();
            // Children of the column align to its start edge. The cast expects getStart to return
            // a BiasAlignment.Horizontal.
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The Top arrangement stacks the children from the top with no extra spacing between
            // them.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
            // This position's key hash is stored on the column node below through
            // setCompositeKeyHash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tr = composer.getCurrentCompositionLocalMap();
            // Composed modifier elements in then are expanded here against this composer before
            // the node is set up.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, then);
            LayoutNodeOps.Companion.getClass();
            // The factory is only called when the composer is inserting a new node.
            Supplier2 nodeFactory = NodeSetters.nodeFactory;
            // A node is created while inserting and reused otherwise. Every start here must be
            // matched by the composer.end(true) call further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These properties apply to the node just started. The key hash is set before
            // reconcileHash runs on it.
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setLocals, tr);
            Integer integer = hashCode;
            NodeUpdater.set(composer, NodeSetters.setCompositeKeyHash, integer);
            NodeUpdater.apply(composer, NodeSetters.reconcileHash);
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            // Weight 1 with fill makes the canvas take whatever height the column has left.
            Modifier then2 = modifier.then(new LayoutWeightElement(1.0f, true)).then(fillElement);
            State gridState = this.grid;
            EditorUiState editorUiState = (EditorUiState) gridState.getValue();
            Supplier2 supplier2 = this.detector;
            UnaryFunction unaryFunction = this.engine;
            UnaryFunction unaryFunction2 = this.estimator;
            // The canvas is the column's first child and carries the weight, so it is measured
            // last and gets whatever height the unweighted animations and dialog leave.
            EditorCanvas.render(then2, supplier2, editorUiState, unaryFunction, unaryFunction2, composer, 48);
            // The progress animations span the full width but take only their own height, since
            // they carry no weight.
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            EditorUiState editorUiState2 = (EditorUiState) gridState.getValue();
            // The progress animations are sized from the available size reported by the
            // constraints scope.
            float availableSize = boxConstraintsScope.availableSize();
            ProgressBarAnimations.render(filled, supplier2, editorUiState2, this.factor, availableSize, this.filter, this.frame, unaryFunction2, composer, 3126);
            ImageEditorViewModel imageEditorViewModel = this.codec;
            // changedInstance compares by identity, so a different view model instance, even an
            // equal one, rebuilds the dismiss callback.
            boolean changedInstance = composer.changedInstance(imageEditorViewModel);
            // Read before the branch so that this slot is consumed at the same point on every run,
            // whichever way the branch goes.
            Object dismissCallback = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            // Reuse the remembered callback unless the view model changed
            remember: {
                if (!changedInstance) {
                    Composer.Companion.getClass();
                    // A slot still holding the empty sentinel has never been filled, for example
                    // on the first run, so the callback is created.
                    if (dismissCallback != empty) {
                        break remember;
                    }
                }
                // The name and signature strings must match the view model's no-argument
                // dismissProcessDialog method.
                BoundFunctionRef pipeline = new BoundFunctionRef(0, imageEditorViewModel, ImageEditorViewModel.class, "dismissProcessDialog", "dismissProcessDialog()V", 0, (byte) 17);
                composer.updateRememberedValue(pipeline);
                dismissCallback = pipeline;
            }
            // The casts rely on the remembered slot holding the BoundFunctionRef built above.
            ProcessDialogUi.render(supplier2, (Supplier2) (KFunction) dismissCallback, composer, 6);
            // This closes the column node, so the result screen and panel below are its siblings,
            // not its children.
            composer.endNode();
            ValueSetter provider = this.holder;
            Uri uri = (Uri) provider.getValue();
            // Each branch has its own fixed group key. Switching between a uri and none replaces
            // the group rather than reusing the other branch's slots.
            if (uri == null) {
                composer.startReplaceGroup(1336185703);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1336185704);
                Object onClose = composer.rememberedValue();
                Composer.Companion.getClass();
                // Created once and kept. No key is compared, so a later change of holder does not
                // rebuild it.
                if (onClose == empty) {
                    onClose = new ModeSetter(provider, (byte) 22);
                    composer.updateRememberedValue(onClose);
                }
                Supplier2 closeAction = (Supplier2) onClose;
                Composer2 composer2 = this.index;
                boolean indexChanged = composer.changed(composer2);
                Object onResult = composer.rememberedValue();
                // Rebuilt whenever index changes, because the callback captures it.
                if (indexChanged || onResult == empty) {
                    onResult = new LambdaTask(composer2, provider, (byte) 28);
                    composer.updateRememberedValue(onResult);
                }
                ResultScreensKt.render(uri, closeAction, (Supplier2) onResult, composer, 48);
                composer.endReplaceGroup();
            }
            ValueSetter kernelState = this.kernel;
            // Unboxing throws NullPointerException if the state holds null.
            if ((Boolean) kernelState.getValue()) {
                composer.startReplaceGroup(1336537430);
                Object onClose = composer.rememberedValue();
                Composer.Companion.getClass();
                if (onClose == empty) {
                    onClose = new ModeSetter(kernelState, (byte) 23);
                    composer.updateRememberedValue(onClose);
                }
                Supplier2 closeAction = (Supplier2) onClose;
                // The two checks are joined with the non-short-circuit |, so changed(textMeasurer)
                // runs on every pass and its slot is consumed even when the view model changed.
                boolean codecChanged = composer.changedInstance(imageEditorViewModel);
                TextMeasurer textMeasurer = this.collector;
                boolean inputsChanged = codecChanged | composer.changed(textMeasurer);
                Object onApply = composer.rememberedValue();
                // Rebuilt when the view model instance or the text measurer changes, since both
                // are captured.
                if (inputsChanged || onApply == empty) {
                    onApply = new ToolPanelLambda(imageEditorViewModel, textMeasurer, this.lookup, (byte) 22);
                    composer.updateRememberedValue(onApply);
                }
                ComposeShapesKt.render(closeAction, (BinaryLambda) onApply, composer, 6);
                composer.endReplaceGroup();
            } else {
                // Like the no-uri branch, false still opens and closes an empty group with its own
                // key, so toggling replaces the group rather than shifting later slots.
                composer.startReplaceGroup(1336829574);
                composer.endReplaceGroup();
            }
        } else {
            // When execution is not required, the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // Function3 must return an object, so invoke returns Unit.
        return UnitValue.INSTANCE;
    }
}
