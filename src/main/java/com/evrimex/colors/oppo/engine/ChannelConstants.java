/*
 * Holds one shared ByteConstant, built from the byte value 28, as channel.
 */
package com.evrimex.colors.oppo.engine;

public interface ChannelConstants {
   ByteConstant channel = new ByteConstant((byte)28);
}
