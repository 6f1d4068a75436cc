/*
 * Compose content lambda that draws the panel for the selected LiquidGlassTool. TEMPLATE calls
 * WatermarkComposer with the template style, metadata and both template actions; PRESETS calls
 * LiquidGlassPanels with the material preset and its action, each with the same padded modifier.
 * The second argument is the tool, the third the Composer and the fourth the change flags, and the
 * body is skipped when the flags show nothing changed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TemplateContentRenderer implements Function4 {
    /**
     * The first four fields feed the TEMPLATE branch; materialPreset and presetAction feed the
     * PRESETS branch.
     */
    public final TemplateStyle templateStyle;
    public final WatermarkMetadata watermarkMetadata;
    public final UnaryFunction templateAction;
    public final UnaryFunction watermarkAction;
    public final LiquidGlassMaterialPreset materialPreset;
    public final UnaryFunction presetAction;

    public TemplateContentRenderer(TemplateStyle templateStyle, WatermarkMetadata watermarkMetadata, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, LiquidGlassMaterialPreset liquidGlassMaterialPreset, UnaryFunction unaryFunction3) {
        this.templateStyle = templateStyle;
        this.watermarkMetadata = watermarkMetadata;
        this.templateAction = unaryFunction;
        this.watermarkAction = unaryFunction2;
        this.materialPreset = liquidGlassMaterialPreset;
        this.presetAction = unaryFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposerImpl composerImpl;
        Modifier paddedModifier;
        LiquidGlassTool tool = (LiquidGlassTool) obj2;
        int intValue = (Integer) obj4;
        // With no change info in bits 0x30, the tool is compared by ordinal: 32 if it changed, 16
        // if not.
        if ((intValue & 0x30) == 0) {
            composerImpl = (ComposerImpl) ((Composer) obj3);
            intValue |= composerImpl.changed(tool.ordinal()) ? 32 : 16;
        } else {
            composerImpl = (ComposerImpl) ((Composer) obj3);
        }
        // The body is skipped only when the masked flags equal 144 (bits 0x80 and 0x10 set, bit 0
        // clear); for example, flags of 0x20 run it.
        if (composerImpl.shouldExecute((intValue & 0x91) != 144, intValue & 1)) {
            RenderMarker marker = RenderMarkers.active;
            if (tool == LiquidGlassTool.TEMPLATE) {
                // Each branch opens its own replaceable group key so their slots stay separate,
                // and the shared endReplaceGroup closes whichever one was opened.
                composerImpl.startReplaceableGroup(1317985026);
                paddedModifier = PaddingKt.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                WatermarkComposer.compose(this.templateStyle, this.watermarkMetadata, this.templateAction, this.watermarkAction, paddedModifier, composerImpl, 24576);
            } else {
                if (tool != LiquidGlassTool.PRESETS) {
                    // Any other tool throws the exception built by ComposeBranches.unexpectedTool.
                    throw ComposeBranches.unexpectedTool(composerImpl, -2035695994, false);
                }
                composerImpl.startReplaceableGroup(1318468223);
                paddedModifier = PaddingKt.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                LiquidGlassPanels.compose(this.materialPreset, this.presetAction, paddedModifier, composerImpl, 384);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
