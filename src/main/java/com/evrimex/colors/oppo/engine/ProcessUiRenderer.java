/*
 * Draws the content area for the adjustment type that is currently selected. It does this as a
 * four-argument composable lambda that receives a scope, a GlobalProcessType, the Composer and the
 * changed flags. The constructor captures preset data, the global adjust params, undo and redo
 * state, and one callback per panel. invoke tests the type against each known type in turn. On a
 * match it opens a replace group and calls that type's panel function with the matching slice of
 * adjustParams and the callbacks it needs. None gives an empty placeholder, and an unknown type
 * throws.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class ProcessUiRenderer implements Function4 {
    /**
     * Preset list, groups and state map, passed only to the Presets branch.
     */
    public final List presetItems;
    public final List presetGroups;
    public final Map presetStates;
    /**
     * Bitmap shared by the Presets and Lut branches only.
     */
    public final Bitmap bitmap;
    public final String selectedPresetId;
    /**
     * onPresetSelected, onPresetApplyClick, onPresetAddClick, onPresetTabSelected and
     * onPresetSortSelected are used only by the Presets branch.
     */
    public final UnaryFunction onPresetSelected;
    public final UnaryFunction onPresetApplyClick;
    public final UnaryFunction onPresetAddClick;
    public final BinaryLambda onPresetTabSelected;
    /**
     * onClose is passed to every branch except None, so each panel can dismiss itself.
     */
    public final Supplier2 onClose;
    public final UnaryFunction onPresetSortSelected;
    /**
     * Source of every panel's UI state: each branch reads only the getter for its own type, for
     * example getHslUiState for Hsl.
     */
    public final GlobalAdjustParams adjustParams;
    public final UnaryFunction onLutCategoryClick;
    public final UnaryFunction onLutPackageClick;
    /**
     * Passed to every adjustment panel except Presets and Curves.
     */
    public final UnaryFunction onEnableChange;
    /**
     * Passed to every branch except Presets and None, Curves included.
     */
    public final UnaryFunction onModeSelected;
    public final Supplier2 onShowOriginalDown;
    /**
     * canUndo, canRedo, onUndo and onRedo go to every branch except Presets and None.
     */
    public final boolean canUndo;
    public final boolean canRedo;
    public final Supplier2 onUndo;
    public final Supplier2 onRedo;
    /**
     * Only the Lut and Curves branches receive compareEnabled.
     */
    public final boolean compareEnabled;
    public final UnaryFunction onLutImportClick;
    /**
     * lutGenerator, onLutImportClick, onLutIntensityChange, gestureHandler and onLutMoreClick
     * reach only the Lut branch.
     */
    public final LutGenerator lutGenerator;
    public final BinaryLambda onLutIntensityChange;
    public final Function3 gestureHandler;
    public final Supplier2 onLutMoreClick;
    public final UnaryFunction onCurvesChange;
    /**
     * Reset callback passed only to the Curves branch.
     */
    public final Supplier2 onCurvesReset;
    public final UnaryFunction onHslChange;
    public final UnaryFunction onLightnessChange;
    public final UnaryFunction onColorChange;
    public final UnaryFunction onEffectsChange;
    public final UnaryFunction onFilmOpticsChange;
    public final UnaryFunction onVignetteChange;
    public final UnaryFunction onGrainChange;
    public final UnaryFunction onDetailChange;
    /**
     * Reset callback passed only to the Detail branch.
     */
    public final Supplier2 onDetailReset;
    public final UnaryFunction onLensBlurChange;
    public final UnaryFunction onColorGradingChange;
    public final UnaryFunction onPointColorChange;
    /**
     * Pick callback passed only to the PointColor branch, alongside onPointColorChange.
     */
    public final UnaryFunction onPointColorPick;
    public final UnaryFunction onCalibrationChange;

    /**
     * Stores every argument as given, with no copying and no null checks, so later changes to the
     * lists or the map show up in later recompositions.
     */
    public ProcessUiRenderer(List presetItems, List presetGroups, Map presetStates, Bitmap bitmap, String selectedPresetId, UnaryFunction onPresetSelected, UnaryFunction onPresetApplyClick, UnaryFunction onPresetAddClick, BinaryLambda onPresetTabSelected, Supplier2 onClose, UnaryFunction onPresetSortSelected, GlobalAdjustParams adjustParams, UnaryFunction onLutCategoryClick, UnaryFunction onLutPackageClick, UnaryFunction onEnableChange, UnaryFunction onModeSelected, Supplier2 onShowOriginalDown, boolean canUndo, boolean canRedo, Supplier2 onUndo, Supplier2 onRedo, boolean compareEnabled, UnaryFunction onLutImportClick, LutGenerator lutGenerator, BinaryLambda onLutIntensityChange, Function3 gestureHandler, Supplier2 onLutMoreClick, UnaryFunction onCurvesChange, Supplier2 onCurvesReset, UnaryFunction onHslChange, UnaryFunction onLightnessChange, UnaryFunction onColorChange, UnaryFunction onEffectsChange, UnaryFunction onFilmOpticsChange, UnaryFunction onVignetteChange, UnaryFunction onGrainChange, UnaryFunction onDetailChange, Supplier2 onDetailReset, UnaryFunction onLensBlurChange, UnaryFunction onColorGradingChange, UnaryFunction onPointColorChange, UnaryFunction onPointColorPick, UnaryFunction onCalibrationChange) {
        this.presetItems = presetItems;
        this.presetGroups = presetGroups;
        this.presetStates = presetStates;
        this.bitmap = bitmap;
        this.selectedPresetId = selectedPresetId;
        this.onPresetSelected = onPresetSelected;
        this.onPresetApplyClick = onPresetApplyClick;
        this.onPresetAddClick = onPresetAddClick;
        this.onPresetTabSelected = onPresetTabSelected;
        this.onClose = onClose;
        this.onPresetSortSelected = onPresetSortSelected;
        this.adjustParams = adjustParams;
        this.onLutCategoryClick = onLutCategoryClick;
        this.onLutPackageClick = onLutPackageClick;
        this.onEnableChange = onEnableChange;
        this.onModeSelected = onModeSelected;
        this.onShowOriginalDown = onShowOriginalDown;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.compareEnabled = compareEnabled;
        this.onLutImportClick = onLutImportClick;
        this.lutGenerator = lutGenerator;
        this.onLutIntensityChange = onLutIntensityChange;
        this.gestureHandler = gestureHandler;
        this.onLutMoreClick = onLutMoreClick;
        this.onCurvesChange = onCurvesChange;
        this.onCurvesReset = onCurvesReset;
        this.onHslChange = onHslChange;
        this.onLightnessChange = onLightnessChange;
        this.onColorChange = onColorChange;
        this.onEffectsChange = onEffectsChange;
        this.onFilmOpticsChange = onFilmOpticsChange;
        this.onVignetteChange = onVignetteChange;
        this.onGrainChange = onGrainChange;
        this.onDetailChange = onDetailChange;
        this.onDetailReset = onDetailReset;
        this.onLensBlurChange = onLensBlurChange;
        this.onColorGradingChange = onColorGradingChange;
        this.onPointColorChange = onPointColorChange;
        this.onPointColorPick = onPointColorPick;
        this.onCalibrationChange = onCalibrationChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object typeArg, Object composerArg, Object changedArg) {
        int i;
        ProcessContentScope scope = (ProcessContentScope) scopeArg;
        GlobalProcessType contentType = (GlobalProcessType) typeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Both getClass() calls only throw NullPointerException for a null scope or a null type.
        scope.getClass();
        contentType.getClass();
        // When the bits under mask 48 are zero, the caller gave no changed state for contentType,
        // so the composer is asked. For example, intValue 0 with a new type becomes 32, and with
        // the same type it becomes 16.
        if ((intValue & 48) == 0) {
            if (((ComposerImpl) composer).changed(contentType)) {
                i = 32;
            } else {
                i = 16;
            }
            // The skip test below runs the body unless intValue & 145 equals 144. For example, 144
            // gives 144 and may skip, while 160 gives 128 and always runs.
            intValue |= i;
        }
        // The content is only emitted when the composer cannot skip this group.
        if (((ComposerImpl) composer).shouldExecute((intValue & 145) != 144, intValue & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Types are compared in a fixed chain. Each branch opens its own replace group with a
            // distinct key, so switching type replaces the previous panel's slot instead of
            // reusing it.
            if (contentType.equals(GlobalProcessType.None.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026133098);
                // None emits an empty Box at full width, so the area keeps a child but shows no
                // panel.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (ComposerImpl) composer, 6);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Presets.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026136354);
                // Presets passes null as its third argument and is the only branch that receives
                // no adjust-params state.
                PresetScreens.presetsContent(this.presetItems, this.presetGroups, null, this.presetStates, this.bitmap, this.selectedPresetId, this.onPresetSelected, this.onPresetApplyClick, this.onPresetAddClick, this.onPresetTabSelected, this.onClose, this.onPresetSortSelected, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Lut.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1746019112);
                // Lut takes the longest argument list. Its order differs from the other panels:
                // onClose comes after undo and redo, followed by compareEnabled and the bitmap.
                LutScreens.lutContent(null, this.adjustParams.getLutUiState(), this.onLutCategoryClick, this.onLutPackageClick, this.onEnableChange, this.onModeSelected, this.onShowOriginalDown, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onClose, this.compareEnabled, this.bitmap, this.onLutImportClick, this.lutGenerator, this.onLutIntensityChange, this.gestureHandler, this.onLutMoreClick, (ComposerImpl) composer, 0, 0, 1);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Curves.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1746965511);
                // Curves gets no onEnableChange, places onModeSelected after onRedo, and adds
                // compareEnabled and onCurvesReset. Its order must match curvesContent, not the
                // shared panel order.
                CurvesPanel.curvesContent(this.adjustParams.getCurvesUiState(), this.onCurvesChange, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onModeSelected, this.compareEnabled, this.onShowOriginalDown, this.onCurvesReset, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Hsl.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026203564);
                // Hsl and the Lightness, Color, Effects, Vignette, Grain, LensBlur, ColorGrading
                // and Calibration branches use one order: state, change callback, enable, mode,
                // canUndo, canRedo, undo, redo, show-original, close.
                HslPanel.hslContent(this.adjustParams.getHslUiState(), this.onHslChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Lightness.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026220826);
                LightnessSection.lightnessContent(this.adjustParams.getLightnessUiState(), this.onLightnessChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Color.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026238390);
                ColorPanel.colorContent(this.adjustParams.getColorUiState(), this.onColorChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Effects.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026255904);
                EffectsPanel.effectsContent(this.adjustParams.getEffectsUiState(), this.onEffectsChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.FilmOptics.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026273839);
                // FilmOptics uses the shared order but takes a leading null before its state.
                FilmOpticsLayout.filmOpticsContent(null, this.adjustParams.getFilmOpticsUiState(), this.onFilmOpticsChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Vignette.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026292165);
                VignetteRenderer.vignetteContent(this.adjustParams.getVignetteUiState(), this.onVignetteChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Grain.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026310070);
                GrainUiKt.grainContent(this.adjustParams.getGrainUiState(), this.onGrainChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Detail.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026327588);
                // Detail follows the shared order with onDetailReset inserted between onRedo and
                // onShowOriginalDown.
                DetailContentKt.detailContent(this.adjustParams.getDetailUiState(), this.onDetailChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onDetailReset, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.LensBlur.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026346565);
                LensBlurComposables.lensBlurContent(this.adjustParams.getLensBlurUiState(), this.onLensBlurChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.ColorGrading.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026364719);
                ColorGradingPanel.colorGradingContent(this.adjustParams.getColorGradingUiState(), this.onColorGradingChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.PointColor.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026383180);
                // PointColor inserts onPointColorPick right after its change callback and
                // otherwise keeps the shared order.
                PointColorHelper.pointColorContent(this.adjustParams.getPointColorUiState(), this.onPointColorChange, this.onPointColorPick, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (contentType.equals(GlobalProcessType.Type.Calibration.INSTANCE)) {
                ((ComposerImpl) composer).startReplaceGroup(1026403490);
                CalibrationPanel.calibrationContent(this.adjustParams.getCalibrationUiState(), this.onCalibrationChange, this.onEnableChange, this.onModeSelected, this.canUndo, this.canRedo, this.onUndo, this.onRedo, this.onShowOriginalDown, this.onClose, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                // A type matching none of the branches above ends here. The value that
                // invalidState builds from the composer and key 1026140341 is thrown, so any new
                // GlobalProcessType needs its own branch.
                throw ResourceUtils.invalidState((ComposerImpl) composer, 1026140341, false);
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Both the executed path and the skipped path return the Unit singleton as the lambda's
        // result.
        return UnitValue.INSTANCE;
    }
}
