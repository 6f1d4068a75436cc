/*
 * Composable that draws a circular, semi-transparent button with a switch-account icon and a fixed
 * label, and runs the supplier when it is clicked. A restart group lets the composer skip the body
 * when neither the supplier nor the modifier changed. Otherwise it remembers a handler, animates a
 * press scale from it, and emits a centered container node holding a Row node with the icon and
 * text. The icon vector is built once into a static cache, and at the end a SwitchFaceButtonBlock
 * is registered so the scope can recompose with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SwitchFaceButtonKt {
    /**
     * The parameter i holds the caller's changed flags; supplier must not be null, since getClass
     * throws on null.
     */
    public static final void SwitchFaceButton(final Supplier2 supplier, final Modifier modifier, Composer composer, final int i) {
        supplier.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1700224814);
        // Each parameter gets a two-bit slot: the supplier adds 4 if changed and 2 if not, and the
        // modifier adds 32 or 16. With both unchanged and i = 0, the result is 2 | 16 = 18.
        int i2 = (composerImpl.changedInstance(supplier) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        // Masking with 19 keeps both slots' low bits plus bit 1. A value of 18 means nothing
        // changed and no forced run, so the composer may skip; any other value makes the body run.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            StringKey stringKey = Processor.key;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // On the first pass the slot is empty, so a new handler is created from the composer;
            // later passes reuse the value already held in the slot.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = NodeUtils.create(composerImpl);
            }
            EraseActionHandler eraseActionHandler = (EraseActionHandler) rememberedValue;
            // Shrinks slightly while pressed
            float f = ((Boolean) InteractionHelpers.rememberState(eraseActionHandler, composerImpl, 6).getValue()).booleanValue() ? 0.95f : 1.0f;
            // The target jumps between 1.0 and 0.95, and animating it eases the button down on
            // press and back on release instead of snapping.
            float scaleValue = ((Number) AnimateHelpers.animateFloatAsState(f, null, "button_scale", null, composerImpl, 3072, 22).getValue()).floatValue();
            Modifier scale = ScaleKt.scale(modifier, scaleValue, scaleValue);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clip = ModifierHelpers.clip(scale, roundedCornerShape);
            Color.Companion.getClass();
            // Order matters: background (alpha 0.4) and a 1-wide border (alpha 0.3) are drawn
            // inside the circular clip, then clickable is added, then padding. The padding
            // therefore lies inside the click target, and clicks go to the supplier through the
            // remembered handler.
            Modifier padded = LayoutPaddings.padding(FoundationModifiers.clickable(StreamCloser.border(FoundationModifiers.background(clip, ColorValue.withAlpha(0.4f, -72057594037927936L), ShapeHolder.Default), 1.0f, ColorValue.withAlpha(0.3f, -4294967296L), roundedCornerShape), eraseActionHandler, null, false, null, supplier, 28), 16.0f, 12.0f);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            // The key hash, composition locals and materialized modifier are gathered before
            // startNode because they are written into the node right after it is created or
            // reused.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentProviders = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = Nodes.constructor;
            // Outer container node
            composerImpl.startNode();
            // During insertion a fresh node is built from the constructor; on recomposition the
            // node already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals and key hash are set, the init step is recorded, and only
            // then is the modifier applied.
            ComposeUtils.set(composerImpl, Nodes.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, Nodes.setLocalMap, currentProviders);
            ComposeUtils.set(composerImpl, Nodes.setCompositeKeyHash, Integer.valueOf(compoundKeyHash));
            ComposeUtils.recordInit(composerImpl, Nodes.initNode);
            ComposeUtils.set(composerImpl, Nodes.setModifier, modifier2);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // Children are packed from the start and centered vertically.
            final RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RowArrangements.Start, vertical, composerImpl, 54);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentProviders2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            // Row holding the icon and the label
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, Nodes.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, Nodes.setLocalMap, currentProviders2);
            NodeUtils.reconcile(compoundKeyHash2, composerImpl, Nodes.setCompositeKeyHash, composerImpl, Nodes.initNode);
            ComposeUtils.set(composerImpl, Nodes.setModifier, modifier3);
            ImageVector switchAccount = IconCache.switchAccount;
            // The icon is built once and cached
            if (switchAccount == null) {
                // The vector uses a 24 by 24 size and viewport, so the path coordinates below are
                // in that 0 to 24 space.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwitchAccount", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fill = PathHelpers.solidColor(-72057594037927936L, null);
                VectorDefaults.Companion.getClass();
                PathBuilder path = PathFactory.create(PathDefaults.Companion, 4.0f, 6.0f, 2.0f, 6.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                PathHelpers.lineSegments(path, 14.0f, -2.0f, 4.0f, 20.0f);
                PathOps.segments(path, 4.0f, 6.0f, 20.0f, 2.0f);
                path.lineTo(8.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 4.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(14.0f, 4.0f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                NodeUtils.pathSegments(path, 20.0f, 16.0f, 8.0f, 16.0f);
                path.verticalLineToRelative(-1.5f);
                path.curveToRelative(0.0f, -1.99f, 4.0f, -3.0f, 6.0f, -3.0f);
                path.reflectiveCurveToRelative(6.0f, 1.01f, 6.0f, 3.0f);
                path.lineTo(20.0f, 16.0f);
                path.close();
                // The path is filled with a solid color at full alpha.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                switchAccount = builder.build();
                // Storing the built vector means later compositions, and other callers of the
                // cache, skip rebuilding the path.
                IconCache.switchAccount = switchAccount;
            }
            // The icon is drawn at size 20 with no content description.
            ButtonRow.icon(switchAccount, null, LayoutSizes.size(companion, 20.0f), -4294967296L, composerImpl, 3504, 0);
            long sp = Codec.sp(14);
            FontWeight.Companion.getClass();
            FontWeight weight = FontWeight.Companion.getMedium();
            // The label is 14 sp in medium weight, with 8 of padding separating it from the icon.
            TextContent.Text("\u5207\u6362\u4eba\u8138", LayoutPaddings.padding(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), -4294967296L, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597878, 0, 262056);
            // The row node is closed first, then the container, in reverse of the order they were
            // opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing in this group needs restarting; otherwise the block
        // re-invokes this function with the same supplier, modifier and flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            SwitchFaceButtonBlock block = new SwitchFaceButtonBlock(supplier, modifier, i, (byte) 6);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
