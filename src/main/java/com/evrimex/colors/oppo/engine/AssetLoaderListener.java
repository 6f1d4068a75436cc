/*
 * Bridges player events to an asset-loader listener. Player errors become export failures with a
 * translated numeric code. The first non-placeholder timeline fixes the duration and progress
 * state on the shared PlayerAssetLoader, and later timelines are checked against it. Track changes
 * report how many of the two supported track kinds are present and start playback, or fail when
 * neither is present. Runtime exceptions in the timeline and track handlers are caught and
 * reported as failures with code 1000 instead of escaping into the player.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

public final class AssetLoaderListener implements PlayerEvents.Listener {
    public final PlayerAssetLoader state;
    public final MediaAssetLoader.Listener callback;

    public AssetLoaderListener(PlayerAssetLoader state, MediaAssetLoader.Listener callback) {
        this.state = state;
        this.callback = callback;
    }

    /**
     * A timeout whose operation is 1 is only logged as a release timeout, so it never reaches the
     * callback as an export failure.
     */
    @Override // com.evrimex.colors.oppo.engine.PlayerEvents.Listener
    public final void onPlayerError(PlaybackListener playbackListener) {
        Throwable cause = playbackListener.getCause();
        if ((cause instanceof PlayerTimeoutException) && ((PlayerTimeoutException)cause).timeoutOperation == 1) {
            AppLog.warn("ExoPlayerAssetLoader", "Releasing the player timed out.", playbackListener);
            return;
        }
        Element errorCodes = ExportFailure.NAME_TO_ERROR_CODE;
        int i = playbackListener.errorCode;
        // The integer code is first turned into its constant name, then looked up in
        // ExportFailure's name-to-code table. An unlisted code of 1000000 or more becomes "custom
        // error code", and any other unlisted code becomes "invalid error code". For example, 2001
        // yields "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", and then whatever export code the
        // table holds for that name.
        Object found = errorCodes.get(i != -100 ? i != -6 ? i != -4 ? i != -3 ? i != -2 ? i != 7000 ? i != 7001 ? i != -110 ? i != -109 ? i != -108 ? i != -107 ? i != -106 ? i != -105 ? i != -104 ? i != -103 ? i != -102 ? i != 1000 ? i != 1001 ? i != 1002 ? i != 1003 ? i != 1004 ? i != 2000 ? i != 2001 ? i != 2002 ? i != 2003 ? i != 2004 ? i != 2005 ? i != 2006 ? i != 2007 ? i != 2008 ? i != 3001 ? i != 3002 ? i != 3003 ? i != 3004 ? i != 4001 ? i != 4002 ? i != 4003 ? i != 4004 ? i != 4005 ? i != 4006 ? i != 5001 ? i != 5002 ? i != 5003 ? i != 5004 ? i != 6000 ? i != 6001 ? i != 6002 ? i != 6003 ? i != 6004 ? i != 6005 ? i != 6006 ? i != 6007 ? i != 6008 ? i >= 1000000 ? "custom error code" : "invalid error code" : "ERROR_CODE_DRM_LICENSE_EXPIRED" : "ERROR_CODE_DRM_DEVICE_REVOKED" : "ERROR_CODE_DRM_SYSTEM_ERROR" : "ERROR_CODE_DRM_DISALLOWED_OPERATION" : "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED" : "ERROR_CODE_DRM_CONTENT_ERROR" : "ERROR_CODE_DRM_PROVISIONING_FAILED" : "ERROR_CODE_DRM_SCHEME_UNSUPPORTED" : "ERROR_CODE_DRM_UNSPECIFIED" : "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED" : "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED" : "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED" : "ERROR_CODE_AUDIO_TRACK_INIT_FAILED" : "ERROR_CODE_DECODING_RESOURCES_RECLAIMED" : "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED" : "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES" : "ERROR_CODE_DECODING_FAILED" : "ERROR_CODE_DECODER_QUERY_FAILED" : "ERROR_CODE_DECODER_INIT_FAILED" : "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED" : "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED" : "ERROR_CODE_PARSING_MANIFEST_MALFORMED" : "ERROR_CODE_PARSING_CONTAINER_MALFORMED" : "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE" : "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED" : "ERROR_CODE_IO_NO_PERMISSION" : "ERROR_CODE_IO_FILE_NOT_FOUND" : "ERROR_CODE_IO_BAD_HTTP_STATUS" : "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE" : "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT" : "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" : "ERROR_CODE_IO_UNSPECIFIED" : "ERROR_CODE_FAILED_RUNTIME_CHECK" : "ERROR_CODE_TIMEOUT" : "ERROR_CODE_BEHIND_LIVE_WINDOW" : "ERROR_CODE_REMOTE_ERROR" : "ERROR_CODE_UNSPECIFIED" : "ERROR_CODE_AUTHENTICATION_EXPIRED" : "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED" : "ERROR_CODE_CONCURRENT_STREAM_LIMIT" : "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED" : "ERROR_CODE_NOT_AVAILABLE_IN_REGION" : "ERROR_CODE_SKIP_LIMIT_REACHED" : "ERROR_CODE_SETUP_REQUIRED" : "ERROR_CODE_END_OF_PLAYLIST" : "ERROR_CODE_CONTENT_ALREADY_PLAYING" : "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED" : "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED" : "ERROR_CODE_INVALID_STATE" : "ERROR_CODE_BAD_VALUE" : "ERROR_CODE_PERMISSION_DENIED" : "ERROR_CODE_NOT_SUPPORTED" : "ERROR_CODE_DISCONNECTED");
        // Unknown error names fall back to code 1000.
        int index = (Integer) (found != null ? found : 1000);
        // The player error itself is passed along as the failure's source, together with the
        // translated code.
        this.callback.onError(ExportFailure.create(playbackListener, index));
    }

    /**
     * Only window 0 is inspected, and placeholder windows are ignored until a real timeline
     * arrives.
     */
    @Override // com.evrimex.colors.oppo.engine.PlayerEvents.Listener
    public final void onTimelineChanged(CodecBase timeline, int reason) {
        PlayerAssetLoader loader = this.state;
        MediaAssetLoader.Listener listener = this.callback;
        try {
            RangeCursor tracksInfo = new RangeCursor();
            timeline.getWindow(0, tracksInfo);
            if (!tracksInfo.isPlaceholder) {
                int progressState = loader.progressState;
                int newProgressState = 2;
                // progressState 1 means no duration has been captured yet. The first real timeline
                // stores it and sets state 2, or state 3 when it is zero, negative, or
                // -9223372036854775807 (Long.MIN_VALUE + 1). It then reports the duration.
                if (progressState == 1) {
                    long durationUs = tracksInfo.durationUs;
                    loader.durationUs = durationUs;
                    if (durationUs <= 0 || durationUs == -9223372036854775807L) {
                        newProgressState = 3;
                    }
                    loader.progressState = newProgressState;
                    listener.onDurationUs(durationUs);
                    // Returning here keeps the first duration from being compared with itself
                    // below.
                    return;
                }
                long previousDurationUs = loader.durationUs;
                // Later timelines may move the duration by at most 20000 µs. For example, old
                // 5000000 and new 5015000 differ by 15000 and pass, while 5030000 fails checkState
                // and the catch reports code 1000. The check is skipped when the stored duration
                // is -9223372036854775807.
                if (previousDurationUs != -9223372036854775807L) {
                    Preconditions.checkState(Math.abs(previousDurationUs - tracksInfo.durationUs) <= 20000, "Unexpected duration change: old=%s, new=%s", Long.valueOf(loader.durationUs), Long.valueOf(tracksInfo.durationUs));
                }
            }
        } catch (RuntimeException e) {
            listener.onError(ExportFailure.create(e, 1000));
        }
    }

    @Override // com.evrimex.colors.oppo.engine.PlayerEvents.Listener
    public final void onTracksChanged(ValueSet valueSet) {
        MediaAssetLoader.Listener listener = this.callback;
        try {
            // Counts track kinds, not tracks, so the result is 0, 1 or 2: one for type 1 and one
            // for type 2.
            int trackCount = valueSet.containsType(1) ? 1 : 0;
            if (valueSet.containsType(2)) {
                trackCount++;
            }
            for (int index = 0; index < valueSet.groups.size(); index++) {
                int trackType = ((TrackGroupInfo)valueSet.groups.get(index)).group.trackType;
                // Other track types are only logged; they are neither counted nor rejected.
                if (trackType != 1 && trackType != 2) {
                    MessageLogger.logWithValue(trackType, "Unsupported track type: ", "ExoPlayerAssetLoader");
                }
            }
            PlayerAssetLoader loader = this.state;
            // Playback starts only after the count has been reported.
            if (trackCount > 0) {
                listener.onTrackCount(trackCount);
                loader.player.play();
                return;
            }
            // With no supported tracks, image inputs get a hint about image duration, and the
            // failure uses code 1001. A null MIME type counts as not an image.
            String mimeType = ImageMimeUtils.resolveMimeType(loader.context, loader.editedItem.mediaItem);
            boolean isImage = mimeType != null && MimeTypes.isImage(mimeType);
            String message = "The asset loader has no audio or video track to output.";
            if (isImage) {
                message = "The asset loader has no audio or video track to output. Try setting an image duration on input image MediaItems.";
            }
            listener.onError(ExportFailure.create(new IllegalStateException(message), 1001));
        } catch (RuntimeException e) {
            listener.onError(ExportFailure.create(e, 1000));
        }
    }
}
