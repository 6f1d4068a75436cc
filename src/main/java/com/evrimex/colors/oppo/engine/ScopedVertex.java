/*
 * Decorates a CaptureDevice so that its control comes back wrapped in a SwitchableNode and its
 * info comes back as the given ScopeWrapper, while every other call goes unchanged to the wrapped
 * device. The constructor refreshes the wrapper's config and builds the node around the device's
 * own control.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ScopedVertex implements CaptureDevice
{
    public final SwitchableNode scalar;
    public final CaptureDevice vertex;
    public final ScopeWrapper scope;

    public ScopedVertex(final CaptureDevice vertex, final ScopeWrapper scope) {
        this.vertex = vertex;
        this.scope = scope;
        final CaptureConfig collector = scope.collector;
        final CaptureControl control = vertex.getControl();
        collector.refresh();
        // The single-argument constructor puts the node in mode 0, with this control as both
        // target and fallback.
        this.scalar = new SwitchableNode(control);
    }

    @Override
    public final BaseCaptureControl getBaseControl() {
        // getBaseControl and getControl return the same node instance, so callers see one object
        // through both views.
        return this.scalar;
    }

    @Override
    public final BaseCaptureInfo getBaseInfo() {
        // getBaseInfo and getInfo both return the wrapper, not the device's own info.
        return this.scope;
    }

    @Override
    public final void bindState(final ViewHolderState viewHolderState) {
        this.vertex.bindState(viewHolderState);
    }

    @Override
    public final CaptureControl getControl() {
        return this.scalar;
    }

    @Override
    public final CaptureConfig getConfig() {
        // getConfig still reads from the wrapped device, not from the wrapper's collector.
        return this.vertex.getConfig();
    }

    @Override
    public final void setActive(final boolean b) {
        this.vertex.setActive(b);
    }

    @Override
    public final void unbindState(final ViewHolderState viewHolderState) {
        this.vertex.unbindState(viewHolderState);
    }

    @Override
    public final void updateState(final ViewHolderState viewHolderState) {
        this.vertex.updateState(viewHolderState);
    }

    @Override
    public final CaptureInfo getInfo() {
        return this.scope;
    }

    @Override
    public final void resetState(final ViewHolderState viewHolderState) {
        this.vertex.resetState(viewHolderState);
    }

    @Override
    public final boolean isReady() {
        return this.vertex.isReady();
    }

    @Override
    public final boolean isPaused() {
        return this.vertex.isPaused();
    }

    @Override
    public final void attachAll(final ArrayList list) {
        this.vertex.attachAll(list);
    }

    @Override
    public final void detachAll(final ArrayList list) {
        this.vertex.detachAll(list);
    }

    @Override
    public final boolean isShared() {
        return this.vertex.isShared();
    }

    @Override
    public final void setPrimary(final boolean b) {
        this.vertex.setPrimary(b);
    }

    @Override
    public final void setConfig(final CaptureConfig config) {
        this.vertex.setConfig(config);
    }

    @Override
    public final ExecutableFuture release() {
        return this.vertex.release();
    }
}
