/*
 * Wraps one of three composable calls as a two-argument lambda that takes a Composer and a
 * changed-flags Integer, so the call can be stored now and run later. Each constructor stores
 * amount, extent and one payload, and fixes kind. invoke switches on kind, casts payload back and
 * forwards amount and extent. Kinds 0 and 1 hand the work to ComposeModifiers.draw or
 * anamorphicCollector with flags built from a constant. Kind 2 emits a layout node itself and
 * provides two composition locals around content. Every path returns the shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * The kind byte, fixed by the constructor used, decides both how payload is cast and what invoke
 * does: 0 for a Modifier, 1 for a BinaryLambda, 2 for ComposableContent.
 */
public final class ExtentContentLambda implements BinaryLambda {
    /**
     * Forwarded by every kind. For kind 2 it is the third argument of anamorphicGrid, after the
     * fixed 40 and 24.
     */
    public final float amount;
    /**
     * Kinds 0 and 1 pass it on unchanged. Kind 2 wraps it in an RT2Editor, which
     * ContentColors.local provides to content.
     */
    public final long extent;
    public final byte kind;
    public final Object payload;

    /**
     * Builds the kind 2 instance, whose invoke lays out a box node around content.
     */
    public ExtentContentLambda(float amount, long extent, ComposableContent content) {
        this.kind = (byte) 2;
        this.amount = amount;
        this.extent = extent;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object payload = this.payload;
        float amount = this.amount;
        long extent = this.extent;
        UnitValue unitValue = UnitValue.UNIT;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) payload;
                Composer operator = (Composer) first;
                ((Integer) second).getClass();
                // The caller's flags are not used here. The cast and getClass on the line above
                // only reject a null or non-Integer second argument, and the flags passed on are
                // built from the constant 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeModifiers.draw(modifier, amount, extent, operator, flags);
                return unitValue;
            case 1:
                BinaryLambda binaryLambda = (BinaryLambda) payload;
                Composer operator2 = (Composer) first;
                ((Integer) second).getClass();
                // As in kind 0, second is only checked; here the forwarded flags are built from
                // the constant 1.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.material3.anamorphicMapper.anamorphicCollector(amount, extent, binaryLambda, operator2, flags2);
                return unitValue;
            // Reached only for kind 2.
            default:
                ComposableContent content = (ComposableContent) payload;
                Composer composer = (Composer) first;
                // Kind 2 alone reads the caller's flags and decides from them whether to skip.
                int intValue = ((Integer) second).intValue();
                // Only a low-bit pattern of exactly 2 counts as unchanged. Example: 2 gives false
                // and 3 gives true.
                boolean changed = (intValue & 3) != 2;
                // Bit 0 goes to shouldExecute next to changed. Example: flags 2 give changed false
                // and bit 0, which is the only input that allows a skip.
                boolean firstBit = (intValue & 1) != 0;
                Composer state = (Composer) composer;
                if (state.shouldExecute(changed, firstBit ? 1 : 0)) {
                    LocalEntry compositionLocal = LocalDefaults.value;
                    // The node's modifier is anamorphicGrid over Modifier.Companion with 40, 24,
                    // amount and 8, then padded by TooltipComposables.value.
                    Modifier layoutModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicGrid(Modifier.Companion, 40.0f, 24.0f, amount, 8), TooltipComposables.value);
                    Alignment.Companion.getClass();
                    // Children are placed at the top start, with propagateMinConstraints false.
                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    // All three values are read before startNode, and the setters below write them
                    // into the node.
                    int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
                    CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(state, layoutModifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 function0 = NodeSetters.constructor;
                    // startNode here must be paired with endNode(true) at the end of this branch.
                    state.startNode();
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if (state.getInserting()) {
                        state.createNode(function0);
                    } else {
                        state.useNode();
                    }
                    // The setters run after the node is created or reused, so they apply to that
                    // node.
                    ComposeUtils.set(state, NodeSetters.setPolicy, measurePolicy);
                    ComposeUtils.set(state, NodeSetters.setLocals, locals);
                    ComposeUtils.set(state, NodeSetters.setKeyHash, Integer.valueOf(hashCode));
                    // Runs after setKeyHash so it sees the new key hash.
                    ComposeUtils.update(state, NodeSetters.applyKeyHash);
                    ComposeUtils.set(state, NodeSetters.setModifier, nodeModifier);
                    // Two locals wrap content: an RT2Editor built from extent under
                    // ContentColors.local, and the TextStyle that AnamorphicFieldPicker.pick
                    // returns for 2 under ButtonDefaults.local.
                    ProvidedValue[] providedValueArr = new ProvidedValue[2];
                    TextStyle textStyleSpec = AnamorphicFieldPicker.pick(state, 2);
                    providedValueArr[0] = ContentColors.local.provides(new RT2Editor(extent));
                    providedValueArr[1] = ButtonDefaults.local.provides(textStyleSpec);
                    // content runs after the setters and before endNode, so whatever it emits
                    // becomes children of this node.
                    ComposeGraphicsUtils.provide(providedValueArr, content, state, 0);
                    state.endNode();
                } else {
                    // When no recomposition is needed, the whole group is skipped.
                    state.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Builds a kind 1 instance, which forwards to anamorphicCollector.
     */
    public ExtentContentLambda(float amount, long extent, BinaryLambda binaryLambda, int flags) {
        this.kind = (byte) 1;
        this.amount = amount;
        this.extent = extent;
        this.payload = binaryLambda;
    }

    /**
     * Builds a kind 0 instance, which draws modifier through ComposeModifiers.draw.
     */
    public ExtentContentLambda(Modifier modifier, float amount, long extent, int flags) {
        this.kind = (byte) 0;
        this.payload = modifier;
        this.amount = amount;
        this.extent = extent;
    }
}
