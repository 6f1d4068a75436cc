/*
 * Drops a released reference from its endpoint's collection of active references, unless the
 * reference is marked keepAlive.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetReleaseListener implements ReleasableResource.ReleaseListener {
    public final Endpoint endpoint;

    public OffsetReleaseListener(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final void onReleased(ReferenceHandle reference) {
        if (!reference.keepAlive) {
            Endpoint endpoint = this.endpoint;
            // Locking on the collection itself serializes this removal with any other code that
            // synchronizes on the same object.
            synchronized (endpoint.activeReferences) {
                endpoint.activeReferences.remove(reference);
            }
        }
    }
}
