/*
 * Draws one category entry of a lazy list as a Compose function that takes an item scope, an
 * index, a composer and change flags. The function looks up the category at the given index and
 * compares that index with selectedIndex. The selected entry is animated to 1.04 scale, an accent
 * background and onAccent text, while the others animate to 1.0 scale, a 0L background and the
 * normal content color. The entry is a centered, circle-clipped, clickable box. Its click handler,
 * an AttenuationStep, is remembered across recompositions and rebuilt only when the index or a
 * captured dependency changes. The box's only child is the category label, drawn bold when the
 * entry is selected.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerKt;

/**
 * Renders one category row of a lazy list: scales, tints and highlights the selected entry.
 */
public final class CatItemContent implements Function4 {

    public CatItemContent(final List categories, final int selectedIndex, final HapticFeedback hapticView,
            final UnaryFunction onSelect, final ChannelEstimator channelEstimator, final ConfigHolder2 config) {
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        this.hapticView = hapticView;
        this.onSelect = onSelect;
        this.channelEstimator = channelEstimator;
        this.config = config;
    }

    public final List categories;
    public final int selectedIndex;
    public final HapticFeedback hapticView;
    public final UnaryFunction onSelect;
    public final ChannelEstimator channelEstimator;
    public final ConfigHolder2 config;

    @Override
    public final Object invoke(final Object scopeArg, final Object indexArg, final Object composerArg,
            final Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1 and 2 of changed carry the scope's change state. When they are clear the state is
        // unknown, so the composer is asked and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for the index: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body may be skipped only when dirty & 0x93 equals 146: scope unchanged (2), index
        // unchanged (16), bit 128 set, and the force bit 1 clear. For example, dirty 0x92 can
        // skip, while 0xA2, with the index changed, must run.
        boolean needsUpdate = (dirty & 0x93) != 146;
        int forced = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(needsUpdate, forced)) {
            boolean trace = ComposerKt.isTraceInProgress();
            FilterCategory category = (FilterCategory) categories.get(index);
            // The group keys must be the same on every pass so the composer's slot table lines up
            // with the previous composition.
            composerImpl.startReplaceGroup(1683141833);
            boolean itemSelected = index == selectedIndex;
            AnimatedValue scale = FloatAnimator.animateFloat(itemSelected ? 1.04F : 1.0F,
                    AnimationSpecFactory.create(0.0F, 200.0F, null, 5), "CatScale", null, composerImpl, 3120, 20);
            long background;
            if (itemSelected) {
                // Each branch opens its own group, so a selected entry and an unselected entry
                // never share slots for the theme read.
                composerImpl.startReplaceGroup(331402140);
                background = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(331402814);
                composerImpl.endReplaceGroup();
                background = 0L;
            }
            // Animating toward the target color, rather than setting it, gives a smooth background
            // change when the selection moves.
            AnimatedValue catRowBg = PanelBackground.animateColor(background, null, "CatBg", composerImpl, 384, 10);
            long content;
            ProvidableCompositionLocal themeLocal;
            if (itemSelected) {
                composerImpl.startReplaceGroup(331409946);
                themeLocal = ThemeLocals.LOCAL_THEME;
                content = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onAccent;
            } else {
                composerImpl.startReplaceGroup(331411203);
                themeLocal = ThemeLocals.LOCAL_THEME;
                content = ((ThemeValues) composerImpl.consume(themeLocal)).colors.content;
            }
            // This single end closes whichever of the two groups above was opened.
            composerImpl.endReplaceGroup();
            AnimatedValue catRowHighlight = PanelBackground.animateColor(content, null, "CatContent", composerImpl,
                    384, 10);
            Modifier.Companion companion = Modifier.Companion;
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Modifier rowModifier = ClipKt.clip(ScaleKt.scale(companion, scaleValue, scaleValue),
                    RoundedCornerShapeKt.getCircleShape());
            // The interaction source is created once, on the first composition when the slot is
            // still empty, and then reused.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource rowInteractionSource = (MutableInteractionSource) (remembered == empty
                    ? InteractionSources.create(composerImpl) : remembered);
            boolean dependenciesChanged = composerImpl.changedInstance(this.hapticView)
                    | composerImpl.changed(this.onSelect);
            // When the index bits are unknown (neither 16 nor 32), the composer is asked whether
            // the index changed; bit 32 alone also forces a rebuild. Any change in the haptic,
            // onSelect, estimator or config inputs forces one too.
            boolean shouldRecreate = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index)
                    || (dirty & 0x30) == 32) | dependenciesChanged
                    | composerImpl.changedInstance(this.channelEstimator) | composerImpl.changed(this.config);
            Object onClick = composerImpl.rememberedValue();
            // The handler captures the current index and dependencies, so a stale handler would
            // report the wrong entry; it is rebuilt on change or when the slot is still empty.
            if (shouldRecreate || onClick == empty) {
                ChannelEstimator channelEstimator = this.channelEstimator;
                ConfigHolder2 config = this.config;
                HapticFeedback hapticView = this.hapticView;
                UnaryFunction onSelect = this.onSelect;
                onClick = new AttenuationStep(hapticView, onSelect, index, channelEstimator, config);
                composerImpl.updateRememberedValue(onClick);
            }
            // Clickable sits inside background, so the tinted area matches the clickable area. The
            // padding is applied outermost, with arguments 14 and 6.
            Modifier rowItemModifier = LayoutPaddings.padding(FoundationModifiers.background(FoundationModifiers.clickable(rowModifier,
                    rowInteractionSource, null, false, null, (Function0) onClick, 28),
                    ColorValue.unbox(catRowBg.getValue()), RectangleShapeKt.getRectangleShape()), 14.0F, 6.0F);
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowItemModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            // On first composition a new layout node is made from the constructor; on later passes
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composerImpl, NodeOps.SET_LOCALS, locals);
            Integer key = compoundKey;
            NodeUpdater.set(composerImpl, NodeOps.SET_COMPOUND_KEY, key);
            NodeUpdater.apply(composerImpl, NodeOps.UPDATE_NODE);
            NodeUpdater.set(composerImpl, NodeOps.SET_MODIFIER, materialized);
            String label = category.label;
            // themeLocal was set in either selection branch above, so the typography comes from
            // the same theme local.
            TextFilter labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
            FontWeight weight = itemSelected ? DialogDefaults.STRONG : FontWeight.Companion.getNormal();
            AlertDialogHost.text(label, null, ColorValue.unbox(catRowHighlight.getValue()), 0L,
                    null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131002);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Nothing changed, so the composer skips over this item's stored group.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
