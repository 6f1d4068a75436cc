/*
 * A stateless EncoderA with no members of its own, shared through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class PassThroughProvider implements EncoderA {
    public static final PassThroughProvider INSTANCE = new PassThroughProvider();
}
