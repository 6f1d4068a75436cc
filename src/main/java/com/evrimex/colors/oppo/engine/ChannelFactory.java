package com.evrimex.colors.oppo.engine;

public final class ChannelFactory implements DeliveryChannel.Factory {
    @Override
    public final DeliveryChannel create(DrawableView drawableView, CellSource cellSource) {
        // Builds a new ResultDelivery on every call. Nothing is cached.
        return new ResultDelivery(drawableView, cellSource);
    }
}
