/*
 * Holds two shared ByteCodec instances, one for each channel key, both built with the byte 2.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public abstract class CodecConstants {
    /**
     * requireNonNull makes class initialisation fail with NullPointerException if the channel key
     * is null.
     */
    public static final ByteCodec HOLDER = new ByteCodec(Objects.requireNonNull(ChannelKeys.HOLDER),
          (byte) 2);
    public static final ByteCodec INDEX = new ByteCodec(Objects.requireNonNull(ChannelKeys.INDEX),
          (byte) 2);
}
