/*
 * Composable body of the global adjust panel. It first records which of its many arguments changed
 * since the last composition and skips its content when none did. Otherwise it runs
 * AnimatedContent keyed on the active GlobalProcessType, and ProcessUiRenderer draws each state
 * from the options and callbacks. After the group closes, it registers AdjustParamsInvoker so the
 * runtime can call the panel again with the same arguments.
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
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function3;

public abstract class GlobalAdjustPanelKt {

    /**
     * $changed, $dirty and $dirty1 carry caller-supplied change bits for the parameters in order,
     * ten per word; $composer is the composition the panel is written into.
     */
    public static final void adjustPanel(Modifier $this$adjustPanel, ColorProcessType.Global activeProcessType,
            GlobalAdjustParams adjustOptions, List vignetteOptions, List filmGrainOptions, Map grainScaleOptions,
            Bitmap subjectBitmap, String heatMap, Consumer3 onSubjectSelected, Consumer3 onGuidedOpacityChanged,
            Consumer3 onApplyGuidedAdjustment, Function2 onDismissDialog, Consumer3 dialogType,
            boolean certificateEnabled, boolean premium, Action onStandaloneClick, Action onCertificateClick,
            Consumer3 onLensProfileSelected, Consumer3 onLutTypeClicked, Consumer3 onGuidedClicked,
            Consumer3 onLightLinerGuidedClicked, Consumer3 onColorLinerGuidedClicked,
            Consumer3 onGuidedGradientClicked, Consumer3 onGuidedGradientEnableChanged,
            Consumer3 onCropAspectRatioChanged, Consumer3 onCropRotationChanged, Consumer3 onCropTriggered,
            Consumer3 onCompareClicked, Consumer3 onLocalAdjustClicked, Consumer3 onFilterToggleClicked,
            Action onCropRotateClicked, Action onStrengthDecrement, Consumer3 onAiOptionsClicked,
            Consumer3 onGuidedViewModeChanged, Consumer3 onLineardGuidedSelected, Action onCropWithPaddingClicked,
            Action onSecondaryClick, boolean secondaryEnabled, Consumer3 onSecondaryChanged,
            Consumer3 onSecondaryApplied, Consumer3 onSecondarySelected, LutRepository onLutProfileSelected,
            Function2 onLutStrengthChanged, Function3 onTabSelected, Action onCancelProcess,
            Composer $composer, int $changed, int $dirty, int $dirty1) {
        // Each getClass() throws NullPointerException for a null argument; subjectBitmap, heatMap,
        // dialogType and the callbacks after onSecondaryClick are not checked here.
        adjustOptions.getClass();
        vignetteOptions.getClass();
        filmGrainOptions.getClass();
        grainScaleOptions.getClass();
        onSubjectSelected.getClass();
        onGuidedOpacityChanged.getClass();
        onApplyGuidedAdjustment.getClass();
        onDismissDialog.getClass();
        onLensProfileSelected.getClass();
        onLutTypeClicked.getClass();
        onGuidedClicked.getClass();
        onLightLinerGuidedClicked.getClass();
        onColorLinerGuidedClicked.getClass();
        onGuidedGradientClicked.getClass();
        onGuidedGradientEnableChanged.getClass();
        onCropAspectRatioChanged.getClass();
        onCropRotationChanged.getClass();
        onCropTriggered.getClass();
        onCompareClicked.getClass();
        onLocalAdjustClicked.getClass();
        onFilterToggleClicked.getClass();
        onStrengthDecrement.getClass();
        onAiOptionsClicked.getClass();
        onGuidedViewModeChanged.getClass();
        onLineardGuidedSelected.getClass();
        onCropWithPaddingClicked.getClass();
        onSecondaryClick.getClass();
        Composer composer = (Composer) $composer;
        // The fixed key marks this call site in the slot table; it must be matched by the
        // endRestartGroup call below on both the executing and the skipping path.
        composer.startRestartGroup(81197186);
        // Each parameter gets a bit pair telling whether it changed since the last composition.
        int flags0 = $changed | (composer.changed($this$adjustPanel) ? 4 : 2)
                | (composer.changed(activeProcessType) ? 32 : 16)
                | (composer.changed(adjustOptions) ? 256 : 128)
                | (composer.changed(vignetteOptions) ? 2048 : 1024)
                | (composer.changed(filmGrainOptions) ? 16384 : 8192)
                | (composer.changed(grainScaleOptions) ? 131072 : 65536)
                | (composer.changedInstance(subjectBitmap) ? 1048576 : 524288)
                | (composer.changed(heatMap) ? 8388608 : 4194304)
                | (composer.changedInstance(onSubjectSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onGuidedOpacityChanged) ? 536870912 : 268435456);
        // For each three-bit slot of $dirty, a verdict the caller already supplied (either bit of
        // masks 6, 0x30, 0x180 and so on) is kept, and the composer is asked only when both bits
        // are clear.
        int flags1 = $dirty;
        if (($dirty & 6) == 0) {
            flags1 |= composer.changedInstance(onApplyGuidedAdjustment) ? 4 : 2;
        }
        if (($dirty & 0x30) == 0) {
            flags1 |= composer.changedInstance(onDismissDialog) ? 32 : 16;
        }
        if (($dirty & 0x180) == 0) {
            flags1 |= composer.changedInstance(dialogType) ? 256 : 128;
        }
        if (($dirty & 0xc00) == 0) {
            flags1 |= composer.changed(certificateEnabled) ? 2048 : 1024;
        }
        if (($dirty & 0x6000) == 0) {
            flags1 |= composer.changed(premium) ? 16384 : 8192;
        }
        if (($dirty & 0x30000) == 0) {
            flags1 |= composer.changedInstance(onStandaloneClick) ? 131072 : 65536;
        }
        if (($dirty & 0x180000) == 0) {
            flags1 |= composer.changedInstance(onCertificateClick) ? 1048576 : 524288;
        }
        if (($dirty & 0xc00000) == 0) {
            flags1 |= composer.changedInstance(onLensProfileSelected) ? 8388608 : 4194304;
        }
        if (($dirty & 0x6000000) == 0) {
            flags1 |= composer.changedInstance(onLutTypeClicked) ? 67108864 : 33554432;
        }
        if (($dirty & 0x30000000) == 0) {
            flags1 |= composer.changedInstance(onGuidedClicked) ? 536870912 : 268435456;
        }
        // flags2 and flags3 are built only from the composer's own checks; no caller bits are
        // merged into them.
        int flags2 = (composer.changedInstance(onLightLinerGuidedClicked) ? 4 : 2)
                | (composer.changedInstance(onColorLinerGuidedClicked) ? 32 : 16)
                | (composer.changedInstance(onGuidedGradientClicked) ? 256 : 128)
                | (composer.changedInstance(onGuidedGradientEnableChanged) ? 2048 : 1024)
                | (composer.changedInstance(onCropAspectRatioChanged) ? 16384 : 8192)
                | (composer.changedInstance(onCropRotationChanged) ? 131072 : 65536)
                | (composer.changedInstance(onCropTriggered) ? 1048576 : 524288)
                | (composer.changedInstance(onCompareClicked) ? 8388608 : 4194304)
                | (composer.changedInstance(onLocalAdjustClicked) ? 67108864 : 33554432)
                | (composer.changedInstance(onFilterToggleClicked) ? 536870912 : 268435456);
        int flags3 = (composer.changedInstance(onCropRotateClicked) ? 4 : 2)
                | (composer.changedInstance(onStrengthDecrement) ? 32 : 16)
                | (composer.changedInstance(onAiOptionsClicked) ? 256 : 128)
                | (composer.changedInstance(onGuidedViewModeChanged) ? 2048 : 1024)
                | (composer.changedInstance(onLineardGuidedSelected) ? 16384 : 8192)
                | (composer.changedInstance(onCropWithPaddingClicked) ? 131072 : 65536)
                | (composer.changedInstance(onSecondaryClick) ? 1048576 : 524288)
                | (composer.changed(secondaryEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondaryChanged) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecondaryApplied) ? 536870912 : 268435456);
        // The second slot of flags4 is forced to 0x30, both bits set, so its low bit always passes
        // the unchanged test below.
        int flags4 = (($dirty1 & 6) == 0
                ? $dirty1 | (composer.changedInstance(onSecondarySelected) ? 4 : 2)
                : $dirty1) | 0x30;
        // When bit 0x200 of $dirty1 is clear, onLutProfileSelected is compared with changed, which
        // uses equals; when it is set, changedInstance compares identity.
        if (($dirty1 & 0x180) == 0) {
            flags4 |= (($dirty1 & 0x200) == 0
                    ? composer.changed(onLutProfileSelected)
                    : composer.changedInstance(onLutProfileSelected)) ? 256 : 128;
        }
        if (($dirty1 & 0xc00) == 0) {
            flags4 |= composer.changedInstance(onLutStrengthChanged) ? 2048 : 1024;
        }
        if (($dirty1 & 0x6000) == 0) {
            flags4 |= composer.changedInstance(onTabSelected) ? 16384 : 8192;
        }
        if (($dirty1 & 0x30000) == 0) {
            flags4 |= composer.changedInstance(onCancelProcess) ? 131072 : 65536;
        }
        // Mask 0x12492493 keeps bit 0 and the low "same" bit of every slot. With all ten slots
        // unchanged, for example 2, 16, 128 and so on, the masked word is 0x12492492 = 306783378
        // and the body is skipped. If adjustOptions changed, its slot holds 256 instead of 128,
        // bit 7 drops out, and the body runs. flags4 uses the shorter mask 0x12493 because it has
        // only six slots.
        if (composer.shouldExecute((flags0 & 0x12492493) != 306783378 || (flags1 & 0x12492493) != 306783378
                || (flags2 & 0x12492493) != 306783378 || (flags3 & 0x12492493) != 306783378
                || (flags4 & 0x12493) != 74898,
                flags0 & 1)) {
            // The defaults bracket contains only the skip: when bit 0 of $changed is set and
            // defaults are still valid, the rest of this defaults group is skipped.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            PanelConstant panelConstant = PanelConstants.DEFAULT;
            GlobalProcessType type = activeProcessType.getType();
            Alignment.Companion.getClass();
            // Passed as AnimatedContent's content alignment; the two nulls after it are the label
            // and content key, which the final argument 48 (bits 4 and 5) marks as defaulted.
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The transition spec is created only while the slot still holds the empty marker and
            // then stored, so later compositions pass AnimatedContent the same instance.
            Object transitionSpec = composer.rememberedValue();
            Composer.Companion.getClass();
            if (transitionSpec == ComposeHostCompanion.EMPTY) {
                transitionSpec = new TransitionLambda((byte) 19);
                composer.updateRememberedValue(transitionSpec);
            }
            // ProcessUiRenderer receives every option and callback except the modifier and the
            // process type, which go to AnimatedContent directly. In the changed word, (flags0 <<
            // 3) & 0x70 moves the modifier's slot into AnimatedContent's second slot, so a changed
            // modifier's 4 becomes 32. 0x180d80 marks the transition, alignment and content slots
            // with both bits. The target state's slot stays 0, so AnimatedContent checks it
            // itself.
            AnimatedContentKt.AnimatedContent(type, $this$adjustPanel,
                    (Consumer3) transitionSpec, alignment, null, null,
                    Function3Holder.rememberLambda(-727423037,
                            new ProcessUiRenderer(vignetteOptions, filmGrainOptions, grainScaleOptions, subjectBitmap,
                                    heatMap, onSubjectSelected, onGuidedOpacityChanged, onApplyGuidedAdjustment,
                                    onDismissDialog, onSecondaryClick, dialogType, adjustOptions, onSecondaryChanged,
                                    onSecondaryApplied, onGuidedViewModeChanged, onLineardGuidedSelected,
                                    onCropWithPaddingClicked, certificateEnabled, premium, onStandaloneClick,
                                    onCertificateClick, secondaryEnabled, onSecondarySelected, onLutProfileSelected,
                                    onLutStrengthChanged, onTabSelected, onCancelProcess, onCropAspectRatioChanged,
                                    onCropRotateClicked, onCropRotationChanged, onLensProfileSelected,
                                    onLutTypeClicked, onGuidedClicked, onFilterToggleClicked,
                                    onLightLinerGuidedClicked, onColorLinerGuidedClicked, onGuidedGradientClicked,
                                    onStrengthDecrement, onGuidedGradientEnableChanged, onCropTriggered,
                                    onCompareClicked, onAiOptionsClicked, onLocalAdjustClicked),
                            composer),
                    composer, ((flags0 << 3) & 0x70) | 0x180d80, 48);
        } else {
            // Nothing relevant changed, so the content written by the previous composition is kept
            // as is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope is needed; otherwise the invoker
        // captures all arguments plus the original three change words for a later call.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            AdjustParamsInvoker invoker = new AdjustParamsInvoker($this$adjustPanel, activeProcessType,
                    adjustOptions, vignetteOptions, filmGrainOptions, grainScaleOptions, subjectBitmap, heatMap,
                    onSubjectSelected, onGuidedOpacityChanged, onApplyGuidedAdjustment, onDismissDialog, dialogType,
                    certificateEnabled, premium, onStandaloneClick, onCertificateClick, onLensProfileSelected,
                    onLutTypeClicked, onGuidedClicked, onLightLinerGuidedClicked, onColorLinerGuidedClicked,
                    onGuidedGradientClicked, onGuidedGradientEnableChanged, onCropAspectRatioChanged,
                    onCropRotationChanged, onCropTriggered, onCompareClicked, onLocalAdjustClicked,
                    onFilterToggleClicked, onCropRotateClicked, onStrengthDecrement, onAiOptionsClicked,
                    onGuidedViewModeChanged, onLineardGuidedSelected, onCropWithPaddingClicked, onSecondaryClick,
                    secondaryEnabled, onSecondaryChanged, onSecondaryApplied, onSecondarySelected,
                    onLutProfileSelected, onLutStrengthChanged, onTabSelected, onCancelProcess, $changed, $dirty,
                    $dirty1);
            ((RecomposeScopeImpl) restartScope).updateScope(invoker);
        }
    }
}
