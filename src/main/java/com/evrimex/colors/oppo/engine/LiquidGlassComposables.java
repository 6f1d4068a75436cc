package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;

public abstract class LiquidGlassComposables {

    /**
     * The body is skipped only when bit 0 of changed is clear and activeTool, materialPreset,
     * templateStyle, watermarkData, content, toolPanel, templatePanel and watermarkPanel all
     * compare unchanged. params, watermarkPositionState, materialPanel, sourceImagePicker and
     * modifier take no part in that decision.
     */
    public static final void LiquidGlassPanel(LiquidGlassTool activeTool, LiquidGlassMaterialPreset materialPreset, LiquidGlassParams params, TemplateStyle templateStyle, WatermarkMetadata watermarkData, WatermarkPositionState watermarkPositionState, UnaryFunction content, UnaryFunction toolPanel, UnaryFunction materialPanel, UnaryFunction templatePanel, UnaryFunction watermarkPanel, UnaryFunction sourceImagePicker, Modifier modifier, UiComposer composer, int changed) {
        activeTool.getClass();
        materialPreset.getClass();
        params.getClass();
        templateStyle.getClass();
        watermarkData.getClass();
        content.getClass();
        toolPanel.getClass();
        materialPanel.getClass();
        templatePanel.getClass();
        watermarkPanel.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2013928747);
        // Per-parameter change bits, merged into the caller's flags
        int updateChangedFlags = changed | (composerImpl.changedInt(activeTool.ordinal()) ? 4 : 2) | (composerImpl.changedInt(materialPreset.ordinal()) ? 32 : 16) | (composerImpl.changedInt(templateStyle.ordinal()) ? 2048 : 1024) | (composerImpl.changed(watermarkData) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 1048576 : 524288) | (composerImpl.changedInstance(toolPanel) ? 8388608 : 4194304) | (composerImpl.changedInstance(templatePanel) ? 536870912 : 268435456);
        // 384 is always set. The masked value & 131 is 130 when watermarkPanel is unchanged (386)
        // and 128 when it changed (388).
        int updateChangedFlags2 = (composerImpl.changedInstance(watermarkPanel) ? 4 : 2) | 384;
        // The mask covers bit 0 plus each compared parameter's unchanged bit, and the expected
        // value is 0x10482412. A set bit 0 or any changed parameter breaks the match and runs the
        // body.
        if (composerImpl.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 0x10482413) != 273163282 || (updateChangedFlags2 & 131) != 130)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier = Modifier.Companion;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ThemeScope theme = KeyHolder.GROUP_KEY;
            float cornerRadius = DimenConstants.radius;
            Modifier panelModifier = ClipModifiers.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0f), androidx.compose.foundation.shape.anamorphicBinder.anamorphicBuffer(cornerRadius, cornerRadius, 0.0f, 0.0f, 12));
            long panelColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.primary;
            BorderSpec border = ComposeGraphicsUtils.borderBrushAlpha(1.0f, ColorValue.withAlpha(0.25f, ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.alpha));
            // The content lambda gets only these eight values; materialPanel, sourceImagePicker,
            // params and watermarkPositionState never reach it.
            ShapedBoxes.Surface(panelModifier, null, panelColor, 0L, 0.0f, DimenConstants.padding, border, StateFlowFactory.rememberComposableLambda(-1739918630, new ContentLambda(activeTool, content, templateStyle, watermarkData, templatePanel, watermarkPanel, materialPreset, toolPanel), composerImpl), composerImpl, 12582912, 26);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart replays the same arguments with the caller's original changed value rather
            // than the merged flags, so the comparisons run again.
            LiquidGlassInvoker liquidGlassInvoker = new LiquidGlassInvoker(activeTool, materialPreset, params, templateStyle, watermarkData, watermarkPositionState, content, toolPanel, materialPanel, templatePanel, watermarkPanel, sourceImagePicker, modifier, changed);
            ((RestartScopeImpl) endRestartGroup).updateScope = liquidGlassInvoker;
        }
    }

    /**
     * The body is skipped only when bit 0 of changed is clear and activeTool, onToolSelected and
     * modifier all compare unchanged, so mask 147 must read 146 (2 + 16 + 128).
     */
    public static final void TabBar(LiquidGlassTool activeTool, UnaryFunction onToolSelected, Modifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1527584983);
        int updateChangedFlags = changed | (composerImpl.changedInt(activeTool.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onToolSelected) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 147) != 146)) {
            ThemeScope theme = KeyHolder.GROUP_KEY;
            Modifier barModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.anamorphicArray.anamorphicArray(ClipModifiers.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0f), androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(DimenConstants.tabRadius)), ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.surface, ShapeHolder.rounded), 4.0f);
            BiasAlignment.Vertical centerVertically = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            RowMeasurePolicy rowMeasurePolicy = RowPolicyHolder.rowPolicy(RowArrangements.START, centerVertically, composerImpl, 54);
            // Long.hashCode folds the 64-bit key hash into the int stored in the node.
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.rowArrangement();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(barModifier, composerImpl);
            Action factory = SlotKeys.nodeFactory;
            // Emit the row layout node: create it on first composition, reuse it afterwards
            composerImpl.prepare();
            if (composerImpl.inserting) {
                composerImpl.recordApplier(factory);
            } else {
                composerImpl.skipCurrentGroup();
            }
            ComposeUtils.updateSlot(composerImpl, SlotKeys.policyKey, rowMeasurePolicy);
            ComposeUtils.updateSlot(composerImpl, SlotKeys.arrangementKey, localMap);
            ComposeUtils.updateSlot(composerImpl, SlotKeys.hashKey, Integer.valueOf(compoundKeyHash));
            ComposeUtils.clearSlot(composerImpl, SlotKeys.dataKey);
            ComposeUtils.updateSlot(composerImpl, SlotKeys.modifierKey, materializedModifier);
            composerImpl.startReplaceGroup(1202393389);
            // One tab is emitted per LiquidGlassTool entry, in declaration order. Since activeTool
            // is dereferenced above, exactly one tab is selected.
            for (LiquidGlassTool tool : LiquidGlassTool.getEntries()) {
                boolean selected = activeTool == tool;
                long backgroundColor;
                if (selected) {
                    // The branches open groups with different keys, so a selection change replaces
                    // the slots instead of reusing them. The unselected branch opens an empty
                    // group to keep both branches balanced.
                    composerImpl.startReplaceGroup(398906264);
                    ThemeScope selectedTheme = KeyHolder.GROUP_KEY;
                    backgroundColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.selectedBackground;
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(398907279);
                    composerImpl.endReplaceGroup(false);
                    ColorValue.Companion.getClass();
                    backgroundColor = 0L;
                }
                AnimatedValue stateAnimateColor = ColorAnimations.animateColor(backgroundColor, StreamCloser.tweenSpec(150, 0, null, 6), "LiquidGlassTabBg", composerImpl, 432, 8);
                long textColor;
                if (selected) {
                    // Neither text branch closes its group; the single endReplaceGroup after the
                    // if closes whichever one was started.
                    composerImpl.startReplaceGroup(398914795);
                    ThemeScope selectedTheme = KeyHolder.GROUP_KEY;
                    textColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.selectedText;
                } else {
                    composerImpl.startReplaceGroup(398916052);
                    ThemeScope unselectedTheme = KeyHolder.GROUP_KEY;
                    textColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.unselectedText;
                }
                composerImpl.endReplaceGroup(false);
                // This uses the same tween arguments as the background animation, so text and
                // background colours change together.
                AnimatedValue stateAnimateColor2 = ColorAnimations.animateColor(textColor, StreamCloser.tweenSpec(150, 0, null, 6), "LiquidGlassTabColor", composerImpl, 432, 8);
                RoundedCornerShape roundedCornerShape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(DimenConstants.tabRadius);
                long color = ((ColorValue) stateAnimateColor.getValue()).value;
                // Weight 1 with fill gives every tab an equal share of the row width.
                Modifier modifierHeight = androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(Modifier.Companion.then(new LayoutWeightElement(1.0f, true)), 32.0f);
                // Mask 112 selects the bits for onToolSelected, and 32 marks it as changed. The
                // non-short-circuit | makes changedInt record the ordinal on every pass.
                boolean changedTool = (updateChangedFlags & 112) == 32 | composerImpl.changedInt(tool.ordinal());
                Object rememberedValue = composerImpl.rememberedValue();
                // The click action is rebuilt only when the handler or the tool changed, or when
                // nothing is remembered yet. Otherwise SurfaceItem gets the same instance.
                if (changedTool || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new ActionDispatcher4(onToolSelected, tool, (byte) 12);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ShapedBoxes.SurfaceItem((Action) rememberedValue, modifierHeight, false, roundedCornerShape, color, 0L, 0.0f, 0.0f, null, null, StateFlowFactory.rememberComposableLambda(-1823182023, new TabLambda(tool, selected, stateAnimateColor2, (byte) 6), composerImpl), composerImpl, 0, 996);
            }
            composerImpl.endReplaceGroup(false);
            // Closes the group opened by prepare() for the row node.
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            PageLambda pageLambda = new PageLambda(activeTool, onToolSelected, modifier, changed, (byte) 2);
            ((RestartScopeImpl) endRestartGroup).updateScope = pageLambda;
        }
    }
}
