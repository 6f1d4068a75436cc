/*
 * Holds four observable timeout states. connect is wrapped in PackedSize2, while read, write and
 * retry are wrapped in Offset.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class TimeoutConfig2
{
    public final MutableState connectTimeout;
    public final MutableState readTimeout;
    public final MutableState writeTimeout;
    public final MutableState retryTimeout;


    public TimeoutConfig2(long connect, long read, long write)
    {
        this.connectTimeout = StateFactory.create(new PackedSize2(connect));
        this.readTimeout = StateFactory.create(new Offset(read));
        this.writeTimeout = StateFactory.create(new Offset(write));
        // retry starts from the read value, with no parameter of its own; it is a separate state.
        this.retryTimeout = StateFactory.create(new Offset(read));
    }
}
