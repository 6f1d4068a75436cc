/*
 * Declares the operations of an HTTP call over Request, RequestBody, Response and ResponseBody
 * values; writeRequestHeaders may throw IOException and horizontalSplit ProtocolException. The
 * nested Exchange exposes a route plus cancel, onFailure and flushRequest.
 */
package com.evrimex.colors.oppo.engine

import java.io.IOException
import java.net.ProtocolException

interface HttpCall {
    companion object

    fun finishRequest()

    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    fun contentLength(circumstances: RequestBody): Long

    fun remap(structure: RequestBody): ByteSource

    @Throws(ProtocolException::class)
    fun horizontalSplit(horizontal: Request, timeout: Long): Response

    fun isReusable(): Boolean

    fun cancel()

    fun responseBody(response: Boolean): ResponseBody

    fun currentExchange(): Exchange

    fun noNewExchanges()

    fun handshake(): Handshake

    interface Exchange {
        val route: Route

        fun cancel()

        fun onFailure(fail: Failure, secondsAgo: IOException?)

        fun flushRequest()
    }
}
