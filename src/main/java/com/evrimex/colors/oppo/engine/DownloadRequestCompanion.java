/*
 * Exposes the shared DownloadRequestSerializer instance as the serializer for DownloadRequest.
 */
package com.evrimex.colors.oppo.engine;

public final class DownloadRequestCompanion
{
    public final SignalSource<DownloadRequest> serializer() {
        return DownloadRequestSerializer.INSTANCE;
    }
}
