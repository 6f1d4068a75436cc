/*
 * Emits content only when z is true and level is above zero. In that case it emits a full-size box
 * whose graphics layer is driven by binder and level and which hosts onExpand's content. Before
 * that box it emits a full-size clickable box that calls onTap, but only while either binder state
 * is Full. It follows the Compose runtime protocol: it opens a restart group, builds a dirty
 * bitmask from changed and its own comparisons, skips its body when nothing relevant changed, and
 * registers a restart object so the runtime can run it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class ConditionalRenderer {
    public static final void render(boolean z, int level, StateBinder binder, Supplier2 onTap, ContentLambda onExpand,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1798572943);
        // Flags telling which parameters changed since the last composition
        int dirty = changed | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changed(level) ? 32 : 16)
                | (composerImpl.changed(onTap) ? 2048 : 1024);
        // The masked value equals 9362 only when bit 0 is clear and bits 1, 4, 7, 10 and 13 are
        // all set, which is the unchanged flag of each of the five parameter slots. For example,
        // z, level and onTap unchanged (2, 16, 1024) plus 128 and 8192 from changed gives 9362, so
        // the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ProvidableCompositionLocal localNode = ComposeProcessor.localNode;
            if (level > 0 && z) {
                composerImpl.startReplaceGroup(1569796891);
                Object bufferState = binder.buffer.getValue();
                Object empty = Composer.Companion.getEmpty();
                PostureState full = PostureState.Full;
                // The clickable box appears only when buffer or secondary holds PostureState.Full;
                // otherwise an empty replace group is recorded, so both outcomes keep a group at
                // this position.
                if (bufferState != full && binder.secondary.getValue() != full) {
                    composerImpl.startReplaceGroup(1570281235);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1569938158);
                    Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Object rememberedTracker = composerImpl.rememberedValue();
                    MutableInteractionSource tracker = (MutableInteractionSource) (rememberedTracker == empty
                            ? InteractionTrackers.rememberTracker(composerImpl) : rememberedTracker);
                    // Bits 10 to 12 hold onTap's slot and 2048 is its changed flag. The click
                    // action is rebuilt only when onTap differs or nothing is remembered yet;
                    // otherwise the cached ActionLambda is reused.
                    boolean tapChanged = (dirty & 0x1c00) == 2048;
                    Object clickAction = composerImpl.rememberedValue();
                    if (tapChanged || clickAction == empty) {
                        clickAction = new ActionLambda(onTap, (byte) 6);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(modifier,
                            tracker, null, false, null, (Supplier2) clickAction, 28), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // Bits 4 to 6 hold level's slot. The draw action captures both binder and level,
                // but it is rebuilt only on a level change or an empty slot.
                boolean levelChanged = (dirty & 0x70) == 32;
                Object drawAction = composerImpl.rememberedValue();
                if (levelChanged || drawAction == empty) {
                    drawAction = new BinderDrawAction(binder, level, (byte) 2);
                    composerImpl.updateRememberedValue(drawAction);
                }
                // The remembered draw action becomes the graphics layer block applied over the
                // full-size modifier.
                Modifier drawModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (UnaryFunction) drawAction);
                MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, drawModifier);
                Supplier2 constructor = NodeSetters.constructor;
                // Create the layout node on first insertion, reuse it otherwise
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, composition locals and key hash are written to the node before
                // initNode runs, and the materialized modifier is written after it.
                NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
                NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
                NodeUpdater.apply(composerImpl, NodeSetters.initNode);
                NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                // onExpand emits its content as the node's children before endNode closes the
                // node.
                onExpand.invoke(composerImpl, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // When level is zero or below, or z is false, only an empty group is recorded, so
                // nothing is emitted.
                composerImpl.startReplaceGroup(1570681011);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The restart object
        // carries the original arguments and the caller's changed flags rather than dirty, so the
        // next run repeats its own comparisons.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ConditionalRendererRestart restart = new ConditionalRendererRestart(z, level, binder, onTap, onExpand, changed);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
