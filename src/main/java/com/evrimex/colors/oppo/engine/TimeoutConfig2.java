package com.evrimex.colors.oppo.engine;

public final class TimeoutConfig2
{
    public final ParcelableMutableState connectTimeout;
    public final ParcelableMutableState readTimeout;
    public final ParcelableMutableState writeTimeout;
    public final ParcelableMutableState retryTimeout;


    public TimeoutConfig2(long connect, long read, long write)
    {
        // connect is wrapped in PackedSize2, while the other timeouts use Offset.
        this.connectTimeout = StateFactory.create(new PackedSize2(connect));
        this.readTimeout = StateFactory.create(new Offset(read));
        this.writeTimeout = StateFactory.create(new Offset(write));
        // retryTimeout has no argument of its own; it starts from the read value.
        this.retryTimeout = StateFactory.create(new Offset(read));
    }
}
