/*
 * Acts as a ScopeListener.ChannelFactory that builds a new ResultDelivery on every call from the
 * given drawable view and cell source.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelFactory implements ScopeListener.ChannelFactory {
    @Override
    public final ScopeListener create(DrawableView drawableView, CellSource cellSource) {
        return new ResultDelivery(drawableView, cellSource);
    }
}
