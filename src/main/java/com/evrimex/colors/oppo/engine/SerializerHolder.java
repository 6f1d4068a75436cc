/*
 * Returns the shared DownloadReplySerializer instance as the serializer for DownloadReply.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder {
    public final SignalSource<DownloadReply> serializer() {
        return DownloadReplySerializer.INSTANCE;
    }
}
