/*
 * Three composables share one pattern. Each opens a restart group, folds whether its arguments
 * changed into the caller's flags, and runs its body only when shouldExecute allows; otherwise it
 * skips to the group end. It then closes the group and, if a scope comes back, registers an object
 * built from the same arguments as that scope's update. HistogramPanel remembers paths, strokes
 * and colours and draws them through a remembered HistogramDrawer. HistogramCollapsible emits a
 * clickable Box node hosting AnimatedContent that switches on a boolean. WeightedButton emits a
 * weighted, translucent text label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import java.util.List;

public abstract class EffectLayouts {

    /** Stroked histogram with translucent fills, drawn from seven remembered paths. */
    public static final void HistogramPanel(HistogramData data, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-720117241);
        // Adds 4 to the flags if the composer reports data changed and 2 otherwise; shouldExecute
        // reads these bits together with the caller's own.
        int i1 = i | (composerImpl.changed(data) ? 4 : 2);
        if (composerImpl.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            // Each rememberedValue call reads the next slot of this group in order. The sixteen
            // remember blocks below must therefore keep their order and must run on every pass, or
            // later reads would get another block's value. A block creates its value only when the
            // slot holds the empty marker, that is on the first composition, and reuses it
            // afterwards.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            Object obj = rememberedValue;
            if (rememberedValue == emptyMarker38) {
                obj = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj);
            }
            DrawablePath drawablePath = (DrawablePath) obj;
            Object rememberedValue2 = composerImpl.rememberedValue();
            Object obj2 = rememberedValue2;
            if (rememberedValue2 == emptyMarker38) {
                obj2 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj2);
            }
            DrawablePath drawablePath2 = (DrawablePath) obj2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            Object obj3 = rememberedValue3;
            if (rememberedValue3 == emptyMarker38) {
                obj3 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj3);
            }
            DrawablePath drawablePath3 = (DrawablePath) obj3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            Object obj4 = rememberedValue4;
            if (rememberedValue4 == emptyMarker38) {
                obj4 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj4);
            }
            DrawablePath drawablePath4 = (DrawablePath) obj4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            Object obj5 = rememberedValue5;
            if (rememberedValue5 == emptyMarker38) {
                obj5 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj5);
            }
            DrawablePath drawablePath5 = (DrawablePath) obj5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            Object obj6 = rememberedValue6;
            if (rememberedValue6 == emptyMarker38) {
                obj6 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj6);
            }
            DrawablePath drawablePath6 = (DrawablePath) obj6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            Object obj7 = rememberedValue7;
            if (rememberedValue7 == emptyMarker38) {
                obj7 = AndroidPath_androidKt.Path();
                composerImpl.updateRememberedValue(obj7);
            }
            DrawablePath drawablePath7 = (DrawablePath) obj7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            Object obj8 = rememberedValue8;
            if (rememberedValue8 == emptyMarker38) {
                // Stroke of width 1.2f, created once; the 1.0f stroke below is the one passed last
                // to HistogramDrawer.
                Stroke stroke = new Stroke(1.2f, 0.0f, 0, 0, null, 30, null);
                composerImpl.updateRememberedValue(stroke);
                obj8 = stroke;
            }
            Stroke stroke2 = (Stroke) obj8;
            Object rememberedValue9 = composerImpl.rememberedValue();
            Object obj9 = rememberedValue9;
            if (rememberedValue9 == emptyMarker38) {
                Stroke stroke3 = new Stroke(1.0f, 0.0f, 0, 0, null, 30, null);
                composerImpl.updateRememberedValue(stroke3);
                obj9 = stroke3;
            }
            Stroke stroke4 = (Stroke) obj9;
            Object rememberedValue10 = composerImpl.rememberedValue();
            Object obj10 = rememberedValue10;
            if (rememberedValue10 == emptyMarker38) {
                // First of three 0.85-alpha colours. The 0.12-alpha fills further down reuse the
                // same three base values, so each fill is one of these colours at lower opacity.
                Color colorValue = ColorValue.box(ColorValue.withAlpha(0.85f, -205359566290944L));
                composerImpl.updateRememberedValue(colorValue);
                obj10 = colorValue;
            }
            long j = ColorValue.unbox(obj10);
            Object rememberedValue11 = composerImpl.rememberedValue();
            Object obj11 = rememberedValue11;
            if (rememberedValue11 == emptyMarker38) {
                Color colorValue2 = ColorValue.box(ColorValue.withAlpha(0.85f, -57747128079876096L));
                composerImpl.updateRememberedValue(colorValue2);
                obj11 = colorValue2;
            }
            long j2 = ColorValue.unbox(obj11);
            Object rememberedValue12 = composerImpl.rememberedValue();
            Object obj12 = rememberedValue12;
            if (rememberedValue12 == emptyMarker38) {
                Color colorValue3 = ColorValue.box(ColorValue.withAlpha(0.85f, -69096613519294464L));
                composerImpl.updateRememberedValue(colorValue3);
                obj12 = colorValue3;
            }
            long j3 = ColorValue.unbox(obj12);
            Object rememberedValue13 = composerImpl.rememberedValue();
            Object obj13 = rememberedValue13;
            if (rememberedValue13 == emptyMarker38) {
                // The only colour at 0.9 alpha.
                obj13 = ColorValue.box(ColorValue.withAlpha(0.9f, -4294967296L));
                composerImpl.updateRememberedValue(obj13);
            }
            long j4 = ColorValue.unbox(obj13);
            Object rememberedValue14 = composerImpl.rememberedValue();
            Object obj14 = rememberedValue14;
            if (rememberedValue14 == emptyMarker38) {
                Color colorValue4 = ColorValue.box(ColorValue.withAlpha(0.12f, -205359566290944L));
                composerImpl.updateRememberedValue(colorValue4);
                obj14 = colorValue4;
            }
            long j5 = ColorValue.unbox(obj14);
            Object rememberedValue15 = composerImpl.rememberedValue();
            Object obj15 = rememberedValue15;
            if (rememberedValue15 == emptyMarker38) {
                Color colorValue5 = ColorValue.box(ColorValue.withAlpha(0.12f, -57747128079876096L));
                composerImpl.updateRememberedValue(colorValue5);
                obj15 = colorValue5;
            }
            long j6 = ColorValue.unbox(obj15);
            Object rememberedValue16 = composerImpl.rememberedValue();
            Object obj16 = rememberedValue16;
            if (rememberedValue16 == emptyMarker38) {
                Color colorValue6 = ColorValue.box(ColorValue.withAlpha(0.12f, -69096613519294464L));
                composerImpl.updateRememberedValue(colorValue6);
                obj16 = colorValue6;
            }
            long j7 = ColorValue.unbox(obj16);
            // The drawer is rebuilt when data changed, or when any remembered path or stroke
            // instance differs. The data test takes the answer from the flags when they already
            // mark data as changed, and otherwise asks the composer. Colours are left out because
            // their slots never change after the first pass. The non-short-circuit | makes every
            // changed call run on every pass, so the composer's reads stay in the same order.
            boolean changed = ((i1 & 14) == 4 || composerImpl.changed(data)) | composerImpl.changed(drawablePath) | composerImpl.changed(drawablePath2) | composerImpl.changed(drawablePath3) | composerImpl.changed(drawablePath4) | composerImpl.changed(drawablePath5) | composerImpl.changed(drawablePath6) | composerImpl.changed(drawablePath7) | composerImpl.changed(stroke2) | composerImpl.changed(stroke4);
            Object rememberedValue17 = composerImpl.rememberedValue();
            if (changed || rememberedValue17 == emptyMarker38) {
                // Argument order must match HistogramDrawer: seven paths, the three 0.12 fills, j
                // with the 1.2f stroke, the other two 0.85 colours, the 0.9 colour, then the 1.0f
                // stroke.
                rememberedValue17 = new HistogramDrawer(data, drawablePath, drawablePath2, drawablePath3, drawablePath4, drawablePath5, drawablePath6, drawablePath7, j5, j6, j7, j, stroke2, j2, j3, j4, stroke4);
                composerImpl.updateRememberedValue(rememberedValue17);
            }
            // The remembered drawer is passed as the drawing function, so a new drawer instance
            // appears only when the test above found a change.
            ComposeGraphicsUtils.drawLayer(6, modifier, composerImpl, (UnaryFunction) rememberedValue17);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own; HistogramUpdate carries
        // data, modifier and the original flags i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new HistogramUpdate(data, modifier, i, (byte) 9));
        }
    }

    /** Clickable gradient-filled box whose content animates between collapsed and expanded states. */
    public static final void HistogramCollapsible(HistogramData data, boolean z, Supplier2 supplier2, Modifier modifier, Composer composer, int i) {
        // getClass throws NullPointerException when supplier2 is null, before any composer work
        // starts.
        supplier2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-328041075);
        // Folds change bits for data (4 or 2), z (32 or 16) and modifier (2048 or 1024, compared
        // by instance) into the caller's flags. supplier2 gets no bit here; it is checked
        // separately when the click holder is remembered.
        int i1 = i | (composerImpl.changed(data) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            Object obj = rememberedValue;
            if (rememberedValue == emptyMarker38) {
                // Built from constant colours and offsets, so it is remembered once.
                obj = GradientBrushCompanion.linearGradient(Brush.Companion, ColorStops.of(ColorValue.box(ColorValue.withAlpha(0.25f, -72057594037927936L)), ColorValue.box(ColorValue.withAlpha(0.35f, -67536316325167104L))), 0.0f, 0.0f, 14);
                composerImpl.updateRememberedValue(obj);
            }
            Brush gradientBrush = (Brush) obj;
            ProvidableCompositionLocal themeKey = SelectionComposableKt.colorKey;
            // The modifier is clipped with the theme's colorScheme.color, read through colorKey,
            // and then filled with the gradient. The same value is consumed again for the border
            // below.
            Modifier background = BackgroundKt.background(ClipKt.clip(modifier, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.color), gradientBrush, null, 6);
            GradientBrushCompanion gradientBrushCompanion = Brush.Companion;
            // Border gradient running from 0.18 to 0.05 alpha of one base value; unlike the
            // background brush it is rebuilt on every execution of the body.
            List of = ColorStops.of(ColorValue.box(ColorValue.withAlpha(0.18f, -4294967296L)), ColorValue.box(ColorValue.withAlpha(0.05f, -4294967296L)));
            Modifier bordered = StreamCloser.borderWithBrush(background, 0.5f, GradientBrushCompanion.linearGradient(gradientBrushCompanion, of, 0.0f, 0.0f, 14), ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.color);
            boolean supplierChanged = composerImpl.changedInstance(supplier2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Object obj2 = rememberedValue2;
            if (supplierChanged || rememberedValue2 == emptyMarker38) {
                // Rebuilt whenever supplier2 changes, so the holder keeps the latest supplier2.
                obj2 = new ActionHolder(supplier2, (byte) 3);
                composerImpl.updateRememberedValue(obj2);
            }
            // Padding is applied after clickable, so the whole bordered area takes clicks while
            // the content sits 6 units inside.
            Modifier padded = PaddingKt.padding(ClickableKt.clickable(bordered, false, null, null, (Supplier2) obj2, 15), 6.0f);
            Alignment.Companion.getClass();
            // The second argument is Box's propagateMinConstraints flag; children are aligned
            // top-start.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composerImpl);
            ComposeUiNode.Companion.getClass();
            Supplier2 factory = UiNodeOps.factory;
            // Box layout node that hosts the animated content
            composerImpl.startReusableNode();
            // On the first composition a node is built from the factory; on later passes the
            // existing node is reused and only the values set below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // startReusableNode above must be matched by endNode after AnimatedContent; whatever
            // is emitted between them becomes this node's children.
            NodeUpdater.set(composerImpl, UiNodeOps.setMeasurePolicy, layoutPolicy);
            NodeUpdater.set(composerImpl, UiNodeOps.setLocalMap, localValueMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, UiNodeOps.setKeyHash, keyHash);
            NodeUpdater.apply(composerImpl, UiNodeOps.applyKeyHash);
            NodeUpdater.set(composerImpl, UiNodeOps.setModifier, materialized);
            Boolean visible = z;
            Object rememberedValue3 = composerImpl.rememberedValue();
            Object obj3 = rememberedValue3;
            if (rememberedValue3 == emptyMarker38) {
                // The transition spec takes no inputs, so it is remembered once.
                obj3 = new HistogramEnter((byte) 25);
                composerImpl.updateRememberedValue(obj3);
            }
            // Shifting the flags right by 3 moves z's change bits into the first-argument
            // position. For example, a changed z gives 32, which shifts to 4, and the 0xe mask
            // keeps it.
            AnimatedContentKt.AnimatedContent(visible, null, (UnaryFunction) obj3, null, "HistogramCollapse", null, ComposableLambdaKt.rememberComposableLambda(226257380, true, new HistogramContent(data, (byte) 1), composerImpl, 54), composerImpl, i1 >> 3 & 0xe | 0x186180, 42);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Built from all four arguments and the original flags i.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ModifierLayerContent(data, z, supplier2, modifier, i));
        }
    }

    /** Text label that takes a share of the row given by its weight. */
    public static final void WeightedButton(String label, float weight, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-367399143);
        // No changed calls are made on label or weight, so whether the body runs depends only on
        // the flags the caller passed in i.
        if (composerImpl.shouldExecute((i & 0x93) != 146, i & 1)) {
            Modifier modifier = Modifier.Companion;
            // The test is written as a negated comparison so that NaN, for which weight > 0.0 is
            // false, reaches ArgumentChecks.fail along with zero and negative weights.
            if (!(weight > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight above Float.MAX_VALUE, which can only be positive infinity, is capped to
            // Float.MAX_VALUE; a weight of 2.5f passes through unchanged. The true argument asks
            // the label to fill its share.
            Modifier weighted = modifier.then(new LayoutWeightElement(!(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE, true));
            // The 0.4-alpha colour is computed on each execution rather than remembered.
            long color = ColorValue.withAlpha(0.4f, -4294967296L);
            ButtonDefaults.Text(label, weighted, color, Codec.create(8), null, ColorScheme.shape, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597830, 24576, 245672);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new WeightedButtonUpdate(label, weight, i));
        }
    }
}
