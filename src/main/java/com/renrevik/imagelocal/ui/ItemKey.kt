package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.model.UiFilter

/**
 * Class that represents the Lazy list Item key lambda function.
 *
 * It calculates the key for the item at the given index with the provided key lambda.
 */
class ItemKey(
    private val key: (UiFilter<*>) -> Any,
    private val items: List<UiFilter<*>>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
