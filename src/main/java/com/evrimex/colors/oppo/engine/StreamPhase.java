package com.evrimex.colors.oppo.engine;

/**
 * Progress phases of a stream.
 */
public enum StreamPhase {
    /** Stream has started */
    STARTED,
    /** Frame info complete */
    FRAME_INFO_COMPLETE,
    /** Stream results complete */
    STREAM_RESULTS_COMPLETE,
    /** Processing complete */
    COMPLETE
}
