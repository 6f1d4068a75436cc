/*
 * Handles errors from RemoveBackgroundViewModel flows. As a three-argument function it receives
 * the collector, the throwable and a continuation, builds a fresh instance holding that error, and
 * runs its body at once. The body logs the stack trace and atomically swaps the view model's UI
 * state for a copy carrying a UiMessage. Variant 0 and every other variant differ only in the
 * message text.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveBackgroundErrorContinuation extends ArityContinuation implements Function3 {

    public Throwable error;
    public final byte variant;
    public final RemoveBackgroundViewModel viewModel;

    public RemoveBackgroundErrorContinuation(RemoveBackgroundViewModel removeBackgroundViewModel, CoroutineContinuation continuation, byte b) {
        // Arity 3 matches the three arguments of invoke.
        super(3, continuation);
        this.variant = b;
        this.viewModel = removeBackgroundViewModel;
    }

    /**
     * The collector argument is ignored. Variant 0 builds a variant-0 instance and any other value
     * builds variant 1, and each call gets its own instance so the stored error is never shared.
     */
    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable th = (Throwable) throwable;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) continuation;
        switch (this.variant) {
            case 0:
                RemoveBackgroundErrorContinuation saveErrorContinuation = new RemoveBackgroundErrorContinuation(this.viewModel, coroutineContinuation, (byte) 0);
                saveErrorContinuation.error = th;
                // Runs the body synchronously and returns unit instead of suspending.
                saveErrorContinuation.invokeSuspend(UnitValue.unit);
                return UnitValue.unit;
            default:
                RemoveBackgroundErrorContinuation loadErrorContinuation = new RemoveBackgroundErrorContinuation(this.viewModel, coroutineContinuation, (byte) 1);
                loadErrorContinuation.error = th;
                loadErrorContinuation.invokeSuspend(UnitValue.unit);
                return UnitValue.unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Checks the resumed result for a failure before touching the UI state.
                ResultUtils.checkFailure(obj);
                this.error.printStackTrace();
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel._uiState;
                MutableStateFlow flow;
                Object value;
                // Retry until the state update is applied atomically.
                do {
                    // Each pass rebuilds the copy from the freshly read value, so changes other
                    // writers made to other fields are kept. The mask argument is passed through
                    // unchanged.
                    flow = (MutableStateFlow) uiState;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value, null, null, null, null, null, 0.0F, 0.0F, 0L, null, null, null,
                        0, 0.0F, 0L, 0L, null, 0.0F, 0.0F, false, null, null, false, false, false, false,
                        new UiMessage("\u4fdd\u5b58\u5931\u8d25"), null, 1879048191)));
                return UnitValue.unit;
            }
            default: {
                // Same flow as variant 0, with only the message differing.
                ResultUtils.checkFailure(obj);
                this.error.printStackTrace();
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel._uiState;
                MutableStateFlow flow;
                Object value;
                // Retry until the state update is applied atomically.
                do {
                    flow = (MutableStateFlow) uiState;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value, null, null, null, null, null, 0.0F, 0.0F, 0L, null, null, null,
                        0, 0.0F, 0L, 0L, null, 0.0F, 0.0F, false, null, null, false, false, false, false,
                        new UiMessage("\u56fe\u7247\u5df2\u635f\u574f\u6216\u683c\u5f0f\u4e0d\u53d7\u652f\u6301\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u56fe\u7247"),
                        null, 1879048191)));
                return UnitValue.unit;
            }
        }
    }
}
