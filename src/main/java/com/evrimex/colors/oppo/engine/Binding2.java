/*
 * Contract for a playback source that also binds, with a listener reached through onBind and
 * several long-valued position and buffering queries. Only fallbackValue has a body, and
 * implementers supply everything else.
 */
package com.evrimex.colors.oppo.engine;

public interface Binding2 extends PlaybackSource {
    public interface Listener extends PlaybackSource.Listener<Binding2> {
        void onBind(Binding2 binding2);
    }

    long buffer(long j);

    long cell();

    TrackGroupArray frame();

    void estimator();

    void filter(long j);


    /**
     * Ignores defaultValue and answers Long.MIN_VALUE unless overridden.
     */
    default long fallbackValue(long defaultValue) {
        return Long.MIN_VALUE;
    }

    long channel(
             IndexedTable[] indexedTables,
             boolean[] renderers,
             MediaSource[] streams,
             boolean[] streamsCreated,
            long accumulator);

    long compute(long position, LongSize draw_exoplayer_gl);

    void detector(Listener callback, long nextLoadPositionMs);

    void factor();
}
