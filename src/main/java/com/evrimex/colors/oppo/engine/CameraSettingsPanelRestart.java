/*
 * Captures every argument of one CameraSettingsPanel.Content call so that the call can be replayed
 * later with a new Composer. The constructor copies the sixteen values into final fields, and
 * invoke passes them back in the same order, followed by the composer from its first argument and
 * a changed-flags value. Because the fields are set only once, each replay draws the panel with
 * the state captured at construction; newer state needs a new instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Recomposition lambda that reinvokes CameraSettingsPanel.Content with the captured camera state
 * and change callbacks. The second invoke argument is ignored.
 */
public final class CameraSettingsPanelRestart implements BinaryLambda {
    public final Modifier modifier;
    public final CameraUiState uiState;
    public final UnaryFunction onUiStateChange;
    public final CameraOption cameraOption;
    public final UnaryFunction onCameraOptionChange;
    public final int rotation;
    public final UnaryFunction onRotationChange;
    public final WBMode wbMode;
    public final UnaryFunction onWbModeChange;
    public final CameraSetting cameraSetting;
    public final FocusMode focusMode;
    public final UnaryFunction onFocusModeChange;
    public final boolean enabled;
    public final IsoMode isoMode;
    public final UnaryFunction onIsoModeChange;
    public final float ratio;

    /**
     * Each current value is followed by its change callback (uiState with onUiStateChange,
     * rotation with onRotationChange and so on), and the fields keep that pairing for Content.
     */
    public CameraSettingsPanelRestart(Modifier modifier, CameraUiState uiState, UnaryFunction onUiStateChange,
            CameraOption cameraOption, UnaryFunction onCameraOptionChange, int rotation,
            UnaryFunction onRotationChange, WBMode wbMode, UnaryFunction onWbModeChange, CameraSetting cameraSetting,
            FocusMode focusMode, UnaryFunction onFocusModeChange, boolean enabled, IsoMode isoMode,
            UnaryFunction onIsoModeChange, float ratio, int mask) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onUiStateChange = onUiStateChange;
        this.cameraOption = cameraOption;
        this.onCameraOptionChange = onCameraOptionChange;
        this.rotation = rotation;
        this.onRotationChange = onRotationChange;
        this.wbMode = wbMode;
        this.onWbModeChange = onWbModeChange;
        this.cameraSetting = cameraSetting;
        this.focusMode = focusMode;
        this.onFocusModeChange = onFocusModeChange;
        this.enabled = enabled;
        this.isoMode = isoMode;
        this.onIsoModeChange = onIsoModeChange;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException before
        // Content runs.
        Composer composer = (Composer) obj;
        // The flags come from the constant 4161 on every call. They do not depend on constructor
        // arguments.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(4161);
        // The argument order must match Content's parameters exactly: most callbacks share the
        // UnaryFunction type, so a swap would still compile but would send changes to the wrong
        // setting.
        CameraSettingsPanel.Content(modifier, uiState, onUiStateChange, cameraOption, onCameraOptionChange, rotation,
                onRotationChange, wbMode, onWbModeChange, cameraSetting, focusMode, onFocusModeChange, enabled,
                isoMode, onIsoModeChange, ratio, composer, updatedFlags);
        // Always returns the shared unit instance, whatever the panel does.
        return UnitValue.INSTANCE;
    }
}
