/*
 * Emits two pieces of the cinemagraph editor UI by driving the Compose composer directly.
 * editorTopBar lays out a row with circular back and export buttons, drawing an arc instead of the
 * export button while exporting. effectHintLabel fades a resolved label, or a hint for some
 * effects, in and out. Both build per-parameter change bits, skip their body when nothing changed,
 * and remember click handlers and graphics-layer blocks keyed on those bits. On exit each
 * registers a PipelineFunction or PacketFunction with the restart scope so the same call can be
 * replayed; every startReusableNode is matched by exactly one endNode, in nested order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class PixelRenderer {
    // Row with a back button, a spacer and either a progress indicator (while exporting) or an export button.
    public static final void editorTopBar(final boolean exporting, final float value, final Supplier2 onBack,
                                          final Supplier2 onExport, final Modifier modifier,
                                          final Composer composerHost, final int changed) {
        // getClass throws NullPointerException if either callback is null, before any group is
        // opened.
        onBack.getClass();
        onExport.getClass();
        ComposerImpl composer = (ComposerImpl) composerHost;
        // Opened here and closed by endRestartGroup below on both the execute and the skip path.
        composer.startRestartGroup(-1784062976);
        // Each parameter owns a slot in dirty. It gets the higher bit (4, 32, 256, 2048, 16384)
        // when the composer reports a change and the lower bit (2, 16, 128, 1024, 8192) when it
        // does not, and the caller's changed flags are ORed in underneath.
        int dirty = changed | (composer.changed(exporting) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onExport) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 plus the low bit of each of the five slots, and 9362 is those
        // low bits without bit 0. With changed = 0 and nothing changed, dirty is
        // 2+16+128+1024+8192 = 9362, so the first argument is false and bit 0 is passed alongside.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Mask 0x70 covers the value slot; it equals 32 only when the composer reported value
            // as changed.
            boolean valueChanged = (dirty & 0x70) == 32;
            Object layerBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!valueChanged) {
                Composer.Companion.getClass();
            }
            // The graphics-layer block is rebuilt only when value changed or nothing is remembered
            // yet, so an unchanged value reuses the same instance across recompositions.
            if (valueChanged || layerBlock == empty) {
                layerBlock = new ValueModulator(value, (byte) 3);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier paddedRow = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                            GraphicsLayerModifierKt.graphicsLayer(filled, (UnaryFunction) layerBlock),
                            androidx.compose.foundation.layout.anamorphic.anamorphicArray),
                    24.0F, 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Row children start at the leading edge and are centred vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedRow);
            ArrangementKernel.Companion.getClass();
            Supplier2 nodeFactory = ArrangementHolder.NODE_FACTORY;
            // Opens the row node. A new node is created while inserting, otherwise the existing
            // one is reused, and it stays open until the last endNode so the back box, spacer and
            // trailing control become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are written to the node in this order, and the
            // same holders are reused for both button boxes below.
            KeyHolder policy = ArrangementHolder.SET_POLICY;
            NodeUpdater.set(composer, policy, rowPolicy);
            KeyHolder locals = ArrangementHolder.SET_LOCALS;
            NodeUpdater.set(composer, locals, rowLocals);
            KeyHolder keyHash = ArrangementHolder.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, Integer.valueOf(rowKeyHash));
            Function1 keyHashUpdate = ArrangementHolder.KEY_HASH_UPDATE;
            NodeUpdater.run(composer, keyHashUpdate);
            KeyHolder binder = ArrangementHolder.SET_MODIFIER;
            NodeUpdater.set(composer, binder, rowMaterialized);
            Modifier base = Modifier.Companion;
            RoundedCornerShape roundedShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ShapeModifiers.clip(base, roundedShape);
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            // The button background is the theme container colour at half alpha, drawn on a circle
            // clip.
            long buttonBackground = ColorMath.copyWithAlpha(0.5F,
                    ((ThemeValues) composer.consume(themeLocal)).colors.containerColor);
            Shape rectangle = Shapes.RECTANGLE;
            Modifier backBackground = FoundationModifiers.background(clipped,
                    buttonBackground, rectangle);
            // Mask 0x380 is the onBack slot; 256 means the callback instance changed, so a new
            // kind-0 PatchSupplier is remembered.
            boolean backChanged = (dirty & 0x380) == 256;
            Object backClick = composer.rememberedValue();
            if (!backChanged) {
                Composer.Companion.getClass();
            }
            if (backChanged || backClick == empty) {
                backClick = new PatchSupplier(onBack, (byte) 0);
                composer.updateRememberedValue(backClick);
            }
            // The 8 padding is chained after the clickable background, so it sits inside the
            // clickable circular area.
            Modifier backModifier = LayoutPaddings.padding(
                    FoundationModifiers.clickable(backBackground,
                            false, null, null, (Supplier2) backClick, 15), 8.0F);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            IntrinsicMeasurePolicy backPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int backKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifierKt.materializeModifier(composer, backModifier);
            // Opens the back button box as a child of the row; the endNode after the icon closes
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, backPolicy);
            NodeUpdater.set(composer, locals, backLocals);
            // The box's compound key hash is written through ComposeHelpers.updateKeyHash rather
            // than the separate set and run calls used for the row.
            ComposeHelpers.updateKeyHash(backKeyHash, composer, keyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, binder, backMaterialized);
            ButtonRow.draw(BitmapConverter.backIcon(),
                    StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_desc_back, composer, 0), null,
                    ((ThemeValues) composer.consume(themeLocal)).colors.contentColor, composer, 0, 4);
            composer.endNode();
            // Weight 1 with fill makes the spacer take the width left in the row, pushing the
            // trailing control to the end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(base.then(new LayoutWeightElement(1.0F,
                    true)), composer, 0);
            // The two branches use replace groups with distinct keys, so switching between
            // exporting and idle swaps the group contents instead of reusing one branch's slots
            // for the other.
            if (exporting) {
                composer.startReplaceGroup(-1426275922);
                // Draws a 24-unit arc in the theme accent colour in place of the export button.
                ArcDrawer.draw(LayoutSizes.size(base, 24.0F),
                        ((ThemeValues) composer.consume(themeLocal)).colors.accentColor, 2.0F, 0, 0.0F, composer,
                        390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1426050738);
                Modifier exportBackground = FoundationModifiers.background(
                        ShapeModifiers.clip(base, roundedShape),
                        ColorMath.copyWithAlpha(0.5F,
                                ((ThemeValues) composer.consume(themeLocal)).colors.containerColor), rectangle);
                // Mask 0x1c00 is the onExport slot; 2048 means the callback changed, which
                // replaces the remembered kind-1 PatchSupplier.
                boolean exportChanged = (dirty & 0x1c00) == 2048;
                Object exportClick = composer.rememberedValue();
                if (!exportChanged) {
                    Composer.Companion.getClass();
                }
                if (exportChanged || exportClick == empty) {
                    exportClick = new PatchSupplier(onExport, (byte) 1);
                    composer.updateRememberedValue(exportClick);
                }
                Modifier exportModifier = LayoutPaddings.padding(
                        FoundationModifiers.clickable(exportBackground,
                                false, null, null, (Supplier2) exportClick, 15), 8.0F);
                IntrinsicMeasurePolicy exportPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int exportKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap exportLocals = composer.getCurrentCompositionLocalMap();
                Modifier exportMaterialized = ComposedModifierKt.materializeModifier(composer, exportModifier);
                // Opens the export box as the row's trailing child. It is closed before
                // endReplaceGroup, so the node nests inside the replace group.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, policy, exportPolicy);
                NodeUpdater.set(composer, locals, exportLocals);
                ComposeHelpers.updateKeyHash(exportKeyHash, composer, keyHash, composer, keyHashUpdate);
                NodeUpdater.set(composer, binder, exportMaterialized);
                // The save icon is built once and cached.
                ImageVector saveIcon = IconCacheHolder.saveIcon;
                if (saveIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Save", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    StringResolver.prepare();
                    ColorMath.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    EffectDefaults.Companion.getClass();
                    PathBuilder2 path = EngineHelpers.startPath(CompanionHolder4.Companion, 17.0F, 3.0F, 5.0F, 3.0F);
                    path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    EngineHelpers.appendSegments(path, 21.0F, 7.0F, -4.0F, -4.0F);
                    // Inner outline: from (19,19) across to (5,19), up to (5,5), then 11.17 right
                    // to x = 16.17. appendCorner then continues it with the points (19, 7.83) and
                    // (19, 19).
                    path.moveTo(19.0F, 19.0F);
                    path.lineTo(5.0F, 19.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.horizontalLineToRelative(11.17F);
                    ComposeHelpers.appendCorner(path, 19.0F, 7.83F, 19.0F, 19.0F);
                    // Approximates a circle of radius 3 centred at (12,15). From (12,12) one curve
                    // and three reflective curves step to (9,15), (12,18), (15,15) and back to
                    // (12,12).
                    path.moveTo(12.0F, 12.0F);
                    path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                    path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                    path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                    path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                    path.close();
                    // A closed rectangle from (6,6) to (15,10): right 9, down 4, then back to x =
                    // 6.
                    path.moveTo(6.0F, 6.0F);
                    path.horizontalLineToRelative(9.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineTo(6.0F, 10.0F);
                    path.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    saveIcon = imageVectorBuilder.build();
                    IconCacheHolder.saveIcon = saveIcon;
                }
                String exportLabel = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_desc_export, composer, 0);
                long tint = ((ThemeValues) composer.consume(themeLocal)).colors.contentColor;
                ButtonRow.draw(saveIcon, exportLabel,
                        LayoutSizes.size(base, 24.0F),
                        tint, composer, 384, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipped, the previously emitted row stays as it is and only the restart group
            // is closed below.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a PipelineFunction holding the same arguments, so
        // recomposition can re-run just this call.
        ScopeUpdateScope rsc = composer.endRestartGroup();
        if (rsc != null) {
            PipelineFunction pipeline = new PipelineFunction(exporting, value, onBack, onExport, modifier, changed);
            ((RecomposeScopeImpl) rsc).updateScope(pipeline);
        }
    }

    // Animated hint label for an effect; visible when a label is given or, while enabled, for the listed effects.
    public static final void effectHintLabel(final EffectKind texture, final float startValue,
                                             final float endValue, final PanelLabel label, final boolean enabled,
                                             final float fraction, final Modifier modifier,
                                             final Composer composerHost, final int changed) {
        // Null check on texture before its ordinal is read for change tracking.
        texture.getClass();
        ComposerImpl composer = (ComposerImpl) composerHost;
        composer.startRestartGroup(-1664273185);
        // Seven slots, as in editorTopBar, with texture compared by ordinal. The high bits 4
        // through 1048576 mark a changed parameter and the low bits 2 through 524288 an unchanged
        // one.
        int dirty = changed | (composer.changed(texture.ordinal()) ? 4 : 2)
                | (composer.changed(startValue) ? 32 : 16)
                | (composer.changed(endValue) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(fraction) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and every low slot bit. 599186 is the sum of the seven low bits,
        // 2+16+128+1024+8192+65536+524288, so the first argument is false exactly when every slot
        // reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            String str;
            // The null branch still opens and closes an empty replace group, so each branch keeps
            // its own group key; the label is resolved only when present.
            if (label == null) {
                composer.startReplaceGroup(740262968);
                composer.endReplaceGroup();
                str = null;
            } else {
                composer.startReplaceGroup(-1638688535);
                str = label.resolve(composer);
                composer.endReplaceGroup();
            }
            boolean visible;
            // A label always shows the hint. Without one, it shows only when enabled and the
            // texture is FREEZE, UNFREEZE or SPEED: label null, enabled true and SPEED give
            // visible, while another kind or enabled false gives hidden.
            if (label == null) {
                if (enabled) {
                    visible = ListHelpers.listOf(new EffectKind[]{EffectKind.FREEZE, EffectKind.UNFREEZE,
                            EffectKind.SPEED}).contains(texture);
                } else {
                    visible = false;
                }
            } else {
                visible = true;
            }
            EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Mask 0x70000 is the fraction slot; 131072 means fraction changed, which rebuilds the
            // remembered graphics-layer block, as does finding AnchorHolder.EMPTY in the slot.
            boolean fractionChanged = (dirty & 0x70000) == 131072;
            Object layerBlock = composer.rememberedValue();
            if (!fractionChanged) {
                Composer.Companion.getClass();
            }
            if (fractionChanged || layerBlock == AnchorHolder.EMPTY) {
                layerBlock = new ValueModulator(fraction, (byte) 2);
                composer.updateRememberedValue(layerBlock);
            }
            // When visible flips, AnimatedVisibility runs the fade transitions on the padded,
            // width-filled layer modifier. Its content is a remembered composable lambda keyed
            // 1273177015, built from TextOperator with the resolved text, texture and start and
            // end values.
            AnimatedVisibilityKt.AnimatedVisibility(visible,
                    ElementKind.applyFactor(LayoutPaddings.padding(
                            androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                                    GraphicsLayerModifierKt.graphicsLayer(filled,
                                            (UnaryFunction) layerBlock),
                                    androidx.compose.foundation.layout.anamorphic.anamorphicArray),
                            0.0F, 16.0F, 1), 1.0F),
                    enter, exit, null,
                    ComposableLambdaKt.rememberComposableLambda(1273177015, true, new TextOperator(str, texture, startValue, endValue),
                            composer, 54),
                    composer, 200064, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a PacketFunction carrying the same arguments for a later replay.
        ScopeUpdateScope rsc = composer.endRestartGroup();
        if (rsc != null) {
            PacketFunction packet = new PacketFunction(texture, startValue, endValue, label, enabled, fraction,
                    modifier, changed);
            ((RecomposeScopeImpl) rsc).updateScope(packet);
        }
    }
}
