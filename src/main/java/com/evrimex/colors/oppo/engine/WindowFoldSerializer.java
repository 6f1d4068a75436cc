/*
 * Returns the shared SubmitFeedbackRequestSerializer instance as the FeedbackRequest serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class WindowFoldSerializer {

    public final SignalSource<FeedbackRequest> serializer() {
        return SubmitFeedbackRequestSerializer.INSTANCE;
    }
}
