/*
 * Implements a three-argument callback that takes a raster, a composer and an integer flags value,
 * and emits composable content chosen by kind. Kind 0 only forwards to the wrapped unit's content.
 * Every other kind wraps that content in a row node, clears and replaces its semantics, and puts a
 * fixed-width spacer before it. Both paths first ask the composer whether to run, and otherwise
 * skip to the end of the current group.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class NodeFunction implements Function3 {
    /**
     * Picks the branch in invoke: 0 is the plain forwarder, and any other value builds the row
     * node.
     */
    public final byte kind;
    public final ValueUnit unit;

    public NodeFunction(ValueUnit valueUnit, byte b) {
        this.kind = b;
        this.unit = valueUnit;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueUnit valueUnit = this.unit;
        PixelRaster pixelRaster = (PixelRaster) obj;
        NodeOperator nodeOperator = (NodeOperator) obj2;
        Integer integer = (Integer) obj3;
        switch (b) {
            case 0:
                int intValue = integer;
                // Dereferences the raster so that a null first argument fails here with a
                // NullPointerException; the raster is otherwise unused in this branch.
                pixelRaster.getClass();
                // Execution is forced unless the bits masked by 17 equal exactly 16. Flags of 16
                // give 16 and allow a skip, while flags of 17 or 0 give 17 or 0 and force a run;
                // the low bit is passed separately.
                boolean z = (intValue & 17) != 16;
                int i2 = intValue & 1;
                ComposerImpl composer = (ComposerImpl) nodeOperator;
                if (composer.shouldExecute(z, i2)) {
                    StringKey stringKey = ProcessorRegistry.KEY;
                    valueUnit.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                int intValue2 = integer;
                boolean z2 = (intValue2 & 17) != 16;
                int i3 = intValue2 & 1;
                ComposerImpl composer2 = (ComposerImpl) nodeOperator;
                if (composer2.shouldExecute(z2, i3)) {
                    StringKey stringKey2 = ProcessorRegistry.KEY;
                    Modifier modifier = Modifier.Companion;
                    // The semantics callback is created once and cached in the composer's slot.
                    // The EMPTY marker means nothing is stored yet, so later recompositions reuse
                    // the same instance instead of building a new one.
                    Object rememberedValue = composer2.rememberedValue();
                    NodeOperator.Companion.getClass();
                    if (rememberedValue == NodeMarker.EMPTY) {
                        rememberedValue = new ValueConverter((byte) 27);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction unaryFunction = (UnaryFunction) rememberedValue;
                    AtomicInteger atomicInteger = SemanticsBridge.nextId;
                    Modifier then = modifier.then(new ClearAndSetSemanticsElement(unaryFunction));
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getTop();
                    // The row measure policy combines the default horizontal arrangement object
                    // with top vertical alignment.
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(DemodulateTrackerRef.DEFAULT, vertical, composer2, 0);
                    // The composite key hash is a long and is folded to an int for the key-hash
                    // property set below.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, then);
                    KernelRegistry.Companion.getClass();
                    Supplier2 supplier2 = SlotIndex.NODE_FACTORY;
                    // startReusableNode must be balanced by endNode at the end of this branch. A
                    // new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(supplier2);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are written only after the node is created or reused, and the
                    // update step runs before the modifier is set.
                    ComposeUtils.set(composer2, SlotIndex.SET_MEASURE_POLICY, policy);
                    ComposeUtils.set(composer2, SlotIndex.SET_LOCALS, locals);
                    ComposeUtils.set(composer2, SlotIndex.SET_KEY_HASH, Integer.valueOf(hashCode));
                    ComposeUtils.apply(composer2, SlotIndex.UPDATE_NODE);
                    ComposeUtils.set(composer2, SlotIndex.SET_MODIFIER, materialized);
                    // Children are emitted inside the node in order: first a spacer of width 12,
                    // then the wrapped content.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier, 12.0f), composer2, 0);
                    valueUnit.invoke(composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
