/*
 * Coroutine exception handler bound to an image frame view model. On a failure it logs the
 * throwable's description at info level when that level is enabled for the logger's tag. It then
 * resets the view model's UI state to idle and launches a follow-up coroutine in the view model's
 * scope that carries the throwable.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import android.util.Log;

import renrevik.ui.image.frame.frame.ImageFrameViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImageFrameErrorHandler extends ContextElementBase implements ExceptionHandlerElement {
    public final ImageFrameViewModel viewModel;

    public ImageFrameErrorHandler(final ImageFrameViewModel viewModel) {
        super(ExceptionHandlerKeys.KEY);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(final CoroutineContext context, final Throwable throwable) {
        final ImageFrameViewModel viewModel = this.viewModel;
        final DebugLogger logger = (DebugLogger) viewModel.logger;
        final String tag = logger.tag;
        // Level 4 is Log.INFO, so the description is built only when info logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 4)) {
            final String string = ThrowableFormatter.describe(throwable).toString();
            Log.i(tag, (string == null) ? "null" : string);
        }
        final kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel._uiState;
        MutableStateFlow flow;
        Object value;
        // Compare-and-set retry loop: it rereads the current state and retries if another writer
        // changed it in between, so a concurrent update is never overwritten with a stale copy.
        do {
            flow = (MutableStateFlow) uiState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                ImageFrameUiState.copy((ImageFrameUiState) value, IdleState.INSTANCE, null, null, null, 0, null, 62)));
        // Runs after the reset, so the state is already idle when the coroutine is launched.
        Launcher.launch(ScopeProvider.scopeOf(viewModel), null, null, new CoroutineStateLambda(viewModel, throwable, null, (byte) 12), 3);
    }
}
