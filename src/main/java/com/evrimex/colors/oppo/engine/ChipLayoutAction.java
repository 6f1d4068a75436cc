/*
 * Builds one of three Compose layout nodes around the content held in `slot`, chosen by the `type`
 * byte. A value of 0 gives a row that centres its children vertically, 1 gives a box that centres
 * its child, and any other value gives a top-start box that carries a layout weight of 1. Each
 * branch reads the composer and the changed flags from the two arguments. If the composer says the
 * body need not run, the branch skips to the group end. Otherwise it creates or reuses a node,
 * writes its measure policy, composition locals, key hash and modifier, then emits the slot
 * content.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ChipLayoutAction implements BinaryLambda {
    /**
     * Selects the branch in invoke: only 0 and 1 have their own cases, and every other byte falls
     * through to the weighted box.
     */
    public final byte type;
    /**
     * Supplies the child content that each branch emits inside the node it builds.
     */
    public final ContentSlot slot;

    public ChipLayoutAction(ContentSlot slot, byte type) {
        this.type = type;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                CompositionHost settledConfig = (CompositionHost) obj;
                int flags = ((Integer) obj2).intValue();
                // Example: flags 6 has low bits 2, so changed is false and bit 0 is clear, which
                // lets the composer skip. Flags 3 gives changed true and passes bit 0 as set.
                boolean changed = (flags & 3) != 2;
                int changedFlags = flags & 1;
                Composer composer = (Composer) settledConfig;
                if (composer.shouldExecute(changed, changedFlags)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // The row's modifier is built from the values 80 and 14, then padded with 20
                    // through LayoutPaddings.padding.
                    Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicGrid(Modifier.Companion, 80.0f, 0.0f, 0.0f, 14), 20.0f, 0.0f, 2);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical policy = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy columnitem = LazyScrollPositioner.rowMeasurePolicy(LayoutSpacing.rowArrangement, policy, composer, 54);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high
                    // and low halves. That int is stored on the node further down.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap tr = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = Setters.CREATE_NODE;
                    // The reusable-node bracket must open before the node is created or reused. It
                    // is closed by endNode only after the child content has been emitted.
                    composer.startReusableNode();
                    // On first composition at this position a fresh node comes from the
                    // CREATE_NODE factory. On recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateValue(composer, Setters.POLICY, columnitem);
                    ComposeUtils.updateValue(composer, Setters.LOCAL_MAP, tr);
                    Integer ckey = Integer.valueOf(hashCode);
                    ComposeUtils.updateValue(composer, Setters.COMPOSITION_KEY, ckey);
                    ComposeUtils.unsetSkip(composer, Setters.SKIP_FLAG);
                    ComposeUtils.updateValue(composer, Setters.MODIFIER, modifier2);
                    Integer slotFlags = 6;
                    // Emitting the slot before endNode makes its output children of this row
                    // rather than siblings of it.
                    this.slot.emitNode(NodeKeys.INSTANCE, composer, slotFlags);
                    composer.endNode();
                } else {
                    // Nothing is re-run, so the node and children from the previous composition
                    // stay as they were.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                CompositionHost settledConfig2 = (CompositionHost) obj;
                int flags2 = ((Integer) obj2).intValue();
                boolean changed2 = (flags2 & 3) != 2;
                int changedFlags2 = flags2 & 1;
                Composer composer2 = (Composer) settledConfig2;
                if (composer2.shouldExecute(changed2, changedFlags2)) {
                    boolean key2 = ComposerKt.isTraceInProgress();
                    // Unlike the row branch, this box has no padding; its modifier is built only
                    // from the two 56 values.
                    Modifier modifier3 = androidx.compose.foundation.layout.anamorphicGrid.anamorphic(Modifier.Companion, 56.0f, 56.0f);
                    Alignment.Companion.getClass();
                    // The false argument tells the box not to pass its minimum constraints on to
                    // the child.
                    MeasurePolicy modifiermd = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap tr2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory2 = Setters.CREATE_NODE;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.updateValue(composer2, Setters.POLICY, modifiermd);
                    ComposeUtils.updateValue(composer2, Setters.LOCAL_MAP, tr2);
                    Integer ckey2 = Integer.valueOf(hashCode2);
                    ComposeUtils.updateValue(composer2, Setters.COMPOSITION_KEY, ckey2);
                    ComposeUtils.unsetSkip(composer2, Setters.SKIP_FLAG);
                    ComposeUtils.updateValue(composer2, Setters.MODIFIER, modifier4);
                    // The slot is emitted here through SlotContent.emit, with 0 and true, rather
                    // than through emitNode as in the row branch.
                    SlotContent.emit(0, this.slot, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CompositionHost settledConfig3 = (CompositionHost) obj;
                int flags3 = ((Integer) obj2).intValue();
                boolean changed3 = (flags3 & 3) != 2;
                int changedFlags3 = flags3 & 1;
                Composer composer3 = (Composer) settledConfig3;
                if (composer3.shouldExecute(changed3, changedFlags3)) {
                    boolean key3 = ComposerKt.isTraceInProgress();
                    Modifier modifier5 = Modifier.Companion;
                    // The weight is fixed at 1.0, so the positivity check passes and the
                    // Float.MAX_VALUE clamp below leaves it at 1.0.
                    float f = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        ArgumentChecks.check("invalid weight; must be greater than zero");
                    }
                    // The true fill flag makes the node take the whole share of space its weight
                    // gives it in the parent. The padding call passes all zeros with 10 as its
                    // last value.
                    Modifier modifier6 = LayoutPaddings.padding(modifier5.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true)), 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    Alignment.Companion.getClass();
                    // The content is aligned to the top-start corner, where the other box branch
                    // centres it.
                    MeasurePolicy modifiermd2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap tr3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer3, modifier6);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory3 = Setters.CREATE_NODE;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtils.updateValue(composer3, Setters.POLICY, modifiermd2);
                    ComposeUtils.updateValue(composer3, Setters.LOCAL_MAP, tr3);
                    Integer ckey3 = Integer.valueOf(hashCode3);
                    ComposeUtils.updateValue(composer3, Setters.COMPOSITION_KEY, ckey3);
                    ComposeUtils.unsetSkip(composer3, Setters.SKIP_FLAG);
                    ComposeUtils.updateValue(composer3, Setters.MODIFIER, modifier7);
                    SlotContent.emit(0, this.slot, composer3, true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
