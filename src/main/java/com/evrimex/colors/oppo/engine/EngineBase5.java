/*
 * Declares three long-argument hooks that concrete TimeSource subclasses must implement.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase5 implements TimeSource {
    public abstract boolean checkCodec(long j);

    public abstract void collect(long j, long j2);

    public abstract void detect(long j);

}
