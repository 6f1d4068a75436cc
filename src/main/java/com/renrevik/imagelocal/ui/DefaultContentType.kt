package com.renrevik.imagelocal.ui

/**
 * Class that represents the default content type lambda function.
 *
 * It returns a null content type for every item of the Lazy List.
 */
object DefaultContentType : (Any) -> Any? {
    /**
     * Null for every item lets Compose treat all items as compatible for reuse.
     */
    override fun invoke(item: Any) = null
}
