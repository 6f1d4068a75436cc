/*
 * Declares calls to start, feed, reconfigure, flush, drain and shut down a pipeline, with input
 * queued by range or with InputInfo.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

interface PipelineControl {
    void queueWithInfo(int index, InputInfo info, long timeUs, int flags);

    void setParameters(Bundle params);

    void queueRange(int index, int offset, int size, long timeUs);

    void awaitPending();

    void flush();

    void shutdown();

    void start();
}
