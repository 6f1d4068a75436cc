/*
 * Renders one of two composable bodies, chosen by kind, which each constructor fixes. Kind 0 emits
 * a column node holding a lazy list of the layers. Its item content is a remembered
 * LayerListContent. When index points at an existing layer, a row of four icon buttons follows the
 * list, each click callback remembered against the layer index and one stored handler. Kind 1
 * passes every stored field straight to ToolPanel. The composer must meet the same sequence of
 * groups, remembered slots and node starts and ends on each run, so the kind 0 steps keep a fixed
 * order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;

public final class AttenuationBlock implements BinaryLambda {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the first branch for 0
     * and the default branch for anything else.
     */
    public final byte kind;
    /**
     * Holds a ValueSetter for kind 0 and a UnaryFunction for kind 1, and stateB and content differ
     * by kind the same way; invoke casts all three by kind, so a value of the other kind's type
     * would throw ClassCastException there.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object content;
    public final int index;
    public final List layers;
    public final UnaryFunction onChange;
    public final UnaryFunction onReset;
    public final UnaryFunction onDismiss;
    public final UnaryFunction onDrag;

    /**
     * Kind 0 form, whose three ValueSetter arguments are later handed to the list content and to
     * the row's callbacks.
     */
    public AttenuationBlock(List layers, int index, UnaryFunction onChange, UnaryFunction onReset, ValueSetter stateA, UnaryFunction onDismiss, UnaryFunction onDrag, ValueSetter stateB, ValueSetter content) {
        this.kind = (byte) 0;
        this.layers = layers;
        this.index = index;
        this.onChange = onChange;
        this.onReset = onReset;
        this.stateA = stateA;
        this.onDismiss = onDismiss;
        this.onDrag = onDrag;
        this.stateB = stateB;
        this.content = content;
    }

    /**
     * Kind 1 form, whose arguments are forwarded unchanged to ToolPanel.
     */
    public AttenuationBlock(int index, List layers, UnaryFunction onChange, UnaryFunction onReset, UnaryFunction onDismiss, UnaryFunction onDrag, UnaryFunction stateA, UnaryFunction stateB, BinaryLambda content, int flags) {
        this.kind = (byte) 1;
        this.index = index;
        this.layers = layers;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.onDrag = onDrag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.content = content;
    }

    @Override
    public final Object invoke(Object lintInfo, Object lintId) {
        // Copies fields into locals once, so each branch can cast them to the types its kind
        // stored.
        int kind = this.kind;
        Object contentValue = this.content;
        Object stateBValue = this.stateB;
        Object stateAValue = this.stateA;
        switch (kind) {
            case 0:
                ValueSetter stateASetter = (ValueSetter) stateAValue;
                ValueSetter stateBSetter = (ValueSetter) stateBValue;
                ValueSetter contentSetter = (ValueSetter) contentValue;
                int changedFlags = (Integer) lintId;
                // Reads the low bits of the changed flags. For example, flags 2 give notSkippable
                // false and forceFlag 0, which lets shouldExecute skip this body, while flags 3
                // give true and 1.
                boolean notSkippable = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer slots = (Composer) lintInfo;
                if (slots.shouldExecute(notSkippable, forceFlag)) {
                    ArrangementSpec standardSpacing = ArrangementDefaults.standard;
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    // The column's modifier animates its size, so the column resizes smoothly when
                    // the row below the list appears or disappears.
                    Modifier animated = EnterExitTransitions.animateContentSize(companion, null, 3);
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, slots, 48);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts and written onto it right after it is created or
                    // reused.
                    int keyHash = Long.hashCode(slots.getCompositeKeyHashCode());
                    ComposerStateHost locals = slots.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(slots, animated);
                    Function0 nodeFactory = NodeUpdaters.nodeFactory;
                    // Everything up to the endNode near the end of this branch becomes a child of
                    // this column node, so the list and the optional row must stay between the two
                    // calls.
                    slots.startReusableNode();
                    // On the first composition a new node is built from the factory; on later runs
                    // the existing node is reused and only the updaters below change it.
                    if (slots.getInserting()) {
                        slots.createNode(nodeFactory);
                    } else {
                        slots.useNode();
                    }
                    Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    Updaters.set(slots, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = NodeUpdaters.setLocalMap;
                    Updaters.set(slots, setLocalMap, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeUpdaters.setKeyHash;
                    Updaters.set(slots, setKeyHash, keyHashValue);
                    Function1 keyHashUpdate = NodeUpdaters.keyHashUpdate;
                    Updaters.update(slots, keyHashUpdate);
                    Function2 setModifier = NodeUpdaters.setModifier;
                    Updaters.set(slots, setModifier, materialized);
                    SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new ArrangementLambda((byte) 25));
                    PaddingValues padding = LayoutPaddings.paddingValues(0.0F, 8.0F, 0.0F, 4.0F, 5);
                    Modifier listModifier = WeightModifiers.weight(1.0F, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false);
                    List layerList = this.layers;
                    // The changed checks are joined with | rather than ||, so every call runs on
                    // every composition and keeps the composer's slot reads in the same order.
                    boolean layersChanged = slots.changed(layerList);
                    int layerIndex = this.index;
                    boolean indexChanged = layersChanged | slots.changed(layerIndex);
                    UnaryFunction changeHandler = this.onChange;
                    boolean changeHandlerChanged = indexChanged | slots.changed(changeHandler);
                    UnaryFunction resetHandler = this.onReset;
                    boolean listInputsChanged = changeHandlerChanged | slots.changed(resetHandler);
                    Object listContent = slots.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuild the remembered value only when an input changed or nothing is stored yet
                    if (listInputsChanged || listContent == empty) {
                        listContent = new LayerListContent(layerList, layerIndex, changeHandler, resetHandler, stateASetter);
                        slots.updateRememberedValue(listContent);
                    }
                    LazyLists.lazyColumn(listModifier, null, padding, false, arrangement, horizontalAlignment, null, false, null, null, (UnaryFunction) listContent, slots, 221568, 970);
                    // The row is emitted only for an index inside the list. With three layers,
                    // index 0 to 2 shows the row, while -1 or 3 takes the else branch and emits
                    // nothing.
                    if (layerIndex >= 0 && layerIndex < layerList.size()) {
                        // Each branch uses its own replace group key, so the composer can tell the
                        // two shapes apart when the index moves into or out of range.
                        slots.startReplaceGroup(669725671);
                        // Assumes every element of layers is an AdjustmentLayer; the cast throws
                        // otherwise.
                        AdjustmentLayer adjustmentLayer = (AdjustmentLayer) layerList.get(layerIndex);
                        Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 4.0F, 4.0F, 4.0F, 8.0F);
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), slots, 54);
                        int rowKeyHash = Long.hashCode(slots.getCompositeKeyHashCode());
                        ComposerStateHost rowLocals = slots.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(slots, rowModifier);
                        slots.startReusableNode();
                        if (slots.getInserting()) {
                            slots.createNode(nodeFactory);
                        } else {
                            slots.useNode();
                        }
                        Updaters.set(slots, setMeasurePolicy, rowPolicy);
                        Updaters.set(slots, setLocalMap, rowLocals);
                        // Does in one call what the column's key hash set and update did in
                        // separate steps.
                        KeyHashHelper.setKeyHash(rowKeyHash, slots, setKeyHash, slots, keyHashUpdate);
                        Updaters.set(slots, setModifier, rowMaterialized);
                        UnaryFunction dismissHandler = this.onDismiss;
                        // The first button's callback is rebuilt when the onDismiss handler or the
                        // index changes, so a click always carries the current index.
                        boolean dismissChanged = slots.changed(dismissHandler) | slots.changed(layerIndex);
                        Object dismissClick = slots.rememberedValue();
                        if (dismissChanged || dismissClick == empty) {
                            dismissClick = new IndexedCallback((byte) 4, layerIndex, dismissHandler);
                            slots.updateRememberedValue(dismissClick);
                        }
                        IconButtonKt.IconButton((Function0) dismissClick, null, false, null, null, null, ComposableLambdas.composableLambda(-1764795796, new LayerIconContent(adjustmentLayer, (byte) 0), slots), slots, 1572864, 62);
                        UnaryFunction dragHandler = this.onDrag;
                        // The second button follows the same pattern with the onDrag handler,
                        // tagged 5 instead of 4.
                        boolean dragChanged = slots.changed(dragHandler) | slots.changed(layerIndex);
                        Object dragClick = slots.rememberedValue();
                        if (dragChanged || dragClick == empty) {
                            dragClick = new IndexedCallback((byte) 5, layerIndex, dragHandler);
                            slots.updateRememberedValue(dragClick);
                        }
                        IconButtonKt.IconButton((Function0) dragClick, null, false, null, null, null, LayerActionIcons.dragIcon, slots, 1572864, 62);
                        // This callback depends on the layer object as well as its index, so
                        // replacing the layer at the same position also rebuilds it.
                        boolean layerChanged = slots.changed(layerIndex) | slots.changed(adjustmentLayer);
                        Object stateClick = slots.rememberedValue();
                        if (layerChanged || stateClick == empty) {
                            stateClick = new LayerStateCallback(layerIndex, adjustmentLayer, stateBSetter, (byte) 5);
                            slots.updateRememberedValue(stateClick);
                        }
                        IconButtonKt.IconButton((Function0) stateClick, null, false, null, null, null, LayerActionIcons.stateIcon, slots, 1572864, 62);
                        // Only the index is compared here, so the remembered IndexSetter keeps the
                        // content setter it was first built with until the index changes.
                        boolean contentIndexChanged = slots.changed(layerIndex);
                        Object contentClick = slots.rememberedValue();
                        if (contentIndexChanged || contentClick == empty) {
                            contentClick = new IndexSetter(layerIndex, contentSetter);
                            slots.updateRememberedValue(contentClick);
                        }
                        IconButtonKt.IconButton((Function0) contentClick, null, false, null, null, null, LayerActionIcons.contentIcon, slots, 1572864, 62);
                        // Closes the row node that holds the four buttons; the column stays open
                        // until the endNode further down.
                        slots.endNode();
                        slots.endReplaceGroup();
                    } else {
                        // The empty group keeps a matching group in the slot table when no row is
                        // shown, so switching between the branches replaces one group with the
                        // other.
                        slots.startReplaceGroup(671736083);
                        slots.endReplaceGroup();
                    }
                    slots.endNode();
                } else {
                    // When the flags allow skipping and shouldExecute declines, the earlier output
                    // stays as it was and none of the steps above run.
                    slots.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UnaryFunction stateAFunction = (UnaryFunction) stateAValue;
                UnaryFunction stateBFunction = (UnaryFunction) stateBValue;
                BinaryLambda contentLambda = (BinaryLambda) contentValue;
                Composer composer = (Composer) lintInfo;
                // Any kind other than 0 lands here; it renders nothing itself and passes the
                // stored fields to ToolPanel in that function's argument order.
                ToolPanelKt.ToolPanel(this.index, this.layers, this.onChange, this.onReset, this.onDismiss, this.onDrag, stateAFunction, stateBFunction, contentLambda, composer, Scope.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
