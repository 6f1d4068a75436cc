/*
 * A CodecFilter that only carries one EnterExitTransitionConfig, fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingHolder2 extends CodecFilter {
    public final EnterExitTransitionConfig config;

    public DelegatingHolder2(EnterExitTransitionConfig config) {
        this.config = config;
    }
}
