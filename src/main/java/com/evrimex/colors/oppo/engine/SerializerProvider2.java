/*
 * Returns the shared FeedbackReplySerializer instance as the SubmitFeedbackReply serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerProvider2 {
    public final SignalSource<SubmitFeedbackReply> serializer() {
        return FeedbackReplySerializer.INSTANCE;
    }
}
