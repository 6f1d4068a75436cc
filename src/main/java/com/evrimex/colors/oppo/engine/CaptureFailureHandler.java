/*
 * Completes queued capture requests when the camera reports a capture as finished or failed. Both
 * callbacks read a session id from the capture's properties. Then, under the controller's lock,
 * they drain the pending queue from the front, resolving each signal whose id is at or below that
 * session id and releasing one holder slot per resolved signal.
 */
package com.evrimex.colors.oppo.engine;

public final class CaptureFailureHandler implements PointerCallbacks {
    public final CaptureController controller;

    public CaptureFailureHandler(CaptureController captureController) {
        this.controller = captureController;
    }

    @Override
    public final void onCaptureCompleted(PropertyHolder propertyHolder, long frame, CompletedCapture capture) {
        // Returns before taking the lock when the holder reports a size of zero.
        if (this.controller.holder.size() == 0) {
            return;
        }
        // A capture without a session id tag cannot be matched to any queued signal, so it is
        // ignored.
        Integer num = (Integer) propertyHolder.get(CameraTags.SESSION_ID);
        if (num == null) {
            return;
        }
        CaptureController captureController = this.controller;
        int intValue = num.intValue();
        synchronized (captureController.lock) {
            RequestQueue requestQueue = captureController.pendingRequests;
            // Only the front of the queue is checked, so draining stops at the first id above the
            // session id; with queued ids 3, 5, 8 and session id 5, the first two succeed and 8
            // stays queued.
            while (!requestQueue.isEmpty() && ((RequestSignal) requestQueue.first()).id <= intValue) {
                RequestCallback requestCallback = ((RequestSignal) requestQueue.first()).callback;
                UnitValue unitValue = UnitValue.INSTANCE;
                ((ResultSink) requestCallback).onResult(unitValue);
                QueueUtils.removeFirst(requestQueue);
                captureController.holder.release();
            }
        }
    }

    @Override
    public final void onCaptureFailed(PropertyHolder propertyHolder, long frame, CaptureFailureInfo failure) {
        if (this.controller.holder.size() == 0) {
            return;
        }
        Integer num = (Integer) propertyHolder.get(CameraTags.SESSION_ID);
        if (num == null) {
            return;
        }
        CaptureController captureController = this.controller;
        int intValue = num.intValue();
        synchronized (captureController.lock) {
            RequestQueue requestQueue = captureController.pendingRequests;
            // One Throwable carrying the framework failure reason is shared by every signal failed
            // in this pass.
            Throwable th = new Throwable("Failed in framework level".concat(" with CaptureFailure.reason = " + failure.getReason()));
            while (!requestQueue.isEmpty() && ((RequestSignal) requestQueue.first()).id <= intValue) {
                ((ResultSink) ((RequestSignal) requestQueue.first()).callback).onError(th);
                QueueUtils.removeFirst(requestQueue);
                captureController.holder.release();
            }
        }
    }
}
