/*
 * Wraps one fixed view-model action as a no-argument supplier that returns UnitValue.INSTANCE. The
 * byte given to the constructor is stored as caseId and picks the action each time invoke() runs.
 * The actions are removing the active element, popping the back stack, resetting ambient sounds,
 * beginning or finishing a batch of adjustments, toggling playback, or resetting export state. One
 * instance always performs the same action, so each distinct action needs its own instance.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class CinemagraphActionSupplier implements Supplier2 {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final CinemagraphViewModel viewModel;

    public CinemagraphActionSupplier(CinemagraphViewModel cinemagraphViewModel, byte b) {
        this.caseId = b;
        this.viewModel = cinemagraphViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseId;
        CinemagraphViewModel cinemagraphViewModel = this.viewModel;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Ids 1, 2 and 4 to 10 all have the same effect, a single popBackStack() call, so any of
        // those ids gives the same behaviour.
        switch (b) {
            case 0:
                cinemagraphViewModel.removeActiveElement();
                break;
            case 1:
                cinemagraphViewModel.popBackStack();
                break;
            case 2:
                cinemagraphViewModel.popBackStack();
                break;
            case 3:
                cinemagraphViewModel.resetAmbientSounds();
                break;
            case 4:
                cinemagraphViewModel.popBackStack();
                break;
            case 5:
                cinemagraphViewModel.popBackStack();
                break;
            case 6:
                cinemagraphViewModel.popBackStack();
                break;
            case 7:
                cinemagraphViewModel.popBackStack();
                break;
            case 8:
                cinemagraphViewModel.popBackStack();
                break;
            case 9:
                cinemagraphViewModel.popBackStack();
                break;
            case 10:
                cinemagraphViewModel.popBackStack();
                break;
            case 11:
                // Id 11 calls the six begin methods in a fixed order: sky, effects, animation,
                // elements, overlays, audio. Id 12 calls the matching finish methods in the same
                // order, so an id-11 instance and an id-12 instance open and close all six
                // together.
                cinemagraphViewModel.beginSkyAdjust();
                cinemagraphViewModel.beginEffectsAdjust();
                cinemagraphViewModel.beginAnimationAdjust();
                cinemagraphViewModel.beginElementsAdjust();
                cinemagraphViewModel.beginOverlaysAdjust();
                cinemagraphViewModel.beginAudioAdjust();
                break;
            case 12:
                cinemagraphViewModel.finishSkyAdjust();
                cinemagraphViewModel.finishEffectsAdjust();
                cinemagraphViewModel.finishAnimationAdjust();
                cinemagraphViewModel.finishElementsAdjust();
                cinemagraphViewModel.finishOverlaysAdjust();
                cinemagraphViewModel.finishAudioAdjust();
                break;
            case 13:
                cinemagraphViewModel.togglePlayback();
                break;
            // Every id outside 0 to 13, including negative bytes, resets export state.
            default:
                cinemagraphViewModel.resetExportState();
                break;
        }
        return unitValue;
    }
}
