/*
 * Pairs an integer status code with a list of items; toString shows only the code's name from
 * StatusNames, never the items.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class StatusWithItems {
    public final int code;
    public final ArrayList items;

    public StatusWithItems(int code, ArrayList items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final String toString() {
        return StatusNames.nameOf(this.code);
    }
}
