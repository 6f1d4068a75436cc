/*
 * Stands in as a track loader that gives a media session a synthetic raw audio track, a black
 * placeholder image, or both, depending on what the session asks for. start sets the position and
 * stream mode, attaches the tracks and then calls startMuxing. startMuxing tries to get a sink for
 * each pending track and, while one is still missing, posts a delayed GlRunnable for this
 * processor every 10 ms. process reports progress from the two completion flags, which are the
 * only state that changes after construction.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class AudioPipelineProcessor implements TrackLoader {
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final MediaSessionController session;
    public final long position;
    public final BitmapCallback audioState;
    public final BitmapCallback pcmState;
    public boolean audioReleased;
    public boolean placeholderCreated;

    public AudioPipelineProcessor(MediaSessionController session, long position) {
        this.session = session;
        this.position = position;
        // Audio is needed when the session enables it or lists track type 1; video works the same
        // way with type 2, and the constructor requires at least one of the two.
        boolean hasAudio = session.audioEnabled || session.trackTypes.contains(1);
        this.hasAudio = hasAudio;
        boolean hasVideo = session.videoEnabled || session.trackTypes.contains(2);
        this.hasVideo = hasVideo;
        EngineUtils.require(hasAudio || hasVideo);
        RequestBuilder builder = new RequestBuilder();
        builder.mimeType = MimeTypeUtils.forName("audio/raw");
        // audioState carries only the raw audio mime type and is what start attaches; pcmState
        // adds 44100 Hz, two channels and PCM encoding 2, and is what startMuxing asks a sink for.
        this.audioState = new BitmapCallback(builder);
        RequestBuilder builder2 = new RequestBuilder();
        builder2.mimeType = MimeTypeUtils.forName("audio/raw");
        builder2.sampleRate = 44100;
        builder2.channelCount = 2;
        builder2.pcmEncoding = 2;
        this.pcmState = new BitmapCallback(builder2);
    }

    @Override
    public final void release() {
    }

    @Override
    public final ReadOnlyMap getTrackMetadata() {
        return ViewModelMap.EMPTY;
    }

    @Override
    public final int process(InputBuffer inputBuffer) {
        // Mode 0 means both required tracks are still pending, 50 means one is done and 99 means
        // none is left: with audio and video both needed and only the audio sink acquired, z is
        // false and z2 true, so mode is 50.
        boolean z = this.hasAudio && !this.audioReleased;
        boolean z2 = this.hasVideo && !this.placeholderCreated;
        if (z && z2) {
            inputBuffer.mode = 0;
        } else if (!z && !z2) {
            inputBuffer.mode = 99;
        } else {
            inputBuffer.mode = 50;
        }
        return 2;
    }

    public final void startMuxing() {
        boolean needAudio = this.hasAudio && !this.audioReleased;
        boolean needVideo = this.hasVideo && !this.placeholderCreated;
        // Calling this after every required track is done fails the require check.
        EngineUtils.require(needAudio || needVideo);
        MediaSessionController session = this.session;
        boolean audioPending = false;
        try {
            if (needAudio) {
                TrackSink sink = session.acquireTrack(this.pcmState);
                if (sink == null) {
                    audioPending = true;
                } else {
                    MediaSessionController owner = sink.owner;
                    // The owner posts its kind-12 GlRunnable only when its count of pending tracks
                    // reaches zero and it has not been released.
                    if (owner.pendingTrackCount.decrementAndGet() == 0 && !owner.isReleased()) {
                        owner.messageSender.post(new GlRunnable(sink, (byte) 12));
                    }
                    this.audioReleased = true;
                }
            }
            // Retry later while a required track could not be acquired yet
            boolean retry = true;
            if (needVideo) {
                if (session.acquireTrack(MediaSessionController.PLACEHOLDER) != null) {
                    Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                    // -16777216 is ARGB 0xFF000000, so the 16x16 bitmap is opaque black.
                    bmp.eraseColor(-16777216);
                    session.setPlaceholder(bmp);
                    this.placeholderCreated = true;
                    // retry stays true while the placeholder sink is missing; once it is set, only
                    // a missing audio sink keeps retrying.
                    retry = audioPending;
                }
            } else {
                retry = audioPending;
            }
            if (retry) {
                HandlerMessageSender handlerMessageSender = session.messageSender;
                GlRunnable runnable = new GlRunnable(this, (byte) 11);
                handlerMessageSender.handler.postDelayed(runnable, 10L);
                return;
            }
        } catch (PipelineException e) {
            session.onError(e);
        } catch (RuntimeException e) {
            // Runtime errors reach the session wrapped as a PipelineException with code 1000.
            session.onError(PipelineException.create(e, 1000));
        }
    }

    @Override
    public final void start() {
        this.session.setPosition(this.position);
        // Stream mode is 2 only when both audio and video are needed, otherwise 1.
        this.session.setStreamMode(this.hasAudio && this.hasVideo ? 2 : 1);
        if (this.hasAudio) {
            this.session.attachTrack(2, this.audioState);
        }
        if (this.hasVideo) {
            this.session.attachTrack(2, MediaSessionController.PLACEHOLDER);
        }
        startMuxing();
    }
}
