/*
 * Holds a mask processor and a render updater, and starts a DetectionCoroutine on the given
 * dispatcher for a UI state. The coroutine receives this controller along with the block, edits,
 * scope, key and error handler, so it can reach the processor, the updater and the job fields.
 * launch does nothing when the state has no image or the image has no bitmap.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ColorsController {
    public ColorsJob binderJob;
    public ColorsJob blockJob;
    public final MaskProcessor processor;
    public final ColorsRenderUpdater renderUpdater;

    public ColorsController(MaskProcessor maskProcessor, ColorsRenderUpdater colorsRenderUpdater) {
        this.processor = maskProcessor;
        this.renderUpdater = colorsRenderUpdater;
    }

    public final void launch(Dispatcher dispatcher, ImageColorsUiState state, String key, Object scope, ColorsBlock block, Consumer3 edits, Action errorHandler) {
        DetectionCoroutine action;
        ImageColorsUiState.Image img = state.getImage();
        // Nothing to process until the image has a bitmap.
        if ((img != null ? img.getBitmap() : null) != null) {
            action = new DetectionCoroutine(edits, block, scope, this, errorHandler, key, null);
            // CoroutineStart.DEFAULT schedules the coroutine at once on the dispatcher; launch
            // returns without waiting for it.
            BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) action);
        }
    }
}
