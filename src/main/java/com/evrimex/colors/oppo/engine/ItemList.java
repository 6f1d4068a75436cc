/*
 * Holds a replaceable list of items on top of what EngineHolder keeps.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ItemList extends EngineHolder {

    public List items;
}
