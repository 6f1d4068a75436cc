/*
 * Stream channel that can also report where its data ends, a time for each position, and an
 * average bitrate.
 */
package com.evrimex.colors.oppo.engine;

interface TimeSource extends StreamChannel {
    long getDataEndPosition();

    long getTimeUs(long position);

    int getAverageBitrate();
}
