/*
 * Describes a request by its method, URL and attribute map, tied to the spec returned by parent().
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

interface HttpRequest : ContextOwner, ColorSourceProvider {
    val method: TextHolder2
    val url: HttpUrl

    /**
     * 取自 [parent] 的协程上下文
     */
    override val coroutineContext: CoroutineContext
        get() = parent().coroutineContext

    /**
     * 附加属性
     */
    val attributes: AttributeMap

    fun parent(): CodecSpec
}
