/*
 * Composable that draws a full-width top bar 64 high: a vertically centered row with a leading
 * icon button, a fixed title text and a trailing icon button. It runs in a restart group, skips
 * the body when its change flags show nothing new, and builds the row node straight through the
 * composer. The body ignores the modifier and title arguments, and the restarter records the
 * values actually used so the bar can recompose alone.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class AnamorphicLayout {
    public static final void Layout(Modifier modifier, String title, Supplier2 leadingIcon, Supplier2 trailingIcon, Composer composer, int $changed) {
        // getClass() makes a null icon fail at once with NullPointerException.
        leadingIcon.getClass();
        trailingIcon.getClass();
        Composer $composer = (Composer) composer;
        $composer = $composer.startRestartGroup(-882690913);
        // Modifier and title always take their defaults; only the trailing icon is compared.
        int $dirty = $changed | 0x36 | ($composer.changed(trailingIcon) ? 2048 : 1024);
        String title2;
        Modifier modifier1;
        // Skipping needs three things: bit 0x80, which only $changed can set; bit 0x400, from an
        // equal trailing icon; and force bit 0 clear. For example, $changed 0x80 with an equal
        // icon gives $dirty 0x4B6, which masks to 0x492 = 1170.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutOption defaultOption = LayoutOptions.DEFAULT;
            // The chain starts from the empty Modifier: full width, height 64, a background from
            // the theme grid color bound with 0.95 and ShapeHolder's shape, then padding of 16 and
            // 0.
            Modifier modifier2 = LayoutPaddings.padding(FoundationModifiers.background(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 64.0f), ColorTools.bind(0.95f, ((ThemeValues) $composer.detect(ThemeKey.key)).key.grid), ShapeHolder.key), 16.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.create(RowArrangements.channel, verticalAlignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
            NodeOps.Companion.getClass();
            Supplier2 factory = NodeSetters.supplier;
            $composer.startNode();
            // The first composition creates the row node from the factory; later passes reuse that
            // node and rewrite its properties.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeWriter.write($composer, NodeSetters.cell, rowMeasurePolicy);
            NodeWriter.write($composer, NodeSetters.buffer, currentCompositionLocalMap);
            NodeWriter.write($composer, NodeSetters.channel, Integer.valueOf(compoundKeyHash));
            NodeWriter.update($composer, NodeSetters.codec);
            NodeWriter.write($composer, NodeSetters.block, materializeModifier);
            IconButtonKt.IconButton(leadingIcon, null, false, null, null, null, IconContents.leading, $composer, 1572870, 62);
            TextStyle textStyle = ((ThemeValues) $composer.detect(ThemeKey.key)).value.codec;
            ColorValues.Companion.getClass();
            TextLabel.bind("\u6c34\u5370\u5de5\u5177", null, 0L, 0L, null, ColorValues.defaultColor, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 1572870, 0, 131006);
            title2 = "\u6c34\u5370\u5de5\u5177";
            // Shifting right by 9 and masking 0xe moves the trailing icon's bits 10–12 to bits
            // 1–3, which is IconButton's first-argument slot.
            IconButtonKt.IconButton(trailingIcon, null, false, null, null, null, IconContents.trailing, $composer, $dirty >> 9 & 0xe | 0x180000, 62);
            $composer.endNode();
            modifier1 = companion;
        } else {
            $composer.skipCurrent();
            modifier1 = modifier;
            title2 = title;
        }
        ScopeHandle scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new ComposableRestarter(modifier1, title2, leadingIcon, trailingIcon, $changed, (byte) 1));
        }
    }
}
