/*
 * load takes a list with a node table and key; getItems returns a list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public interface ItemSink {
    void load(List list, NodeTable nodeTable, NodeKey nodeKey);

    List getItems();
}
