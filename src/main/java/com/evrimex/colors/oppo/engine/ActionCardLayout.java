/*
 * Renders a full-width action card as a Compose Box. A 44-unit icon button at center-start runs
 * the first callback, the title sits in the center, and a filled button at center-end runs the
 * second callback. Colours come from the theme composition local. The boolean disables the end
 * button and is also passed into that button's label content. The function records which arguments
 * changed, skips its body when none did, and registers a restart lambda so it can be called again
 * with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ButtonColors;

public abstract class ActionCardLayout {
    /**
     * Both callbacks must be non-null: the getClass calls throw NullPointerException before any
     * composition work starts.
     */
    public static final void ActionCard(String str, boolean z, Supplier2 supplier2, Supplier2 supplier22, Modifier modifier, Composer composerHandle, int i) {
        supplier2.getClass();
        supplier22.getClass();
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(1259089304);
        // Each argument gets its own bit slot, ORed with the caller's flags in i. The slot holds
        // 4, 32, 256, 2048 or 16384 when Compose reports that argument changed, and 2, 16, 128,
        // 1024 or 8192 when it did not.
        int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(supplier2) ? 256 : 128) | (composer.changedInstance(supplier22) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // If every slot reads unchanged (2+16+128+1024+8192 = 9362) and bit 0 is clear, the body
        // is skipped and the earlier output is kept.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            boolean stringkey = ComposerKt.isTraceInProgress();
            ThemeColors colors = ((ThemeValues) composer.consume(SelectionComposableKt.themeLocal)).colors;
            float f = (float) 12;
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicArray), f, 8);
            Alignment.Companion.getClass();
            // The outer box places children from the top-start and does not propagate minimum
            // constraints, so each child sets its own alignment.
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            LayoutNodeOps.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.nodeFactory;
            composer.startReusableNode();
            // A new node is created only while inserting new content; on later passes the existing
            // node is reused before its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, NodeSetters.measurePolicySetter, measurePolicy);
            ComposeUtils.update(composer, NodeSetters.localsSetter, locals);
            ComposeUtils.update(composer, NodeSetters.keyHashSetter, Integer.valueOf(hashCode));
            ComposeUtils.updateKeyHash(composer, NodeSetters.keyHashApplier);
            ComposeUtils.update(composer, NodeSetters.modifierSetter, nodeModifier);
            Modifier.Companion companion = Modifier.Companion;
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenterStart();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Shifting i3 right by 6 and masking with 14 moves the first callback's change bits
            // into the callee's first parameter slot.
            IconButtonKt.IconButton(supplier2, LayoutSizes.size(boxScope.anamorphic(companion, alignment), (float) 44), false, null, null, null, ComposableLambdaKt.rememberComposableLambda(229684796, true, new ThemedIconContent(colors, (byte) 4), composer, 54), composer, ((i3 >> 6) & 14) | 1572864, 60);
            // i3 & 14 passes the title's own change bits through as they are.
            TitleText.title(i3 & 14, boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getCenter()), composer, str);
            RoundedCornerShape shape = RoundedShapes.rounded((float) 20);
            qj4 padding = ButtonStyle.contentPadding;
            long j = colors.background;
            // The last two colours are the theme background and foreground at 50% alpha.
            ButtonColors buttonColors = ButtonStyle.colors(j, colors.foreground, ColorMath.withAlpha(0.5f, j), ColorMath.withAlpha(0.5f, colors.foreground), composer, 0);
            // The end button is enabled only when z is false, and (i3 >> 9) & 14 forwards the
            // second callback's change bits.
            FilledButton.button(supplier22, LayoutPaddings.padding(boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getCenterEnd()), 0.0f, 0.0f, (float) 4, 0.0f, 11), !z, shape, buttonColors, null, null, null, ComposableLambdaKt.rememberComposableLambda(-412868978, true, new ButtonLabelContent((byte) 1, colors, z), composer, 54), composer, ((i3 >> 9) & 14) | 805306368, 480);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted; the stored object replays it with the
        // same arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new RestartActionCard(str, z, supplier2, supplier22, modifier, i, (byte) 1));
        }
    }
}
