package com.evrimex.colors.oppo.engine

interface BufferAccessor {
    /**
     * Returns null for every index unless an implementation overrides it.
     */
    fun contentTypeAt(index: Int): Any? {
        return null
    }

    fun itemCount(): Int

    fun renderItem(index: Int, key: Any?, composer: ComposeContext, changed: Int)

    fun indexOf(key: Any?): Int

    fun keyAt(index: Int): Any?
}
