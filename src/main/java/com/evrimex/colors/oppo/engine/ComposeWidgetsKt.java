/*
 * Draws a set of Compose UI pieces: a separator glyph, a selectable price option, a price card
 * with a struck-through original price, a pulsing button, a blinking unit tile, and a dialog panel
 * driven by timed payment-channel state. Each function opens a restart group, folds the parameters
 * that changed into a bit mask, and either emits its content or skips to the group end. Afterwards
 * it registers a restart object holding the same arguments, so the runtime can redraw that
 * function alone. scanPanel is the entry point for the panel: it keeps the remembered state and
 * effects, and shows auroraPanel only while the channel state is timed and the panel has not been
 * dismissed.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BorderStroke;

/**
 * Holds only static composable functions and no state of its own; every function expects the
 * Composer passed in to be a ComposerImpl, because each one casts it straight away.
 */
public abstract class ComposeWidgetsKt {
    /**
     * Shows a single ":" glyph at 24 sp in the fixed base color at 0.4 alpha, padded on both
     * sides. Its only input is the caller's change mask.
     */
    public static final void badge(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2090041967);
        // The low two bits equal to 2 means the caller reports nothing to redraw, so shouldExecute
        // may choose to skip. Bit 0 is passed as well, so the runtime can force execution.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            long sp = SizeFactory.sp(24);
            FontWeight.Companion.getClass();
            DialogDefaults defaultColor = DialogDefaults.defaultColor;
            long applyAlpha = ColorMath.applyAlpha(0.4f, -4294967296L);
            AlertDialogHost.Text(":", LayoutPaddings.padding(LayoutPaddings.padding(Modifier.Companion, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), applyAlpha, sp, null, defaultColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597494, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart holder keeps only the original mask i, because the glyph has no other
            // inputs to capture.
            TaggedFunction holder = new TaggedFunction(i, (byte) 20);
            ((RecomposeScopeImpl) scope).updateScope(holder);
        }
    }

