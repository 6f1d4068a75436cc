/*
 * A stateless EncoderB with no members of its own, shared through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class PassThroughHandler implements EncoderB {
    public static final PassThroughHandler INSTANCE = new PassThroughHandler();
}
