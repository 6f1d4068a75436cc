/*
 * Holds the arguments captured for one of two composable bodies and replays them when invoked with
 * a composer and change flags. Kind 1 forwards its label, modifier, two style suppliers and token
 * to a single material3 call. Kind 0 emits a row: an outer Row node whose modifier is padded by
 * the stored ValueSource, a leading box holding the end cap or a zero-width spacer, a weighted
 * inner row that runs the trailing content, and a closing zero-width spacer. Every node opened is
 * closed in reverse order, and distinct replace-group keys keep each variant's slots apart.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * One class carries two unrelated bodies, chosen by kind. The constructor used sets kind, and
 * first, second, third and fourth hold different types per kind, so each cast in invoke() only
 * holds when kind matches the constructor that filled the fields.
 */
public final class LabeledRowLambda implements BinaryLambda {

    // Selects which body invoke() runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Declared as ResultHolder4 for both kinds; invoke casts it back to BinaryLambda for kind 0
     * and to Supplier2 for kind 1.
     */
    public final ResultHolder4 third;
    /**
     * Kind 0 hands it to ShaderTexture.buildLambda with the end cap; kind 1 passes it to the
     * material3 call after the two style suppliers.
     */
    public final long token;
    public final ResultHolder4 fourth;

    public LabeledRowLambda(ValueSource rowModifier, androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement,
                        BinaryLambda cellContent, long serial, ContentFunction weightBlock,
                        long pill) {
        // Kind 0 runs the default branch. first is the modifier source, second the row
        // arrangement, third the optional end cap, fourth the trailing content, and token is
        // handed to buildLambda. The pill argument is not stored.
        this.kind = 0;
        this.first = rowModifier;
        this.second = rowArrangement;
        this.third = cellContent;
        this.token = serial;
        this.fourth = weightBlock;
    }

    public LabeledRowLambda(String label, Modifier modifier,
                        Supplier2 labelTextStyle, Supplier2 valueTextStyle,
                        long slot, int ignored) {
        // Kind 1 stores a label, a modifier and two style suppliers, and passes slot through
        // unchanged as token. The trailing int is discarded.
        this.kind = 1;
        this.first = label;
        this.second = modifier;
        this.third = labelTextStyle;
        this.fourth = valueTextStyle;
        this.token = slot;
    }

