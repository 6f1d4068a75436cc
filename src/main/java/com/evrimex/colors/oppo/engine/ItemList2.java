/*
 * SpliceCommand carrying a read-only view of the given list; later changes to that ArrayList show
 * through the view.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends SpliceCommand {
    public final List items;

    public ItemList2(ArrayList list) {
        this.items = Collections.unmodifiableList(list);
    }
}
