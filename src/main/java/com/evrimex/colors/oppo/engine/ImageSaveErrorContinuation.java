/*
 * A three-argument suspend lambda for image-saving errors on the gradient view model. Each invoke
 * builds a fresh continuation of the same kind, stores the throwable from its second argument and
 * runs invokeSuspend at once, which logs the failure. Kind 0 only logs; any other kind also puts a
 * fixed message into the view model's download-processing state.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ImageSaveErrorContinuation extends ArityContinuation implements Function3 {
    /**
     * Holds the throwable of the failed save; it is set by invoke on the new instance, before
     * invokeSuspend reads it.
     */
    public Throwable error;
    public final byte kind;

    public ImageSaveErrorContinuation(GradientViewModel viewModel, CoroutineContinuation continuation, byte kind)
    {
        super(3, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p5, Object p6, Object p7) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                CoroutineContinuation continuation = (CoroutineContinuation) p7;
                ImageSaveErrorContinuation next = new ImageSaveErrorContinuation(this.viewModel, continuation, (byte) 0);
                next.error = (Throwable) p6;
                // The copy runs to completion on the spot, so invoke always returns Unit and never
                // suspends.
                next.invokeSuspend(unit);
                return unit;

            default:
                CoroutineContinuation continuation2 = (CoroutineContinuation) p7;
                ImageSaveErrorContinuation next2 = new ImageSaveErrorContinuation(this.viewModel, continuation2, (byte) 1);
                next2.error = (Throwable) p6;
                next2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                // A failed Result in data is rethrown here, so the log call only runs for a
                // successful resume.
                ResultKt.throwOnFailure(data);
                LogUtils.log(this.viewModel.logger, null, new FailureResultCallable(this.error, (byte) 0), 1);
                return unit;

            default:
                ResultKt.throwOnFailure(data);
                LogUtils.log(this.viewModel.logger, null, new FailureResultCallable(this.error, (byte) 1), 1);
                // Only kind 1 and above show the user-facing message; kind 0 leaves the view
                // model's state unchanged.
                this.viewModel.setDownloadProcessing(new MessageHolder("图片保存出现问题，请稍后重试"));
                return unit;
        }
    }

    public final GradientViewModel viewModel;
}
