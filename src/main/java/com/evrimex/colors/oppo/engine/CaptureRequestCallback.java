/*
 * Translates camera request callbacks into the outcome of one PendingCapture: a failure or abort
 * fails it with a CaptureFailedException, and completion completes it with null.
 */
package com.evrimex.colors.oppo.engine;

public final class CaptureRequestCallback implements CaptureListener {
    public final PendingCapture pendingCapture;

    public CaptureRequestCallback(PendingCapture pendingCapture) {
        this.pendingCapture = pendingCapture;
    }

    @Override
    public final void onFailed(RequestMetadata request, long frameNumber, RequestFailure failure) {
        String str = "Capture request failed with reason " + failure.getReason();
        // Code 2 marks a failed request, as against code 3 for an abort.
        CaptureFailedException exception = new CaptureFailedException(str, 2, null);
        this.pendingCapture.fail(exception);
    }

    @Override
    public final void onAborted(RequestInfo request) {
        // Dereferencing request makes a null argument throw NullPointerException before the
        // capture is failed.
        request.getClass();
        CaptureFailedException exception = new CaptureFailedException("Capture request is cancelled because camera is closed", 3, null);
        this.pendingCapture.fail(exception);
    }

    @Override
    public final void onCompleted(RequestMetadata request, long frameNumber, CaptureResultInfo resultInfo) {
        // The result metadata is not passed on; only the fact of completion is reported.
        this.pendingCapture.complete(null);
    }
}
