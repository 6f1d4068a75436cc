/*
 * Draws a text-replace editor screen in Jetpack Compose from a TextReplaceUiState. A full-size box
 * painted with the theme background holds a column, which stacks an image canvas over a toolbar,
 * and a top bar is emitted into the box after that column. Most canvas and toolbar callbacks are
 * small remembered objects that wrap the single event function fn; the top bar gets runnable and
 * onSave directly. The canvas receives only the OCR lines whose ids are not in the erased set. The
 * composer hands out remembered slots in call order, so the remember blocks and node start/end
 * pairs must run in the same order on every composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import renrevik.ui.image.textreplace.domain.model.CleanerBrushLine;
import renrevik.ui.image.textreplace.domain.model.OcrTextLine;
import renrevik.ui.image.textreplace.domain.model.TextItem;
import renrevik.ui.image.textreplace.model.TextReplaceMode;
import renrevik.ui.image.textreplace.model.TextReplaceUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the static render entry point and has no instance state.
 */
public abstract class TextReplaceContent {
    /**
     * The trailing changed argument carries the caller's per-parameter change bits; the method
     * adds its own bits for the first four parameters and decides from the result whether to redo
     * the body or skip it.
     */
    public static final void render(final TextReplaceUiState state, final UnaryFunction fn, final Supplier2 runnable, final Supplier2 onSave, final Modifier modifier, Composer composer, final int changed) {
        final Composer composerImpl = (Composer) composer;
        // Everything up to endRestartGroup belongs to this restartable group, so the restart scope
        // registered at the end reruns exactly this method.
        composerImpl.startRestartGroup(1744958415);
        // Each parameter gets a three-bit slot: state in 0xE, fn in 0x70, runnable in 0x380 and
        // onSave in 0x1C00. In each slot the composer's answer adds the upper value when the
        // argument changed and the lower value when it is the same. For example, if all four are
        // unchanged the method adds 2|16|128|1024 = 0x492.
        final int flags = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(fn) ? 32 : 16) | (composerImpl.changedInstance(runnable) ? 256 : 128) | (composerImpl.changedInstance(onSave) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 0x2492: all four slots report "same"
        // and the caller set 0x2000 in changed, the only source of the modifier slot's bit. Bit
        // 0x1 is passed on separately to shouldExecute.
        if (composerImpl.shouldExecute((flags & 0x2493) != 0x2492, flags & 0x1)) {
            final List<OcrTextLine> lines = state.getOcrAnalysis().getLines();
            final Set<String> erasedOcrIds = state.getErasedOcrIds();
            // The non-short-circuit | checks both inputs, so the composer records both of them on
            // every pass.
            final boolean cell = composerImpl.changed(lines) | composerImpl.changed(erasedOcrIds);
            Object synthesizer = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // Remembered list of the OCR lines that have not been erased
            if (cell || synthesizer == empty) {
                final ArrayList<Object> visibleLines = new ArrayList<Object>();
                synthesizer = visibleLines;
                // Iteration reads the lines from state again rather than from the lines local, and
                // checks ids against state's current erased set.
                for (final Object next : state.getOcrAnalysis().getLines()) {
                    if (!state.getErasedOcrIds().contains(((OcrTextLine) next).getId())) {
                        visibleLines.add(next);
                    }
                }
                composerImpl.updateRememberedValue(synthesizer);
            }
            final List list = (List) synthesizer;
            final Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, and full-size filling is appended after it.
            final Modifier then = modifier.then(fillModifier);
            final Modifier background = FoundationModifiers.background(then, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.defaultShape);
            // Outer box that hosts the editor column
            final IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            final int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            final Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            final Supplier2 nodeFactory = NodeSetters.NODE_FACTORY;
            // This box node stays open until the endNode at the very end of the body, so the
            // column and the top bar both become its children.
            composerImpl.startNode();
            // On first composition the node is created; on later passes the existing node is
            // reused, and the updates below apply only values that differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The box node receives its measure policy, composition locals, key hash and modifier
            // in that order, with applyNode in between.
            ComposeUtils.updateNode(composerImpl, setMeasurePolicy, boxPolicy);
            final Function2 setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.updateNode(composerImpl, setLocals, localValues);
            final Integer boxedHash = hash;
            final Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUtils.updateNode(composerImpl, setKeyHash, boxedHash);
            final Function1 applyNode = NodeSetters.APPLY_NODE;
            ComposeUtils.applyNode(composerImpl, applyNode);
            final Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode(composerImpl, setModifier, boxModifier);
            // Column holding the canvas and the bottom toolbar
            final Modifier baseModifier = Modifier.Companion;
            // The column fills the box but starts from a fresh Modifier, so the caller's modifier
            // and background apply only to the outer box.
            final Modifier then2 = baseModifier.then(fillModifier);
            final ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            final int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, then2);
            // The second node is opened inside the box and is closed by the endNode right after
            // the toolbar call.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composerImpl, setLocals, localValues2);
            // The key-hash and apply steps for the column go through cellSupplier2.applyKeyHash,
            // which receives the same setKeyHash and applyNode functions used for the box.
            cellSupplier2.applyKeyHash(hash2, composerImpl, setKeyHash, composerImpl, applyNode);
            ComposeUtils.updateNode(composerImpl, setModifier, columnModifier);
            final PixelSurface imageBitmap = state.getImageBitmap();
            final long imageSize_YbymL2g = state.getImageSize_YbymL2g();
            // These masks isolate the state and fn slots from flags. A value of exactly 0x4 or
            // 0x20 can only arise when the composer reported that argument as changed, because an
            // unchanged one always sets the lower bit of its slot.
            final int stateFlags = flags & 0xE;
            final int fnFlags = flags & 0x70;
            Object o2 = composerImpl.rememberedValue();
            // The two value getters depend only on state, so they are rebuilt only when state
            // changes, not when fn does.
            if (stateFlags == 0x4 || o2 == empty) {
                o2 = new TextReplaceValueGetter(state, (byte) 0);
                composerImpl.updateRememberedValue(o2);
            }
            final Supplier2 s2 = (Supplier2) o2;
            Object o3 = composerImpl.rememberedValue();
            if (stateFlags == 0x4 || o3 == empty) {
                o3 = new TextReplaceValueGetter(state, (byte) 1);
                composerImpl.updateRememberedValue(o3);
            }
            final Supplier2 s3 = (Supplier2) o3;
            final TextReplaceMode mode = state.getMode();
            final boolean ocrDetecting = state.isOcrDetecting();
            final List<TextItem> textLayers = state.getTextLayers();
            final int selectedLayerIndex = state.getSelectedLayerIndex();
            final boolean transformPanelVisible = state.isTransformPanelVisible();
            final List<CleanerBrushLine> brushLines = state.getBrushLines();
            final List<androidx.compose.ui.geometry.Offset> currentBrushPoints = state.getCurrentBrushPoints();
            final float currentBrushWidth = state.getCurrentBrushWidth();
            final boolean canUndo = state.getCanUndo();
            final boolean canRedo = state.getCanRedo();
            final androidx.compose.ui.geometry.Offset startBoxOffset__m7T9_E = state.getStartBoxOffset__m7T9_E();
            final androidx.compose.ui.geometry.Offset currentBoxOffset__m7T9_E = state.getCurrentBoxOffset__m7T9_E();
            final SelectionBounds selectionRect = state.getSelectionRect();
            Object o4 = composerImpl.rememberedValue();
            // From here on, each callback wraps fn with its own byte selector and is rebuilt only
            // when fn changes or on first composition. The selectors differ per slot, so
            // reordering these blocks would hand a cached callback to the wrong canvas parameter.
            if (fnFlags == 0x20 || o4 == empty) {
                o4 = new ImageEventDispatcher(fn, (byte) 6);
                composerImpl.updateRememberedValue(o4);
            }
            final UnaryFunction unaryFunction = (UnaryFunction) o4;
            Object o5 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o5 == empty) {
                o5 = new ImageEventDispatcher(fn, (byte) 9);
                composerImpl.updateRememberedValue(o5);
            }
            final UnaryFunction unaryFunction2 = (UnaryFunction) o5;
            Object o6 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o6 == empty) {
                o6 = new ImageEventDispatcher(fn, (byte) 10);
                composerImpl.updateRememberedValue(o6);
            }
            final UnaryFunction unaryFunction3 = (UnaryFunction) o6;
            Object o7 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o7 == empty) {
                o7 = new ToolbarActionRunnable(fn, (byte) 1);
                composerImpl.updateRememberedValue(o7);
            }
            final Supplier2 s4 = (Supplier2) o7;
            Object o8 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o8 == empty) {
                o8 = new TextReplaceStateLambda(fn);
                composerImpl.updateRememberedValue(o8);
            }
            final CallbackFunction callback = (CallbackFunction) o8;
            Object o9 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o9 == empty) {
                o9 = new BoundLambda(fn, (byte) 8);
                composerImpl.updateRememberedValue(o9);
            }
            final Function3 function3 = (Function3) o9;
            Object o10 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o10 == empty) {
                o10 = new BoundLambda(fn, (byte) 9);
                composerImpl.updateRememberedValue(o10);
            }
            final Function3 function4 = (Function3) o10;
            Object o11 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o11 == empty) {
                o11 = new ImageEventDispatcher(fn, (byte) 11);
                composerImpl.updateRememberedValue(o11);
            }
            final UnaryFunction unaryFunction4 = (UnaryFunction) o11;
            Object o12 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o12 == empty) {
                o12 = new ImageEventDispatcher(fn, (byte) 5);
                composerImpl.updateRememberedValue(o12);
            }
            final UnaryFunction unaryFunction5 = (UnaryFunction) o12;
            Object o13 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o13 == empty) {
                o13 = new EventPairLambda(fn, (byte) 21);
                composerImpl.updateRememberedValue(o13);
            }
            final BinaryLambda binaryLambda = (BinaryLambda) o13;
            Object o14 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o14 == empty) {
                o14 = new BoundLambda(fn, (byte) 10);
                composerImpl.updateRememberedValue(o14);
            }
            final Function3 function5 = (Function3) o14;
            Object o15 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o15 == empty) {
                o15 = new ImageEventDispatcher(fn, (byte) 12);
                composerImpl.updateRememberedValue(o15);
            }
            final UnaryFunction unaryFunction6 = (UnaryFunction) o15;
            Object o16 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o16 == empty) {
                o16 = new ImageEventDispatcher(fn, (byte) 13);
                composerImpl.updateRememberedValue(o16);
            }
            final UnaryFunction unaryFunction7 = (UnaryFunction) o16;
            Object o17 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o17 == empty) {
                o17 = new ToolbarActionRunnable(fn, (byte) 2);
                composerImpl.updateRememberedValue(o17);
            }
            final Supplier2 s5 = (Supplier2) o17;
            Object o18 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o18 == empty) {
                o18 = new ImageEventDispatcher(fn, (byte) 14);
                composerImpl.updateRememberedValue(o18);
            }
            final UnaryFunction unaryFunction8 = (UnaryFunction) o18;
            Object o19 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o19 == empty) {
                o19 = new ToolbarActionRunnable(fn, (byte) 3);
                composerImpl.updateRememberedValue(o19);
            }
            final Supplier2 s6 = (Supplier2) o19;
            Object o20 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o20 == empty) {
                o20 = new ToolbarActionRunnable(fn, (byte) 4);
                composerImpl.updateRememberedValue(o20);
            }
            final Supplier2 s7 = (Supplier2) o20;
            Object o21 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o21 == empty) {
                o21 = new ImageEventDispatcher(fn, (byte) 2);
                composerImpl.updateRememberedValue(o21);
            }
            final UnaryFunction unaryFunction9 = (UnaryFunction) o21;
            Object o22 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o22 == empty) {
                o22 = new ImageEventDispatcher(fn, (byte) 3);
                composerImpl.updateRememberedValue(o22);
            }
            final UnaryFunction unaryFunction10 = (UnaryFunction) o22;
            Object o23 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o23 == empty) {
                o23 = new RecomposeScopeFactory(fn, (byte) 23);
                composerImpl.updateRememberedValue(o23);
            }
            final Supplier2 s8 = (Supplier2) o23;
            Object o24 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o24 == empty) {
                o24 = new EventPairLambda(fn, (byte) 20);
                composerImpl.updateRememberedValue(o24);
            }
            final BinaryLambda binaryLambda2 = (BinaryLambda) o24;
            Object o25 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o25 == empty) {
                o25 = new ImageEventDispatcher(fn, (byte) 4);
                composerImpl.updateRememberedValue(o25);
            }
            // The canvas is the column's first child. It gets the filtered list, a snapshot of
            // state fields and the callbacks in positional order, and its modifier adds full width
            // with WeightModifiers.weighted(1.0f, ...) and padding values 8, 8, 8 and 0.
            renrevik.ui.image.textreplace.ui.TextReplaceCanvas.render(imageBitmap, imageSize_YbymL2g, s2, s3, mode, list, ocrDetecting, textLayers, selectedLayerIndex, transformPanelVisible, brushLines, currentBrushPoints, currentBrushWidth, canUndo, canRedo, startBoxOffset__m7T9_E, currentBoxOffset__m7T9_E, selectionRect, unaryFunction, unaryFunction2, unaryFunction3, s4, callback, function3, function4, unaryFunction4, unaryFunction5, binaryLambda, function5, unaryFunction6, unaryFunction7, s5, unaryFunction8, s6, s7, unaryFunction9, unaryFunction10, s8, binaryLambda2, (UnaryFunction) o25, LayoutPaddings.padding(WeightModifiers.weighted(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), true), 8.0f, 8.0f, 8.0f, 0.0f), composerImpl, 0);
            final TextReplaceMode mode2 = state.getMode();
            final boolean hasSelectedLayer;
            // A layer counts as selected only when the index lies in [0, size). For example, index
            // 2 with two layers gives false, and an empty layer list always gives false.
            if (state.getSelectedLayerIndex() >= 0) {
                final int n3 = state.getTextLayers().size();
                final int selectedLayerIndex2 = state.getSelectedLayerIndex();
                hasSelectedLayer = selectedLayerIndex2 >= 0 && selectedLayerIndex2 < n3;
            }
            else {
                hasSelectedLayer = false;
            }
            final boolean transformPanelVisible2 = state.isTransformPanelVisible();
            final boolean canReplace = state.getCanReplace();
            final float currentBrushWidth2 = state.getCurrentBrushWidth();
            // The toolbar receives only the number of finished brush lines, not the lines
            // themselves.
            final int size2 = state.getBrushLines().size();
            final boolean canBrushErase = state.getCanBrushErase();
            Object o26 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o26 == empty) {
                o26 = new RecomposeScopeFactory(fn, (byte) 24);
                composerImpl.updateRememberedValue(o26);
            }
            final Supplier2 s9 = (Supplier2) o26;
            Object o27 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o27 == empty) {
                o27 = new RecomposeScopeFactory(fn, (byte) 25);
                composerImpl.updateRememberedValue(o27);
            }
            final Supplier2 s10 = (Supplier2) o27;
            Object o28 = composerImpl.rememberedValue();
            // These two actions capture both fn and state, so either change rebuilds them. The
            // non-short-circuit | evaluates both tests before the empty-slot check.
            if ((fnFlags == 0x20 | stateFlags == 0x4) || o28 == empty) {
                o28 = new TextReplaceAction(fn, state, (byte) 0);
                composerImpl.updateRememberedValue(o28);
            }
            final Supplier2 s11 = (Supplier2) o28;
            Object o29 = composerImpl.rememberedValue();
            if ((stateFlags == 0x4 | fnFlags == 0x20) || o29 == empty) {
                o29 = new TextReplaceAction(fn, state, (byte) 1);
                composerImpl.updateRememberedValue(o29);
            }
            final Supplier2 s12 = (Supplier2) o29;
            Object o30 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o30 == empty) {
                o30 = new RecomposeScopeFactory(fn, (byte) 26);
                composerImpl.updateRememberedValue(o30);
            }
            final Supplier2 s13 = (Supplier2) o30;
            Object o31 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o31 == empty) {
                o31 = new RecomposeScopeFactory(fn, (byte) 27);
                composerImpl.updateRememberedValue(o31);
            }
            final Supplier2 s14 = (Supplier2) o31;
            Object o32 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o32 == empty) {
                o32 = new ImageEventDispatcher(fn, (byte) 7);
                composerImpl.updateRememberedValue(o32);
            }
            final UnaryFunction unaryFunction12 = (UnaryFunction) o32;
            Object o33 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o33 == empty) {
                o33 = new RecomposeScopeFactory(fn, (byte) 28);
                composerImpl.updateRememberedValue(o33);
            }
            final Supplier2 s15 = (Supplier2) o33;
            Object o34 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o34 == empty) {
                o34 = new ImageEventDispatcher(fn, (byte) 8);
                composerImpl.updateRememberedValue(o34);
            }
            final UnaryFunction unaryFunction13 = (UnaryFunction) o34;
            Object o35 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o35 == empty) {
                o35 = new RecomposeScopeFactory(fn, (byte) 29);
                composerImpl.updateRememberedValue(o35);
            }
            final Supplier2 s16 = (Supplier2) o35;
            Object o36 = composerImpl.rememberedValue();
            if (fnFlags == 0x20 || o36 == empty) {
                o36 = new ToolbarActionRunnable(fn, (byte) 0);
                composerImpl.updateRememberedValue(o36);
            }
            // The toolbar is emitted after the canvas, so it is the column's second child. The two
            // null arguments are passed as given.
            TextReplaceToolbar.render(mode2, hasSelectedLayer, transformPanelVisible2, canReplace, s9, s10, s11, s12, s13, s14, unaryFunction12, s15, null, currentBrushWidth2, size2, canBrushErase, unaryFunction13, s16, (Supplier2) o36, composerImpl, 0);
            // This closes the column node opened before the canvas, so the next call emits into
            // the outer box.
            composerImpl.endNode();
            // The top bar is the box's second child, emitted after the column. flags & 0x1F80
            // keeps the runnable and onSave slots, which line up with the top bar's third and
            // fourth parameters.
            TextReplaceTopBar.render(state.getMode(), state.getCanSave(), runnable, onSave, null, composerImpl, flags & 0x1F80);
            // This closes the outer box node.
            composerImpl.endNode();
        }
        else {
            // When nothing relevant changed, the whole group is reused and no remembered slots are
            // touched.
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // The scope is null when nothing read during this pass can trigger a recomposition.
        // Otherwise the restarter captures the original arguments and the caller's changed value,
        // not the computed flags, so a rerun starts the same comparison again.
        if (updateScope != null) {
            final ComposableRestarter restarter = new ComposableRestarter(state, fn, runnable, onSave, modifier, changed, (byte) 20);
            ((RecomposeScopeImpl) updateScope).updateScope(restarter);
        }
    }
}
