/*
 * Lowers min to the event's position if that position compares smaller, routes the event, and then
 * sets min to the event's position. router and min must both be set before update, because both
 * are dereferenced.
 */
package com.evrimex.colors.oppo.engine;

public final class RangeTracker {
    public ChannelRouter router;
    public Position min;

    public final void update(bt2 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        Position position = lifecycleEvent.position();
        Position position2 = this.min;
        this.min = position.compareTo(position2) < 0 ? position : position2;
        this.router.route(lifecycleOwner, lifecycleEvent);
        this.min = position;
    }
}
