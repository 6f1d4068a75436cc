/*
 * Holds a ready flag, which starts false, beside a lock object and an empty list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class PixelStateHolder {
    public boolean ready;
    public final Object lock;
    public final ArrayList items;

    public PixelStateHolder(PixelOwner glow, HolderOptions packet) {
        // Throws NullPointerException when glow is null; packet is never read.
        glow.getClass();
        // Both are new for each holder, so holders share neither.
        this.lock = new Object();
        this.items = new ArrayList();
    }
}
