package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.model.UiFilter

/**
 * Class that represents Lazy list Item content type lambda function.
 *
 * It calculates the content type for the item at the given index with the provided content type
 * lambda.
 */
class ItemContentType(
    private val contentType: (UiFilter<*>) -> Any?,
    private val items: List<UiFilter<*>>,
) : (Int) -> Any? {
    /**
     * Like ItemKey, the index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
