/*
 * Composable that draws a dashed border on a modifier's canvas unless gridMode equals
 * EmptyKey.INSTANCE. It builds a dash effect of 10-pixel dashes and 20-pixel gaps, remembers a
 * BorderRenderFunction made from gridMode and that effect, and hands it to
 * CanvasHelper.drawCanvas. Skipping and restarting follow the Compose restart-group protocol, with
 * a restart lambda registered at the end.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class DashedBorderHelper {
    public static final ModuleNotifier INVALID_NOTIFIER = new ModuleNotifier("InvalidModuleNotifier", (byte) 3, false);
    public static EffectSettings cachedEffect;

    public static final void drawDashedBorder(Modifier modifier, GridMode gridMode, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1650926439);
        // Bit 32 marks gridMode as changed and 16 as unchanged; the chosen bit is ORed into the
        // caller's flags.
        int i2 = (composerImpl.changed(gridMode) ? 32 : 16) | i;
        // The body can be skipped only when (i2 & 0x13) equals 18 and bit 0 is clear; for example,
        // i=2 with an unchanged gridMode gives i2=18.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            StringKey key = ProcessorHolder.DEFAULT;
            // The empty-mode branch still opens and closes a replace group so the group structure
            // stays consistent between branches.
            if (!gridMode.equals(EmptyKey.INSTANCE)) {
                composerImpl.startReplaceGroup(1079414622);
                InstanceHolder2 instanceHolder2 = EngineConstants7.Companion;
                // 10px dashes separated by 20px gaps
                float[] intervals = {10.0f, 20.0f};
                instanceHolder2.getClass();
                AndroidPathEffect dashEffect = PathEffectFactory.createDashEffect(intervals, 0.0f);
                boolean gridModeChanged = (i2 & 0x70) == 32 || composerImpl.changed(gridMode);
                boolean invalid = composerImpl.changed(dashEffect) | gridModeChanged;
                Object value = composerImpl.rememberedValue();
                // Rebuild the draw callback only when its inputs changed or nothing is remembered yet
                if (!invalid) {
                    Composer.Companion.getClass();
                    invalid = value == Composer.Companion.getEmpty();
                }
                if (invalid) {
                    value = new BorderRenderFunction(gridMode, dashEffect, (byte) 22);
                    composerImpl.updateRememberedValue(value);
                }
                CanvasHelper.drawCanvas(6, modifier, composerImpl, (UnaryFunction) value);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1087899291);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the original modifier, gridMode and flags.
            ActionDispatcher block = new ActionDispatcher(modifier, gridMode, i, (byte) 28);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
