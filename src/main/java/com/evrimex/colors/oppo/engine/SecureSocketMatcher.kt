/*
 * Declares a check on an SSL socket and a way to get a BlockHandle for it.
 */
package com.evrimex.colors.oppo.engine

import javax.net.ssl.SSLSocket

/**
 * 判断 [SSLSocket] 是否受支持，并为其创建处理对象。
 */
interface SecureSocketMatcher {

    @Throws(NoSuchMethodException::class)
    fun block(socket: SSLSocket): BlockHandle?

    fun isBindable(socket: SSLSocket): Boolean

}
