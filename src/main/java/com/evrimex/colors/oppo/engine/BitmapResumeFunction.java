/*
 * Adapts a one-argument callback into a resume of the held ResultContinuation, with mode choosing
 * how the argument is read; every branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class BitmapResumeFunction implements UnaryFunction {
    // Selects which callback variant this instance handles.
    public final byte mode;
    public final ResultContinuation target;

    public BitmapResumeFunction(ResultContinuation target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // Mode 0 fails the target on a null Bitmap, mode 1 forwards the ResultPayload unchanged,
        // mode 2 ignores the Throwable and resumes with UnitValue, and any other mode logs
        // NULL_BITMAP and resumes with null when the Bitmap is missing, so only mode 0 turns
        // absence into failure.
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap == null) {
                    this.target.fail(null);
                } else {
                    this.target.resumeWith(bitmap);
                }
                return UnitValue.INSTANCE;
            case 1:
                ResultPayload payload = (ResultPayload) obj;
                obj2 = payload;
                break;
            case 2:
                Throwable th = (Throwable) obj;
                Object obj3 = UnitValue.INSTANCE;
                this.target.resumeWith(obj3);
                return UnitValue.INSTANCE;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                if (bitmap2 == null) {
                    LogChannel.log(LogTarget.INSTANCE, null, LogMessages.NULL_BITMAP, 1);
                    this.target.resumeWith(null);
                } else {
                    this.target.resumeWith(bitmap2);
                }
                return UnitValue.INSTANCE;
        }
        this.target.resumeWith(obj2);
        return UnitValue.INSTANCE;
    }
}