    /**
     * Draws a 60-high option surface with 16 corner radius and a 1-wide border; onClick fires when
     * it is tapped. When selected, the fill is color at 0.15 alpha and the border is color at full
     * strength. Otherwise both come from the base color, at 0.05 and 0.1 alpha.
     */
    public static final void priceLabel(String label, boolean selected, Action onClick, long color, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-66348636);
        // Each tracked parameter adds one of two bits, the higher one when it differs from the
        // last composition. For example, a changed selected adds 32 while an unchanged one adds
        // 16. label has no check here, so its bits come only from the caller's mask.
        int i2 = (i | (composerImpl.changed(selected) ? 32 : 16)) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(color) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 74899 masks the "same" and "different" bits of every slot plus bit 0. The result equals
        // 74898 only when every slot reads "same" and bit 0 is clear, which is the one case where
        // drawing may be skipped.
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            long contentColor = -4294967296L;
            // The border uses the full accent color only in the selected state, so the chosen
            // option stands out from the faint outlines around it.
            long borderColor = selected ? color : ColorMath.applyAlpha(0.1f, -4294967296L);
            long applyAlpha;
            if (selected) {
                applyAlpha = ColorMath.applyAlpha(0.15f, color);
            } else {
                ColorMath.Companion.getClass();
                applyAlpha = ColorMath.applyAlpha(0.05f, -4294967296L);
            }
            // contentColor starts as the plain base color and is dimmed to 0.6 alpha only when
            // unselected. It is then handed to the inner content together with the label.
            if (!selected) {
                contentColor = ColorMath.applyAlpha(0.6f, -4294967296L);
            }
            // (i2 >> 6) & 14 moves onClick's change bits from slot 2 into slot 0, the slot Surface
            // expects for its first parameter. The inner lambda is remembered under a fixed key,
            // so it is kept between recompositions rather than rebuilt.
            ShapedBoxes.Surface(onClick, LayoutSizes.height(modifier, 60.0f), false, RoundedShapes.rounded(16.0f), applyAlpha, 0L, 0.0f, 0.0f, ComposeLayout.brush(1.0f, borderColor), null, ComposableLambdaKt.rememberComposableLambda(-326278161, true, new IconTheme(selected, label, contentColor, color), composerImpl, 54), composerImpl, (i2 >> 6) & 14, 740);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object copies every argument plus the original mask i, not i2. A restart
            // therefore recomputes the change bits from scratch.
            ModifierCallback restart = new ModifierCallback(label, selected, onClick, color, modifier, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Lays out a price card: a column holding a row with a "¥" sign and the large price. Under it
     * comes the struck-through original price, then a pill-shaped box whose content is built from
     * the item and the color.
     */
    public static final void priceCard(PriceItem item, long color, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(622825348);
        // Only item (slot 0, bits 2/4) and color (bits 128/256) are compared here. The 16 bit in
        // the skip mask 147 must therefore come from the caller's i.
        int i2 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(color) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // The column measure policy puts children in order from the top and centers them
            // horizontally.
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeSetters.factory;
            // startReusableNode followed by createNode when inserting, or useNode otherwise, lets
            // a layout node be built on first composition and reused later. The setters that
            // follow only push values that differ.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            AttachCallback onAttach = UiNodeSetters.onAttach;
            // The attach callback is read once into onAttach so the row node below can pass the
            // same instance to updateCompositeKey.
            NodeUpdater.setState(composerImpl, onAttach);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setModifier, modifier);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
            // The row aligns its children to the bottom, which puts the small "¥" on the baseline
            // side of the tall price text.
            RowMeasurePolicy policy2 = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setMeasurePolicy, policy2);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setLocalMap, localMap2);
            NodeKeys.updateCompositeKey(hashCode2, composerImpl, UiNodeSetters.setCompositeKeyHash, composerImpl, onAttach);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setModifier, modifier2);
            ColorKey themeKey = ThemeKey.theme;
            TextStyle headlineStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.headlineStyle;
            // (i2 & 896) forwards color's change bits into the Text call's color slot, and 54
            // marks the text and modifier arguments as static.
            AlertDialogHost.Text("¥", LayoutPaddings.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composerImpl, (i2 & 896) | 54, 0, 131064);
            androidx.compose.ui.text.anamorphic builder = new androidx.compose.ui.text.anamorphic();
            long sp = SizeFactory.sp(48);
            FontWeight.Companion.getClass();
            DialogDefaults defaultColor = DialogDefaults.defaultColor;
            // The glow for the price span is built from the card color at 0.3 alpha, so the
            // highlight follows the theme color passed in.
            GlowSpec glow = new GlowSpec(2, 20.0f, ColorMath.applyAlpha(0.3f, color));
            // The span style is pushed before the price text is appended, and the returned index
            // is used to pop that same style afterwards.
            int styleIndex = builder.anamorphicBuffer(new SpanStyle(-4294967296L, sp, defaultColor, null, null, null, null, 0L, null, null, null, 0L, null, glow, null, null, 57336, null));
            // The finally block pops the style even if formatting throws, so the builder is never
            // left with an open span.
            try {
                Locale locale = Locale.getDefault();
                Object[] o = {Float.valueOf(item.price)};
                // Formatted with the device default locale to one decimal place, for example 19.9
                // becomes "19.9" and 20 becomes "20.0". The decimal separator therefore follows
                // that locale.
                String format = String.format(locale, "%.1f", Arrays.copyOf(o, 1));
                builder.anamorphicArray(format);
            } finally {
                builder.anamorphicBinder(styleIndex);
            }
            StyledString styledPrice = builder.anamorphicCell();
            TextStyle displayStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.displayStyle;
            AlertDialogHost.AnnotatedText(styledPrice, null, 0L, 0L, null, 0L, SizeFactory.sp(48), 0, false, 0, 0, null, null, displayStyle, composerImpl, 0, 48, 260094);
            // Leaves a 4-unit gap between the price row and the original-price line.
            HashUtils.Spacer(composerImpl, true, companion, 4.0f, composerImpl);
            StringBuilder sb = new StringBuilder();
            sb.append("原价 Original: ¥");
            LocaleHolder localeHolder = (LocaleHolder) composerImpl.consume(LocaleKeys.current);
            Object[] o2 = {Float.valueOf(item.originalPrice)};
            // The original price uses the locale from the LocaleKeys.current composition local
            // rather than the default locale, so the two numbers can format differently if those
            // locales differ.
            String format2 = String.format(localeHolder.locale, "%.1f", Arrays.copyOf(o2, 1));
            sb.append(format2);
            String s2 = sb.toString();
            TextStyle bodyStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.bodyStyle;
            PriceTextStyles.Companion.getClass();
            // Copies the body style, replacing its color with the base color at 0.5 alpha and its
            // decoration with a line-through, to show a crossed-out price.
            TextStyle strikeStyle = TextStyleSpec.copy(bodyStyle, ColorMath.applyAlpha(0.5f, -4294967296L), 0L, null, null, 0L, PriceTextStyles.lineThrough, null, 0L, null, null, 16773118);
            AlertDialogHost.Text(s2, null, 0L, SizeFactory.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, strikeStyle, composerImpl, 24576, 0, 131054);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 6.0f), composerImpl, 0);
            // RoundedCornerShape(50) is a percentage, which gives pill ends at any size. The fill
            // is color at 0.2 alpha and the border color at 0.5 alpha.
            ShapedBoxes.Box(null, RoundedCornerShapeKt.RoundedCornerShape(50), ColorMath.applyAlpha(0.2f, color), 0L, 0.0f, 0.0f, ComposeLayout.brush(1.0f, ColorMath.applyAlpha(0.5f, color)), ComposableLambdaKt.rememberComposableLambda(-2142150445, true, new SaveProgressAction(item, color), composerImpl, 54), composerImpl, 12582912, 57);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The same class is used for the pill content and for restarting this function; the
            // constructor that takes the mask i builds the restart form.
            SaveProgressAction restart = new SaveProgressAction(item, color, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws a full-width rounded button that scales gently up and down forever; onClick fires when
     * it is tapped. containerColor and contentColor feed both the button tint and its content.
     */
    public static final void pulseBox(Action onClick, long containerColor, long contentColor, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-315025880);
        int i2 = i | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(containerColor) ? 2048 : 1024) | (composerImpl.changed(contentColor) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // The infinite transition moves from 1.0 to 1.02 over 1000 ms and then reverses. The
            // button therefore grows by at most 2% and shrinks back in a two-second cycle.
            State pulse = RangeMath.animate(RangeMath.createInfiniteTransition("pulse_transition", composerImpl, 0), 1.0f, 1.02f, AnimationSpecFactory.repeatSpec(AnimationSpecFactory.tweenSpec(1000, 0, DefaultDispatcher.easing, 2), EasingMode.Reverse, 0L, 4), "pulse_scale", composerImpl, 29112, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // Reading the animated value here makes this function recompose on every frame of the
            // pulse. The same factor is used for both axes so the shape keeps its proportions.
            float floatValue = ((Number) pulse.state.getValue()).floatValue();
            // The scale is applied before the rounded background, so the background grows with the
            // button instead of staying fixed behind it.
            Modifier modifier2 = ModifierEffects.background(EngineUtils.scaled(modifier, floatValue, floatValue), 16.0f, RoundedShapes.rounded(28.0f), 0L, containerColor, 12);
            RoundedCornerShape shape = RoundedShapes.rounded(28.0f);
            PaddingValues padding = PaddingBox.of(16.0f, 10.0f, 16.0f, 10.0f);
            // (i2 >> 6 & 14) moves onClick's bits into slot 0. 805306368 marks the content lambda
            // as static, because it is remembered under a fixed key.
            ButtonSurface.surface(onClick, modifier2, false, shape, ButtonTints.colors(containerColor, contentColor, 0L, 0L, composerImpl, 12), null, null, padding, ComposableLambdaKt.rememberComposableLambda(912549400, true, new LifetimeUpgradeContent(contentColor), composerImpl, 54), composerImpl, (i2 >> 6 & 14) | 805306368, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScrollProgressAction restart = new ScrollProgressAction(onClick, containerColor, contentColor, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws a 64-square tile over a small label. When highlighted, the tile's content blinks by
     * animating its alpha; i and the alpha value are both handed to that content.
     */
    public static final void fadingLabel(int i, String label, boolean highlighted, long color, Composer composer, int i2, int i3) {
        float floatValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(667296526);
        int i4 = i2 | (composerImpl.changed(i) ? 4 : 2);
        // Bit 4 of i3 marks highlighted as not supplied by the caller. In that case its slot is
        // marked static and the value is forced to false before drawing.
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composerImpl.changed(highlighted) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            if (i5 != 0) {
                highlighted = false;
            }
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Separate replace groups with their own keys keep the animated branch's remembered
            // transition apart from the static branch. When highlighted flips, the old branch's
            // state is dropped rather than read by the wrong code.
            if (highlighted) {
                composerImpl.startReplaceGroup(-1972613986);
                // The alpha runs from 1.0 to 0.5 over 500 ms and reverses, so a highlighted tile
                // pulses once per second.
                floatValue = ((Number) RangeMath.animate(RangeMath.createInfiniteTransition("fastest_unit_transition", composerImpl, 0), 1.0f, 0.5f, AnimationSpecFactory.repeatSpec(AnimationSpecFactory.tweenSpec(500, 0, DefaultDispatcher.easing, 2), EasingMode.Reverse, 0L, 4), "fastest_unit_alpha", composerImpl, 29112, 0).state.getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1972186558);
                composerImpl.endReplaceGroup();
                // Without a highlight the alpha stays at 1.0, so the content is drawn fully
                // opaque.
                floatValue = 1.0f;
            }
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            NodeUpdater.setState(composerImpl, UiNodeSetters.onAttach);
            NodeUpdater.setValue(composerImpl, UiNodeSetters.setModifier, modifier);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0f);
            ColorMath.Companion.getClass();
            long applyAlpha = ColorMath.applyAlpha(0.4f, -72057594037927936L);
            BorderStroke border = ComposeLayout.brush(1.0f, ColorMath.applyAlpha(0.15f, -4294967296L));
            // The tile has a 12 corner radius and a 1-wide border; both its fill and its border
            // are faint tints. 12583302 mixes static flags for the size, shape and lambda
            // arguments.
            ShapedBoxes.Box(LayoutSizes.size(companion, 64.0f), shape, applyAlpha, 0L, 0.0f, 0.0f, border, ComposableLambdaKt.rememberComposableLambda(-734693923, true, new LabelAlpha(i, floatValue), composerImpl, 54), composerImpl, 12583302, 56);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 6.0f), composerImpl, 0);
            TextStyle labelStyle = ((AppTheme) composerImpl.consume(ThemeKey.theme)).typography.labelStyle;
            long textColor = ColorMath.applyAlpha(0.6f, -4294967296L);
            long sp = SizeFactory.sp(10);
            FontWeight.Companion.getClass();
            // The label is drawn at 10 sp in the base color at 0.6 alpha, under a 6-unit spacer.
            AlertDialogHost.Text(label, null, textColor, sp, null, DialogDefaults.defaultTint, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1597446, 0, 130986);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Both original masks, i2 and i3, are stored so a restart re-applies the same
            // "highlighted not supplied" default.
            LabelChange restart = new LabelChange(i, label, highlighted, color, i2, i3);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows a dialog whose content fades and slides in, over a background with a slowly pulsing
     * alpha, and shows elapsedMs as minutes, seconds and hundredths. The item, scanState and the
     * three callbacks are handed to the content.
     */
    public static final void auroraPanel(PriceItem item, long elapsedMs, State scanState, BaseLambda onAction, Action onClose, BaseLambda onStateChange, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-985790199);
        int i2 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(elapsedMs) ? 32 : 16);
        // scanState is compared by its ordinal, and only when the caller has not already supplied
        // its bits. scanPanel forwards those bits, so they are not checked twice.
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(scanState.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        }
        int i3 = i2 | (composerImpl.changedInstance(onStateChange) ? 131072 : 65536);
        if (composerImpl.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // minutes, seconds and hundredths of a second of the elapsed time
            int i4 = (int) (elapsedMs / 60000);
            // For elapsedMs = 125340 this gives i4 = 2, i5 = 125 % 60 = 5 and i6 = 340 / 10 = 34,
            // which reads as 2:05.34. Seconds wrap at 60, but minutes do not.
            int i5 = (int) ((elapsedMs / 1000) % 60);
            int i6 = (int) ((elapsedMs % 1000) / 10);
            long accent = ((AppTheme) composerImpl.consume(ThemeKey.theme)).colors.accent;
            ColorMath.Companion.getClass();
            // The background alpha swings between 0.08 and 0.22 over 3000 ms each way, a
            // six-second cycle.
            State auroraAlpha = RangeMath.animate(RangeMath.createInfiniteTransition("aurora_transition", composerImpl, 0), 0.08f, 0.22f, AnimationSpecFactory.repeatSpec(AnimationSpecFactory.tweenSpec(3000, 0, DefaultDispatcher.easing, 2), EasingMode.Reverse, 0L, 4), "aurora_alpha", composerImpl, 29112, 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The visibility flag is created only on first composition and starts false. This
            // keeps the content hidden until the launched effect below runs.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory2.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter visible = (SnapshotValue) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new VisibilityEffect(visible, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Keyed on a constant, so the effect starts once when this function enters composition
            // and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(UnitMarker.instance, (Function2) rememberedValue2, composerImpl, 0);
            float f2 = ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f;
            // The alpha target jumps between 0 and 1 with the visibility flag and is eased over
            // 600 ms.
            State contentAlpha = AnimateAsState.animateFloat(f2, AnimationSpecFactory.tweenSpec(600, 0, null, 6), "content_alpha", null, composerImpl, 3120, 20);
            // The vertical offset is 20 while hidden and 0 once visible, also over 600 ms. The
            // content therefore slides up as it fades in.
            State contentOffset = AnimateAsState.animateOffset(!((Boolean) visible.getValue()).booleanValue() ? 20.0f : 0.0f, AnimationSpecFactory.tweenSpec(600, 0, null, 6), "content_offset_y", composerImpl, 432, 8);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // The dismiss-request callback is remembered once, so the same instance goes to
                // Dialog on every recomposition.
                rememberedValue3 = new DismissCallback((byte) 24);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // accent is passed twice to the content. i4, i5 and i6 are captured when the lambda is
            // created, and the lambda is remembered under a fixed key.
            AndroidDialog_androidKt.Dialog((Action) rememberedValue3, null, ComposableLambdaKt.rememberComposableLambda(-1727055278, true, new AuroraContent(accent, contentAlpha, contentOffset, auroraAlpha, item, accent, onStateChange, scanState, onClose, i4, i5, i6, onAction), composerImpl, 54), composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            AuroraPanelRestart restart = new AuroraPanelRestart(item, elapsedMs, scanState, onAction, onClose, onStateChange, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Drives the timed panel. It keeps a controller, the channel state, a dismissed flag and an
     * elapsed-time state. Launched effects update these, and auroraPanel is shown while the state
     * is timed and not dismissed.
     */
    public static final void scanPanel(PriceItem item, State scanState, BaseLambda onAction, BaseLambda onStateChange, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1202739837);
        // scanState is again compared by ordinal. onStateChange's bits land in the 1024/2048 pair,
        // which is tested later to decide whether its wrapper is rebuilt.
        int i2 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(scanState.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changedInstance(onStateChange) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The controller is built once from the current Android context and kept for as
                // long as this call stays in composition.
                rememberedValue = new PanelController(context);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PanelController controller = (PanelController) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            IdleChannel idle = IdleChannel.instance;
            if (rememberedValue2 == empty) {
                // The channel state starts as the idle instance, which draws nothing until an
                // effect replaces it.
                rememberedValue2 = StateFactory2.create(idle);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter channelState = (SnapshotValue) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory2.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            SnapshotValue dismissed = (SnapshotValue) rememberedValue3;
            PanelEvents events = controller.events;
            Long l = 0L;
            UninitializedMarker marker = UninitializedMarker.marker;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                // elapsed starts at 0 together with a marker object. This state is the key for the
                // two effects that restart whenever it changes.
                rememberedValue4 = new ValueState2(l, marker);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ValueSetter elapsed = (SnapshotValue) rememberedValue4;
            DispatcherIo dispatcher = DispatcherIo.instance;
            // The collecting effect is rebuilt only when the dispatcher or the event source
            // changes identity. The LaunchedEffect is keyed on the same two values, so its
            // coroutine restarts together with it.
            boolean effectChanged = composerImpl.changedInstance(dispatcher) | composerImpl.changedInstance(events);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (effectChanged || rememberedValue5 == empty) {
                rememberedValue5 = new EventCollectEffect(dispatcher, events, elapsed, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            EffectsKt.LaunchedEffect(events, dispatcher, (Function2) rememberedValue5, composerImpl, 0);
            // Keying on the current elapsed value cancels and relaunches this effect each time
            // elapsed changes. The timer therefore always works from the latest value together
            // with the dismissed flag.
            Long elapsedValue = ((Number) elapsed.getValue()).longValue();
            boolean elapsedChanged = composerImpl.changed(elapsed);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (elapsedChanged || rememberedValue6 == empty) {
                rememberedValue6 = new TimerEffect(elapsed, dismissed, null, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            EffectsKt.LaunchedEffect(elapsedValue, (Function2) rememberedValue6, composerImpl, 0);
            boolean controllerChanged = composerImpl.changedInstance(controller);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (controllerChanged || rememberedValue7 == empty) {
                rememberedValue7 = new ControllerEffect(controller, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // Keyed on a constant, so the controller's effect runs once per entry into
            // composition, as long as the controller instance stays the same.
            EffectsKt.LaunchedEffect(UnitMarker.instance, (Function2) rememberedValue7, composerImpl, 0);
            Long elapsedValue2 = ((Number) elapsed.getValue()).longValue();
            boolean elapsedChanged2 = composerImpl.changed(elapsed);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (elapsedChanged2 || rememberedValue8 == empty) {
                // This second effect keyed on elapsed receives the channel state, so each new
                // elapsed value can lead to a new channel state.
                rememberedValue8 = new ResultEffect(elapsed, channelState, null, (byte) 24);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            EffectsKt.LaunchedEffect(elapsedValue2, (Function2) rememberedValue8, composerImpl, 0);
            // Once dismissed is true, nothing is drawn here, whatever the channel state holds.
            if (!((Boolean) dismissed.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-2087861980);
                PayChannel value = (PayChannel) channelState.getValue();
                if (value instanceof TimedChannel) {
                    composerImpl.startReplaceGroup(-2087786433);
                    long elapsedMs = ((TimedChannel) value).elapsedMs;
                    Object rememberedValue9 = composerImpl.rememberedValue();
                    if (rememberedValue9 == empty) {
                        // The close action is remembered once and gets only the dismissed flag.
                        // Closing the panel therefore hides it through that flag rather than by
                        // changing the channel state.
                        rememberedValue9 = new FlagAction(dismissed, (byte) 15);
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }
                    Action onClose = (Action) rememberedValue9;
                    // The test is true only when the caller marked onStateChange as different (bit
                    // 2048). In that case the wrapper is rebuilt around the new callback.
                    boolean changed = (i2 & 7168) != 2048 ? false : true;
                    Object rememberedValue10 = composerImpl.rememberedValue();
                    if (changed || rememberedValue10 == empty) {
                        rememberedValue10 = new StateChangeCallback(onStateChange, dismissed, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue10);
                    }
                    BaseLambda onPanelStateChange = (BaseLambda) rememberedValue10;
                    PriceItemCompanion companion = PriceItem.Companion;
                    // (i2 & 14) keeps item's bits, and 24576 marks onClose as static. The shifts
                    // by 3 move scanState and onAction up one slot to their places in auroraPanel.
                    // elapsedMs's bits are left empty so auroraPanel compares it itself.
                    auroraPanel(item, elapsedMs, scanState, onAction, onClose, onPanelStateChange, composerImpl, (i2 & 14) | 24576 | ((i2 << 3) & 896) | ((i2 << 3) & 7168));
                    composerImpl.endReplaceGroup();
                } else if (Intrinsics.areEqual(value, idle)) {
                    composerImpl.startReplaceGroup(-2087019493);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any channel state that is neither timed nor the idle instance stops
                    // composition with an exception instead of drawing nothing.
                    throw FloatHasher.unexpectedState(composerImpl, 486838942, false);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2086963259);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart holder stores the four arguments and the original mask i, so a restart
            // goes through the same remembered state.
            ScanPanelRestart holder = new ScanPanelRestart(item, scanState, onAction, onStateChange, i, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(holder);
        }
    }
}
