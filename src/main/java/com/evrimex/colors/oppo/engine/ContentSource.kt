package com.evrimex.colors.oppo.engine

interface ContentSource {
    /**
     * Returns the bounds of the content relative to the given node.
     */
    fun contentBounds(node: LayoutTarget): FloatRect2

    fun position(node: LayoutTarget): Long

    /**
     * Unlike contentBounds and position, data() takes no node argument.
     */
    fun data(): ContentData
}
