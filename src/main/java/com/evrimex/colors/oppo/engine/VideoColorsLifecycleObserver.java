/*
 * Lifecycle observer with two behaviors chosen by mode, and first and second are cast to the types
 * that mode expects. Mode 0 refreshes a camera permission status on one chosen event. Other modes
 * resume playback of the video colors engine on ON_RESUME when conditions allow, and pause it on
 * ON_PAUSE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoColorsLifecycleObserver implements ChannelRouter {
    public final byte mode;
    /**
     * The types of first and second depend on mode; a mismatched pair throws ClassCastException on
     * the first event.
     */
    public final Object first;
    public final Object second;

    public VideoColorsLifecycleObserver(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLifecycleEvent(bt2 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.mode) {
            case 0: {
                LifecycleEvent lifecycleEvent2 = (LifecycleEvent) this.first;
                CameraPermissionState permissionState = (CameraPermissionState) this.second;
                if (lifecycleEvent != lifecycleEvent2) return;
                // When the status equals PassThroughHandler.INSTANCE, the status is not fetched or
                // stored again.
                if (Intrinsics.areEqual(permissionState.getStatus(), PassThroughHandler.INSTANCE)) return;
                ColorMarker granted = permissionState.fetchStatus();
                permissionState.statusState.setValue(granted);
                return;
            }
            default: {
                VideoColorsEngineViewModel viewModel = (VideoColorsEngineViewModel) this.first;
                ValueReader hasFrames = (ValueSetter) this.second;
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    boolean isProcessing = ((VideoColorsUiState) viewModel.getUiState().getValue()).getBatchProcessState() instanceof ResumableBatchState;
                    boolean isExporting = ((ExportState) viewModel.getExportState().getValue()).exporting;
                    // Playback resumes only when a resumable batch exists, nothing is exporting
                    // and hasFrames is false. For example, an export in progress keeps playback
                    // paused.
                    if (isProcessing && !isExporting && !((Boolean) hasFrames.getValue()).booleanValue()) {
                        viewModel.play();
                        return;
                    }
                    return;
                }
                // Events other than ON_RESUME and ON_PAUSE are ignored.
                if (lifecycleEvent != LifecycleEvent.ON_PAUSE) return;
                viewModel.pause();
                return;
            }
        }
    }
}
