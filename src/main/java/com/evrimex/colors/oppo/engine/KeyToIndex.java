package com.evrimex.colors.oppo.engine;

/**
 * Looks up the position index of an item by its key.
 */
interface KeyToIndex<T> {
    /**
     * @param key key of the searched item
     * @return index of the item with the given key
     */
    int indexOf(Object key);
}