    /**
     * target must be the Composer, and changedFlags a boxed Integer; a null Integer throws
     * NullPointerException on unboxing in either kind.
     */
    @Override
    public Object invoke(Object target, Object changedFlags) {
        // Only kind 1 has its own case; kind 0 and every other value run the row body.
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) target;
                ((Integer) changedFlags).intValue();
                // The call always gets updateChangedFlags(1), whatever flags the caller passed.
                int bitmask = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order follows the second constructor's fields: label, modifier, the two
                // style suppliers, then token and the composer.
                androidx.compose.material3.anamorphicProcessor.anamorphic((String) this.first, (Modifier) this.second,
                        (Supplier2) this.third, (Supplier2) this.fourth,
                        this.token, composer, bitmask);
                // break leaves the switch and returns the unit result below.
                break;
            }
            default: {
                // These casts hold only for instances made by the first constructor; a kind-1
                // instance never reaches here.
                ValueSource driven = (ValueSource) this.first;
                androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.second;
                BinaryLambda endCap = (BinaryLambda) this.third;
                ContentFunction ownerBlock = (ContentFunction) this.fourth;

                Composer composer = (Composer) target;
                int dirtyEntry = ((Integer) changedFlags).intValue();

                // dirty2 is false only when the low two bits are exactly 2. For example, flags 2
                // gives false, while 0, 1 and 3 give true. Together with bit0 it decides between
                // recomposing and skipping.
                boolean dirty2 = (dirtyEntry & 3) != 2;
                int bit0 = dirtyEntry & 1;
                ComposerImpl impl = (ComposerImpl) composer;

                // When no update is needed, skipToGroupEnd keeps the previous output and nothing
                // below runs.
                if (impl.shouldExecute(dirty2, bit0)) {
                    boolean nodeKey = ComposerKt.isTraceInProgress();
                    // The row's modifier starts from Modifier.Companion, passes through two
                    // foundation layout helpers (one given 0 and 32), and is then padded by
                    // driven.
                    Modifier paddedDriven = androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicArray(
                                    androidx.compose.foundation.layout.anamorphic.anamorphicLookup(Modifier.Companion),
                                    0.0f, 32.0f, 1),
                            driven);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Row policy from the stored arrangement and center-vertical alignment; 0x30
                    // is the flags word for this call.
                    RowMeasurePolicy policy = RowMeasure_androidKt.rowPolicy(
                            rowArrangement, alignment, impl, 0x30);
                    // The hash of impl.second is read before the node group opens and is later
                    // written to channelSlot.
                    int restored = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap outerCompositionLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier mergedModifier = ComposedModifierKt.materializeModifier(impl, paddedDriven);
                    NodeDescriptor.Companion.getClass();
                    Function0 innerComposable = ComposeUiNode.Companion.getConstructor();
                    // Each node opens its group, then creates the node when inserting or reuses it
                    // otherwise. Its slots are written only after that, in the same order each
                    // time: policy, locals, hash, the one-time codec slot, then modifier.
                    impl.startReusableNode();

                    if (impl.getInserting()) {
                        impl.createNode(innerComposable);
                    } else {
                        impl.useNode();
                    }

                    Function2 writeNodeSlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.writeSlot(impl, writeNodeSlot, policy);
                    Function2 regItem = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.writeSlot(impl, regItem, outerCompositionLocalMap);
                    Integer value = Integer.valueOf(restored);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.writeSlot(impl, setHash, value);
                    Function1 tag = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // writeSlotOnce takes only the function, unlike the other writes, which also
                    // take a value.
                    ComposeUtils.writeSlotOnce(impl, tag);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.writeSlot(impl, setModifier, mergedModifier);

                    // Leading box holding the end cap, or an empty spacer when there is none.
                    if (endCap != null) {
                        // Each branch opens a group under its own key, so the end-cap and spacer
                        // shapes are kept apart.
                        impl.startReplaceGroup(1939929592);
                        // The leading box centers the end cap in its own node.
                        IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                                (BiasAlignment) Alignment.Companion.getCenter(), false);
                        // The box reads its own key hash and locals before its node opens, as the
                        // outer row does.
                        int k = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                        // This node opens with startNodeGroup rather than startReusableNode and is
                        // closed by the endNode at the end of this branch.
                        impl.startNodeGroup();

                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }

                        ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                        // The box's hash and the deactivation-assertion callback are written
                        // together here.
                        CellUtils.writeModifiers(k, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                        // buildLambda may return null. In that case an empty group with a
                        // different key stands in for the end cap.
                        BinaryLambda wrapped = ShaderTexture.buildLambda(null, endCap, this.token, impl);

                        if (wrapped != null) {
                            impl.startReplaceGroup(1511530583);
                            // The wrapped lambda runs with flags 0.
                            wrapped.invoke(impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1511607463);
                            impl.endReplaceGroup();
                        }

                        // Closing reverses the opening order: the box node first, then the replace
                        // group opened with key 1939929592.
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1940381975);
                        // With no end cap, a zero-width spacer takes the leading slot, so the row
                        // still has a child in that position.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                                LayoutSizes.width(Modifier.Companion, 0.0f), impl, 0);
                        impl.endReplaceGroup();
                    }

                    // The trailing row's modifier comes from CellUtils.weighted with weight 1.0
                    // and the true flag.
                    Modifier m = CellUtils.weighted(1.0f, true, Modifier.Companion);
                    RowMeasurePolicy trailingPolicy = RowMeasure_androidKt.rowPolicy(
                            ArrangementHolder.horizontal, alignment, impl, 0x36);
                    int r = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap trailingLocals = impl.getCurrentCompositionLocalMap();
                    Modifier trailingModifier = ComposedModifierKt.materializeModifier(impl, m);
                    impl.startNodeGroup();

                    // The trailing node is created or reused under the same rule as the others.
                    if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        impl.useNode();
                    }

                    ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), trailingPolicy);
                    ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), trailingLocals);
                    // Same combined hash-and-callback write the leading box uses, through
                    // CellUtils.writeModifiers.
                    CellUtils.writeModifiers(r, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.writeSlot(impl, ComposeUiNode.Companion.getSetModifier(), trailingModifier);
                    // ownerBlock is called without a null check, so it must be non-null for kind
                    // 0. It receives flags 0.
                    ownerBlock.invoke(impl, 0);
                    // Closes the trailing row before the closing spacer, so the spacer is a child
                    // of the outer row.
                    impl.endNode();
                    // This is the same zero-size spacer call as the no-end-cap branch, placed
                    // after the trailing content.
                    impl.startReplaceGroup(1941196407);
                    // This spacer is emitted whether or not there is an end cap, after the
                    // trailing row, under key 1941196407.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.width(Modifier.Companion, 0.0f), impl, 0);
                    impl.endReplaceGroup();
                    // Closes the outer row node opened by startReusableNode above.
                    impl.endNode();
                } else {
                    // Skipping keeps the whole row from the last run, including the end cap and
                    // the trailing content.
                    impl.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
        // Kind 1 falls out of the switch to here. Kind 0 returns inside its own branch.
        return UnitValue.INSTANCE;
    }
}
