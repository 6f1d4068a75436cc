/*
 * Composable that wraps caller content in a top-start box node and tracks the box's global
 * position in a remembered Offset state. The content receives a ValueBinding tied to the scrolling
 * node and the key object. A SegmentationContinuation is registered through Effects.apply, keyed
 * on the node's index set and the flag z, and a restart lambda lets the same arguments be replayed
 * on recomposition. Each remembered value sits in its own replace group, so their order must stay
 * the same from one composition to the next.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.ComposerKt;

public abstract class LayoutFunctions {
    public static final void layoutContent(final ScrollingModifierNode scrollingModifierNode, final Object obj, final Modifier modifier, final boolean z, final boolean z2, final ContentScope contentScope, Composer composer, final int i) {
        obj.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1129341741);
        int i2;
        // Each parameter owns a 3-bit slot of the changed mask i, starting at bit 1. When the
        // caller left a slot at zero, it is filled here from the composer's own comparison, with
        // the slot's changed value (4, 32, 256, ...) or its same value (2, 16, 128, ...).
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(scrollingModifierNode) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(obj) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(contentScope) ? 131072 : 65536;
        }
        // The mask 0x12493 selects bit 0 and the same bit of all six slots. The body runs unless
        // every slot reads same, bit 0 is clear and the composer allows skipping.
        if ((i2 & 74899) != 74898 || !composerImpl.getSkipping()) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            composerImpl.startReplaceGroup(-1931603123);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // The Offset state starts at Offset(0L) and is created only on the first composition;
            // the position callback below is built from this same state object.
            if (rememberedValue == emptyMarker38) {
                Offset.Companion.getClass();
                rememberedValue = StateFactory.mutableStateOf(new Offset(0L));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final ValueSetter valueSetter = (ValueSetter) rememberedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1931600257);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker38) {
                rememberedValue2 = new FutureListenerAdapter(valueSetter, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            UnaryFunction unaryFunction = (UnaryFunction) rememberedValue2;
            composerImpl.endReplaceGroup();
            Modifier onGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, unaryFunction);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentArrangement = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, onGloballyPositioned);
            ComposeUiNode.Companion.getClass();
            final Supplier2 supplier2 = ComposeUiNodeCompanion.Constructor;
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused and the setters below apply its properties again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, boxMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNodeCompanion.SetArrangement, currentArrangement);
            CompositeKey compositeKey = ComposeUiNodeCompanion.CompositeKeyHolder;
            // The composite key hash is pushed to the node only on insert or when it differs from
            // the value remembered the last time.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hashCode));
                composerImpl.updateCachedValue(Integer.valueOf(hashCode), compositeKey);
            }
            ComposeUtils.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialize);
            composerImpl.startReplaceGroup(872013070);
            // The binding is rebuilt when the node's slot reports changed ((i2 & 14) == 4) or the
            // composer finds obj changed, so the content gets a binding for the current node and
            // key pair.
            boolean changed = (i2 & 14) == 4 | composerImpl.changed(obj);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker38) {
                rememberedValue3 = new ValueBinding(scrollingModifierNode, obj, new ValueSupplier3(valueSetter, (byte) 1));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            final ValueBinding valueBinding = (ValueBinding) rememberedValue3;
            composerImpl.endReplaceGroup();
            // Shifting right by 9 moves z2's slot into the second slot and contentScope's slot
            // into the third. The mask 1008 clears the first slot, so no change information is
            // passed for the binding.
            contentScope.content(valueBinding, z2, composerImpl, (i2 >> 9) & 1008);
            composerImpl.endNode();
            HashSet hashSet = scrollingModifierNode.indexSet;
            Boolean valueOf = Boolean.valueOf(z);
            composerImpl.startReplaceGroup(-1931586729);
            // The effect is recreated when z's slot reports changed (2048), the node's slot
            // reports changed, or obj is a different instance.
            boolean changed2 = (i2 & 7168) == 2048 | ((i2 & 14) == 4) | composerImpl.changedInstance(obj);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == emptyMarker38) {
                rememberedValue4 = new SegmentationContinuation(z, scrollingModifierNode, obj, null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            BinaryLambda binaryLambda = (BinaryLambda) rememberedValue4;
            composerImpl.endReplaceGroup();
            Effects.apply(hashSet, valueOf, binaryLambda, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // The restart lambda captures every argument and the original mask i, so recomposition can
        // call this function again without going through the caller.
        if (endRestartGroup != null) {
            ModifiedContentLambda modifiedContentLambda = new ModifiedContentLambda(scrollingModifierNode, obj, modifier, z, z2, contentScope, i);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(modifiedContentLambda);
        }
    }
}
