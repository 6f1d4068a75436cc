/*
 * Composable that shows the global colour adjustment UI and animates between panels whenever the
 * GlobalProcessType held by type changes. render first folds the change state of each argument
 * into four flag words. It then either skips its group or runs AnimatedContent with a remembered
 * ColorAdjustPanel content lambda, which receives every argument except modifier and type. After
 * the group ends, render registers a ParamsLambda holding all arguments, so Compose can rerun
 * render alone for this scope.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function3;

public abstract class GlobalAdjustScreen {
    /**
     * Parameter i is the caller's changed-flag word for the first ten parameters, with three bits
     * per parameter from bit 1 upward and bit 0 forcing execution. The remaining parameters have
     * no caller flags and are always compared here.
     */
    public static final void render(Modifier modifier, ColorProcessType.Global type, GlobalAdjustParams params, List previewBitmaps, List lutPreviewBitmaps, Map thumbnailBitmaps, Bitmap originalBitmap, String selectedFilterName, UnaryFunction onToggleSection, UnaryFunction onToggleLutPanel, UnaryFunction onSelectLutFilter, BinaryLambda onAdjustValueChanged, UnaryFunction onAdjustValueChangeFinished, UnaryFunction onToggleMitchell, UnaryFunction onSetMitchellLevel, UnaryFunction onRegenerateMitchell, LutGenerator mitchellLut, BinaryLambda onMitchellBeforeStart, Function3 onMitchellBeforeEnd, UnaryFunction onToggleEffect, UnaryFunction onClickOpticalKernel, UnaryFunction onKernelParams, UnaryFunction onToggleWarm, UnaryFunction onWarmParams, UnaryFunction onToggleApertureExpand, UnaryFunction onToggleCrush, UnaryFunction onToggleStyle, UnaryFunction onAberration, Supplier2 onOpticalKernelChannelFactory, Supplier2 onScalarToggle, boolean isDefaultGroup, boolean isDefaultLight, Supplier2 onSizeChanged, Supplier2 onCurvature, Supplier2 onBriccord, UnaryFunction onRotationBorder, UnaryFunction onScaleOnRight, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed group key pairs this restart group with endRestartGroup below. Every path,
        // whether it skips or not, must reach that end call.
        composerImpl.startRestartGroup(226648639);
        // Each parameter gets a 3-bit slot. A changed value writes 4 and an unchanged one writes
        // 2, shifted three bits per position. So for params, the third slot, a new value adds 256
        // and an equal one adds 128. changed compares by equality, while changedInstance, used for
        // the bitmap and the callbacks, compares identity.
        int dirtyBase = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(type) ? 32 : 16)
                | (composerImpl.changed(params) ? 256 : 128) | (composerImpl.changed(previewBitmaps) ? 2048 : 1024)
                | (composerImpl.changed(lutPreviewBitmaps) ? 16384 : 8192);
        int dirtyMap = dirtyBase | (composerImpl.changed(thumbnailBitmaps) ? 131072 : 65536);
        int dirtyBitmap = dirtyMap | (composerImpl.changedInstance(originalBitmap) ? 1048576 : 524288);
        int dirtyName = dirtyBitmap | (composerImpl.changed(selectedFilterName) ? 8388608 : 4194304);
        int dirtySection = dirtyName | (composerImpl.changedInstance(onToggleSection) ? 67108864 : 33554432);
        int dirty = dirtySection | (composerImpl.changedInstance(onToggleLutPanel) ? 536870912 : 268435456);
        // The extra words hold up to ten slots each. They start from zero rather than from i, so
        // only dirty carries the force bit.
        int dirty1 = (composerImpl.changedInstance(onSelectLutFilter) ? 4 : 2) | (composerImpl.changedInstance(onAdjustValueChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onAdjustValueChangeFinished) ? 256 : 128) | (composerImpl.changedInstance(onToggleMitchell) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSetMitchellLevel) ? 16384 : 8192) | (composerImpl.changedInstance(onRegenerateMitchell) ? 131072 : 65536)
                | (composerImpl.changed(mitchellLut) ? 1048576 : 524288) | (composerImpl.changedInstance(onMitchellBeforeStart) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMitchellBeforeEnd) ? 67108864 : 33554432) | (composerImpl.changedInstance(onToggleEffect) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onClickOpticalKernel) ? 4 : 2) | (composerImpl.changedInstance(onKernelParams) ? 32 : 16)
                | (composerImpl.changedInstance(onToggleWarm) ? 256 : 128) | (composerImpl.changedInstance(onWarmParams) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggleApertureExpand) ? 16384 : 8192) | (composerImpl.changedInstance(onToggleCrush) ? 131072 : 65536)
                | (composerImpl.changedInstance(onToggleStyle) ? 1048576 : 524288) | (composerImpl.changedInstance(onAberration) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onOpticalKernelChannelFactory) ? 67108864 : 33554432) | (composerImpl.changedInstance(onScalarToggle) ? 536870912 : 268435456);
        int dirty3 = (composerImpl.changed(isDefaultGroup) ? 4 : 2) | (composerImpl.changed(isDefaultLight) ? 32 : 16)
                | (composerImpl.changedInstance(onSizeChanged) ? 256 : 128) | (composerImpl.changedInstance(onCurvature) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBriccord) ? 16384 : 8192) | (composerImpl.changedInstance(onRotationBorder) ? 131072 : 65536)
                | (composerImpl.changedInstance(onScaleOnRight) ? 1048576 : 524288);
        // The mask keeps bit 0 and the unchanged bit of every slot. A word therefore equals
        // 0x12492492 only when all its slots read unchanged and the force bit is clear. dirty3
        // checks its seven slots with the narrower 0x92493. Example: if only onToggleWarm changed,
        // dirty2 holds 256 instead of 128 in its third slot, the test fails, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x92493) != 599186,
                dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped as a whole.
            // No parameter here has a default to compute.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean rootKey = ComposerKt.isTraceInProgress();
            // This value is the target state for AnimatedContent. A transition starts when it
            // differs from the previous target.
            GlobalProcessType processType = type.getType();
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The transition function is built only when the slot is empty, on first composition.
            // The same instance is reused afterwards, so AnimatedContent sees a stable argument.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ModeSwitchFunction((byte) 13);
                composerImpl.updateRememberedValue(remembered);
            }
            // The expression dirty << 3 & 0x70 moves the modifier slot from bits 1-3 to bits 4-6,
            // the slot of the second AnimatedContent parameter, so a changed modifier's 4 becomes
            // 32. The content lambda keeps one instance under its own key while its block is
            // updated with the latest arguments.
            AnimatedContentKt.AnimatedContent(processType, modifier, (UnaryFunction) remembered, alignment,
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-370668066, true,
                    new ColorAdjustPanel(previewBitmaps, lutPreviewBitmaps, thumbnailBitmaps, originalBitmap, selectedFilterName, onToggleSection, onToggleLutPanel, onSelectLutFilter, onAdjustValueChanged, onScalarToggle, onAdjustValueChangeFinished, params, onToggleApertureExpand, isDefaultGroup, isDefaultLight, onSizeChanged, onCurvature,
                    onScaleOnRight, onBriccord, onToggleCrush, onRotationBorder, onToggleMitchell, onToggleEffect, onClickOpticalKernel, onKernelParams, onToggleWarm, onWarmParams, onOpticalKernelChannelFactory, onToggleStyle, onAberration, mitchellLut, onSetMitchellLevel, onRegenerateMitchell, onMitchellBeforeStart, onMitchellBeforeEnd), composerImpl, 54),
                    composerImpl, dirty << 3 & 0x70 | 0x180d80, 48);
        } else {
            // Nothing changed and no force bit is set, so the previously emitted content is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group read state that can invalidate it. The stored
        // ParamsLambda then lets Compose rerun render with the same arguments and caller flags
        // without recomposing the parent.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ParamsLambda block = new ParamsLambda(modifier, type, params, previewBitmaps, lutPreviewBitmaps, thumbnailBitmaps, originalBitmap, selectedFilterName, onToggleSection, onToggleLutPanel, onSelectLutFilter, onAdjustValueChanged, onAdjustValueChangeFinished, onToggleMitchell, onSetMitchellLevel,
                    onRegenerateMitchell, mitchellLut, onMitchellBeforeStart, onMitchellBeforeEnd, onToggleEffect, onClickOpticalKernel, onKernelParams, onToggleWarm, onWarmParams, onToggleApertureExpand, onToggleCrush, onToggleStyle, onAberration, onOpticalKernelChannelFactory, onScalarToggle, isDefaultGroup, isDefaultLight, onSizeChanged, onCurvature, onBriccord,
                    onRotationBorder, onScaleOnRight, i);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }
}
