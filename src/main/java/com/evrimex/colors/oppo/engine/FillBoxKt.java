/*
 * Composes a full-size box with 16dp rounded corners and a black background, then hands a
 * remembered lambda built from the gesture handler and supplier to a full-size child. Compose
 * change bits decide whether to rebuild or skip. A ScopeUpdate carrying the same arguments is
 * registered for recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class FillBoxKt {
    public static final void fillBox(Function3 gestureHandler, Function0 supplier, Modifier modifier, Composer composer, int i) {
        int i2;
        // Both function arguments must be non-null, since getClass throws otherwise.
        gestureHandler.getClass();
        supplier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(306916880);
        // For each parameter whose change bits the caller left unset, the composer is asked: 4, 32
        // or 256 mean changed, and 2, 16 or 128 mean unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(gestureHandler) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(supplier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Work is skipped only when every parameter is known unchanged, which is the 146 pattern
        // (2+16+128) under mask 147, subject to shouldExecute's use of bit 0.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            StringKey key = Keys.key;
            ValueSetter rememberUpdated = StateFactory.rememberUpdated(gestureHandler, composerImpl);
            ValueSetter rememberUpdated2 = StateFactory.rememberUpdated(supplier, composerImpl);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Fill size goes after the caller's modifier, then background and clip use the same
            // 16dp shape so drawing and clipping line up.
            Modifier then = modifier.then(fillElement);
            PackedColor.Companion.getClass();
            // packed opaque black background with 16dp rounded corners
            Modifier block = ClipKt.clip(FoundationModifiers.background(then, -72057594037927936L, RoundedShapes.rounded((float) 16)), RoundedShapes.rounded((float) 16));
            Alignment.Companion.getClass();
            MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap blueprint = composerImpl.getCurrentCompositionLocalMap();
            Modifier then2 = ComposedModifierKt.materializeModifier(composerImpl, block);
            ComposeUiNode.Companion.getClass();
            Function0 block2 = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            // On first composition a new layout node is created, and on recomposition the existing
            // one is reused. Its policy, locals, key hash and modifier are then set.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(block2);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, layoutPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocals, blueprint);
            NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.update(composerImpl, UiNodeSetters.keyHashUpdate);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, then2);
            // The lambda is rebuilt only when either state holder differs or nothing is remembered
            // yet, otherwise the stored one is reused.
            boolean changed = composerImpl.changed(rememberUpdated) | composerImpl.changed(rememberUpdated2);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StatePairLambda(rememberUpdated, rememberUpdated2, (byte) 6);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier then3 = Modifier.Companion.then(fillElement);
            // The child gets its own full-size modifier rather than the styled box chain.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic((BinaryLambda) remembered, then3, null, composerImpl, 48, 4);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope needs no restart, otherwise the update keeps the original change bits i.
        if (scope != null) {
            ScopeUpdate factory = new ScopeUpdate(gestureHandler, supplier, modifier, i, (byte) 27);
            ((RecomposeScopeImpl) scope).updateScope(factory);
        }
    }
}
