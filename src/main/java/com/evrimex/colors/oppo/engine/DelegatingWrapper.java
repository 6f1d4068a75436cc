/*
 * Wraps a ChannelFilter around an enter/exit transition configuration held in a final field.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingWrapper extends ChannelFilter {
    public final EnterExitTransitionConfig config;

    public DelegatingWrapper(EnterExitTransitionConfig config) {
        this.config = config;
    }
}
