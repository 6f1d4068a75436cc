/*
 * Holds an action, an enabled flag, an item list that starts empty, a ContrastWeight built by
 * Equality.weight(0.0f), and a Marker2 buffer that starts null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ContrastGroup {
    public Marker2 buffer;
    public final boolean enabled;
    public final Action action;
    public final ContrastWeight weight;
    public final ArrayList items;

    public ContrastGroup(Action action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
        this.weight = Equality.weight(0.0f);
        this.items = new ArrayList();
    }
}
