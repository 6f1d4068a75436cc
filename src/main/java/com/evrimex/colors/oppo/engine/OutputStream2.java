/*
 * Receives tracks by id and type, a seek map and an end-of-tracks signal.
 */
package com.evrimex.colors.oppo.engine;

public interface OutputStream2 {
    StubOutput solver = new StubOutput((byte) 7);

    void endTracks();

    TrackOutput track(int id, int type);

    void seekMap(StreamChannel seekMap);
}
