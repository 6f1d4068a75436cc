/*
 * Switches the smart cinemagraph effect when invoked: mode 0 sets OVERLAY_ERASE and any other mode
 * sets SKY_ERASE on the stateHolder's smartCinemagraph value, after the playback check.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackTextureAction implements Function0 {
    public final byte mode;
    public final boolean enabled;
    public final CinemagraphUiState uiState;
    public final CinemagraphViewModel viewModel;
    public final SmartCinemagraphToolRepository stateHolder;

    public PlaybackTextureAction(boolean enabled, CinemagraphUiState uiState, CinemagraphViewModel viewModel, SmartCinemagraphToolRepository stateHolder, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Playback is toggled only when enabled is false and the captured uiState reports
                // playing; with enabled true the effect changes while playback continues.
                if (!this.enabled && this.uiState.isPlaying()) {
                    this.viewModel.togglePlayback();
                }
                SmartCinemagraphToolRepository smartCinemagraphToolRepository = this.stateHolder;
                smartCinemagraphToolRepository.smartCinemagraph.setValue(CinemagraphEffectType.OVERLAY_ERASE);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, with the same playback check.
            default:
                if (!this.enabled && this.uiState.isPlaying()) {
                    this.viewModel.togglePlayback();
                }
                this.stateHolder.smartCinemagraph.setValue(CinemagraphEffectType.SKY_ERASE);
                return Unit.INSTANCE;
        }
    }
}
