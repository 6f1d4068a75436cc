/*
 * Reacts to preview playback events. On failure, or on state change code 4, it removes the current
 * template's key from the registry and advances a shared index to the next item. On ready, it sets
 * a flag to true.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;

public final class RemovalListener implements PreviewPlayer.Listener {
    public final PagTemplate current;
    public final IntegerValueSource counter;
    public final ValueSetter setter;
    public final Map registry;
    public final List items;

    /**
     * counter must be a MutableIntState at run time, since both event handlers cast it to that
     * type.
     */
    public RemovalListener(PagTemplate current, Map registry, List items, IntegerValueSource counter, ValueSetter setter) {
        this.current = current;
        this.registry = registry;
        this.items = items;
        this.counter = counter;
        this.setter = setter;
    }

    @Override
    public final void onFailure(PlaybackListener playbackListener) {
        if (this.current != null) {
            this.registry.remove(this.current.key);
        }

        // The index wraps around with modulo, so with 3 items an index of 2 becomes 0. The empty
        // check avoids a modulo by zero.
        if (!this.items.isEmpty()) {
            ((MutableIntState)this.counter).setIntValue((((MutableIntState)this.counter).getIntValue() + 1) % this.items.size());
        }

    }

    @Override
    public final void onStateChange(int state) {
        if (state == 4) {
            if (this.current != null) {
                this.registry.remove(this.current.key);
            }

            if (!this.items.isEmpty()) {
                ((MutableIntState)this.counter).setIntValue((((MutableIntState)this.counter).getIntValue() + 1) % this.items.size());
            }
        }

    }

    @Override
    public final void onReady() {
        this.setter.setValue(Boolean.TRUE);
    }
}
