/*
 * Declares a test of whether a sample satisfies a given channel specification.
 */
package com.evrimex.colors.oppo.engine;

public interface ChannelMatcher {
    boolean matches(ChannelSpec channelSpec, Sample sample);
}
