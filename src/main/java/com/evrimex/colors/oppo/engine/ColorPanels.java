/*
 * Builds the color-editing panel. colorRow lays out a lazy list of swatches for one color list,
 * and colorModeSection decides whether the panel appears at all. When the status's colorsEdit is
 * not a TextModel, only a centered notice is shown. Otherwise a padded column stacks a title, the
 * text-color row, a second title and the background-color row. Both rows use DEFAULT's colors,
 * with an extra zero entry on the background row. Each row takes its selection from an int field
 * of the TextModel and reports picks through a remembered ColorPickHandler to onColorsEditChange.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ColorPanels {
    /**
     * Shows colors as a lazy list filling the width, spaced by a SpacedArrangement built with 12.
     * The entry equal to currentColor is highlighted, and clicks go to onColorChange.
     */
    public static final void colorRow(List colors, long currentColor, UnaryFunction onColorChange, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-758945727);
        // Each argument adds a changed bit (4, 32, 256) or a same bit (2, 16, 128). With
        // changedFlags 0 and nothing changed, dirty is 2|16|128 = 146 and the body is skipped. If
        // only currentColor changed, dirty is 162, which masks to 130, so the body runs.
        int dirty = changedFlags | (composerImpl.changed(colors) ? 4 : 2) | (composerImpl.changed(currentColor) ? 32 : 16)
                | (composerImpl.changedInstance(onColorChange) ? 256 : 128);
        int none = 0;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new SwitchLambda((byte) 25));
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Non-zero when any argument's changed bit is present: colors (4 under mask 0xe),
            // currentColor (32 under 0x70) or the callback (256 under 0x380). A new ListBinder
            // then replaces the remembered one, so the list does not keep stale values.
            int invalidFlags = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : none);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalidFlags != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                ListBinder binder = new ListBinder((byte) 2, currentColor, colors, onColorChange);
                composerImpl.updateRememberedValue(binder);
                rememberedValue = binder;
            }
            LazyLists.lazyList(fillWidth, null, null, arrangement, null, null, false, null, null, (UnaryFunction) rememberedValue, composerImpl, 24582, 0, 1006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registering ColorRowRestart lets the composer rerun colorRow alone with the same
        // arguments when this scope is invalidated; the null check covers a group with no scope to
        // update.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ColorRowRestart(colors, currentColor, onColorChange, changedFlags));
        }
    }

    public static final void colorModeSection(WatermarkUiState uiState, UnaryFunction onColorsEditChange, Modifier modifier, Composer composer, int changedFlags) {
        // getClass throws NullPointerException for a null state or callback before any composition
        // work begins.
        uiState.getClass();
        onColorsEditChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1134017817);
        // Same bit scheme as colorRow: uiState uses 4/2, the callback 32/16 and the modifier
        // 256/128.
        int dirty = changedFlags | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changedInstance(onColorsEditChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            ColorsEditMarker colorsEdit = uiState.status.colorsEdit;
            // Any edit target other than a TextModel shows only a fixed notice in a full-width,
            // 100-high box that centers its content.
            if (!(colorsEdit instanceof TextModel)) {
                composerImpl.startReplaceGroup(688202171);
                Modifier boxModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 100.0f);
                Alignment.Companion.getClass();
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap composerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                ComposeUiNode.Companion.getClass();
                Action constructor = UiNodeSetters.constructor;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, UiNodeSetters.setAlignment, boxPolicy);
                NodeUpdater.set(composerImpl, UiNodeSetters.setArrangement, composerLocalMap);
                NodeUpdater.set(composerImpl, UiNodeSetters.setHash, Integer.valueOf(hash));
                NodeUpdater.setNoValue(composerImpl, UiNodeSetters.applyKey);
                NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                TextLabel.text("配色选项仅在文本水印模式下可用", null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This path returns early, so it closes the restart group itself and registers a
                // restart with mode 0, keeping the groups balanced.
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(new ColorSectionRestart(uiState, onColorsEditChange, modifier, changedFlags, (byte) 0));
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(688448187);
            composerImpl.endReplaceGroup();
            ColorPalette.Companion.getClass();
            // Both rows draw from the DEFAULT palette's list.
            List listOfColors = ColorPalette.DEFAULT.colorValues;
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.top, startAlignment, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap composerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setAlignment, columnPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setArrangement, composerLocalMap);
            NodeUpdater.set(composerImpl, UiNodeSetters.setHash, Integer.valueOf(hash));
            NodeUpdater.setNoValue(composerImpl, UiNodeSetters.applyKey);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            ProvidableCompositionLocal themeLocal = ThemeKey.local;
            TextLabel.text("文本颜色", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.titleText, composerImpl, 6, 0, 131070);
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 8.0f), composerImpl, 0);
            // The cast holds because every non-TextModel value has already returned through the
            // notice branch.
            TextModel textModel = (TextModel) colorsEdit;
            // ARGB int to packed color value
            long textColor = (long) textModel.textColor << 32;
            // dirty & 0x70 equal to 32 means the callback changed; dirty & 0xe equal to 4 means
            // uiState changed.
            int callbackFlags = dirty & 0x70;
            int stateFlags = dirty & 0xe;
            // The non-short-circuit | makes changedInstance run on every pass. A change in the
            // callback, the state or the edit target rebuilds the handler, which captures all
            // three.
            boolean textInvalid = callbackFlags == 32 | stateFlags == 4 | composerImpl.changedInstance(colorsEdit);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textInvalid || rememberedValue == empty) {
                rememberedValue = new ColorPickHandler(onColorsEditChange, uiState, colorsEdit, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Passing 0 as changedFlags makes colorRow compare all its own arguments.
            colorRow(listOfColors, textColor, (UnaryFunction) rememberedValue, composerImpl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0f), composerImpl, 0);
            TextLabel.text("背景颜色", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.titleText, composerImpl, 6, 0, 131070);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 8.0f), composerImpl, 0);
            ColorValue.Companion.getClass();
            // Appends a boxed 0, which ColorItemContent treats as "no color" and fills with the
            // theme primary; the text row has no such entry.
            ArrayList backgroundColors = ListOps.plus(listOfColors, ColorCollector.sampleOf(ColorValue.box(0L)));
            // With the same shift as the text color, a background int of 0 becomes 0L and selects
            // the appended zero swatch. A negative int such as -1 is sign-extended first, giving
            // -4294967296L, and the low 32 bits are always zero.
            long backgroundColor = (long) textModel.backgroundColor << 32;
            boolean backgroundInvalid = callbackFlags == 32 | stateFlags == 4 | composerImpl.changedInstance(colorsEdit);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (backgroundInvalid || rememberedValue2 == empty) {
                // Mode 1 makes the handler write the background color instead of the text color.
                rememberedValue2 = new ColorPickHandler(onColorsEditChange, uiState, colorsEdit, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            colorRow(backgroundColors, backgroundColor, (UnaryFunction) rememberedValue2, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Mode 1 marks the restart from the full path; the early-return path uses 0.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ColorSectionRestart(uiState, onColorsEditChange, modifier, changedFlags, (byte) 1));
        }
    }
}
