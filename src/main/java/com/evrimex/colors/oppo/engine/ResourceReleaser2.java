/*
 * Listener that, when the release event fires, calls release on the four processors of the given
 * PlayerComponents in this order: apply, detect, scale, then save.
 */
package com.evrimex.colors.oppo.engine;

public final class ResourceReleaser2 implements AnamorphicEvents.Listener {
    public final PlayerComponents components;

    public ResourceReleaser2(PlayerComponents components) {
        this.components = components;
    }

    @Override
    public final void onRelease() {
        PlayerComponents playerComponents = this.components;
        playerComponents.applyProcessor.release();
        playerComponents.detectProcessor.release();
        playerComponents.scaleProcessor.release();
        playerComponents.saveProcessor.release();
    }
}
