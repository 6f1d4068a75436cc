/*
 * Draws an overlay that, when active, places a 64dp marker box at an offset worked out from center
 * and animates its scale. It opens a restart group and uses the change flags to decide whether to
 * run. It then emits an outer Box node whose alignment, composition locals, key hash and modifier
 * are written through the Keys setters. Only the active branch emits the inner Box with its two
 * fixed-size layouts; the inactive branch emits an empty group. At the end it registers a
 * ModifierFunction so Compose can call it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ScaleKt;

public abstract class AnamorphicRenderer2 {
    public static final void anamorphicEffect(Modifier modifier, long center, boolean active, Composer operator, int changed) {
        // Dereferences the modifier so a null argument fails here with a NullPointerException
        // before any group is opened.
        modifier.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-309118848);
        // Adds 32 or 16 for center and 256 or 128 for active to the caller's bits, marking each
        // parameter as changed or unchanged since the last composition.
        int flags = changed | (composer.changed(center) ? 32 : 16) | (composer.changed(active) ? 256 : 128);
        // The body is skipped only when the masked flags equal 146: center unchanged (16), active
        // unchanged (128) and the caller supplying 2 with bit 0 clear, giving 16 + 128 + 2 = 146.
        // A set bit 0 forces the body to run.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Animates towards 0.8 while active and back to 1.0 otherwise, so the marker shrinks
            // when switched on.
            FloatState scale = FloatAnimations.animateFloat(!active ? 1.0f : 0.8f, null, "focusScale", null, composer, 3072, 22);
            // Half of 64dp in pixels; at density 2.0 this is 128px / 2 = 64px, the marker's radius
            // used by the offset lambda.
            float radius = ((Density) composer.consume(ResampleFactors.density)).toPx_0680j_4(64.0f) / 2.0f;
            androidx.compose.ui.Alignment.Companion.getClass();
            BiasAlignment centerAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart();
            Alignment alignment = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangement = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            NodeFactory.Companion.getClass();
            Action setAction = Keys.action;
            // Creates the outer layout node on first composition and reuses the existing one on
            // recomposition, so both paths leave the composer on the same node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setAction);
            } else {
                composer.useNode();
            }
            // The setters are applied in the same order as for the inner Box below: measure
            // policy, composition locals, key hash, then the materialized modifier.
            Function2 cellKey = Keys.cell;
            SlotWriter.write(composer, cellKey, alignment);
            Function2 bufferKey = Keys.buffer;
            SlotWriter.write(composer, bufferKey, arrangement);
            Integer integer = hash;
            Function2 channelKey = Keys.channel;
            SlotWriter.write(composer, channelKey, integer);
            Function1 codecKey = Keys.codec;
            SlotWriter.writeValue(composer, codecKey);
            Function2 blockKey = Keys.block;
            SlotWriter.write(composer, blockKey, modifier1);
            if (active) {
                // Separate group keys for the two branches let Compose tell the active and
                // inactive contents apart when active flips.
                composer.startDefaults(-331040890);
                Modifier.Companion companion = Modifier.Companion;
                // Uses a non-short-circuit OR so composer.changed(radius) is always called and
                // consumes its slot, which keeps slot positions stable. It is true when center
                // changed (bits 0x70 equal 32) or the radius changed.
                boolean changedBox = (flags & 0x70) == 32 | composer.changed(radius);
                Object value = composer.nextSlot();
                Object emptyAnchor = Composer.Companion.getEmpty();
                // Keeps the cached offset lambda unless an input changed or the slot is still
                // empty, and otherwise builds a new one and stores it in the slot.
                l1:
                {
                    if (!changedBox) {
                        Composer.Companion.getClass();
                        if (value != emptyAnchor) {
                            break l1;
                        }
                    }
                    value = new CurrentOffsetLambda(center, radius, (byte) 5);
                    composer.updateFactor(value);
                }
                // The offset is computed lazily by the cached lambda from center and radius.
                Modifier modifier2 = androidx.compose.foundation.layout.OffsetKt.offset(companion, (UnaryFunction) value);
                float scaleValue = ((Number) scale.getValue()).floatValue();
                // The same animated factor is used on both axes, so the marker scales uniformly.
                Modifier modifier3 = ScaleKt.scale(modifier2, scaleValue, scaleValue);
                Alignment alignment1 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap arrangement1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(setAction);
                } else {
                    composer.useNode();
                }
                SlotWriter.write(composer, cellKey, alignment1);
                SlotWriter.write(composer, bufferKey, arrangement1);
                IntStates.write(hash1, composer, channelKey, composer, codecKey);
                SlotWriter.write(composer, blockKey, modifier4);
                Modifier modifier5 = LayoutSizes.size(companion, 64.0f);
                // This lambda captures no inputs, so it is built only when the slot is empty and
                // is reused on every later recomposition.
                Object value1 = composer.nextSlot();
                Composer.Companion.getClass();
                if (value1 == emptyAnchor) {
                    value1 = new ScopeActionFunction((byte) 0);
                    composer.updateFactor(value1);
                }
                ComposeLayout.layout(54, modifier5, composer, (UnaryFunction) value1);
                BiasAlignment centerEnd = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenterEnd();
                // Aligns a 20dp box to the center-end of the inner Box and shifts it 16dp
                // horizontally.
                Modifier modifier6 = LayoutSizes.size(LayoutPaddings.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, centerEnd), 16.0f, 0.0f, 2), 20.0f);
                Object value2 = composer.nextSlot();
                if (value2 == emptyAnchor) {
                    value2 = new ScopeActionFunction((byte) 1);
                    composer.updateFactor(value2);
                }
                ComposeLayout.layout(48, modifier6, composer, (UnaryFunction) value2);
                // Closes the inner Box node; the endNode after the branch closes the outer node.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Emits an empty group so the slot table still records which branch ran.
                composer.startDefaults(-328959364);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.endRestartGroup();
        }
        // The scope is null when the composer did not create a restart scope; in that case no
        // restart lambda is registered.
        RecomposeScope scope = composer.getRecomposeScope();
        if (scope != null) {
            ModifierFunction updater = new ModifierFunction(modifier, center, active, changed);
            ((RecomposeScopeImpl) scope).updateScope(updater);
        }
    }
}
