/*
 * Calls the remote payment API: one call lists the products for a package, and two others create
 * an order through Alipay or WeChat. Each method posts a protobuf-typed body with the shared
 * ktorClient. It then either decodes the typed reply or turns the error body into a thrown
 * exception.
 */
package com.renrevik.basic.service

import com.renrevik.basic.constants.Market
import com.renrevik.basic.protocol.BadReply
import com.renrevik.basic.protocol.payment.AlipayCreateOrderReply
import com.renrevik.basic.protocol.payment.CreateOrderRequest
import com.renrevik.basic.protocol.payment.ProductsReply
import com.renrevik.basic.protocol.payment.ProductsRequest
import com.renrevik.basic.protocol.payment.WechatCreateOrderReply
import com.renrevik.basic.service.client.ktorClient
import com.renrevik.basic.service.client.toServiceException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

object PaymentService {
    /**
     * Posts a ProductsRequest holding only the package name; unlike the order calls, no market or
     * product is sent here.
     */
    suspend fun products(packageName: String) : ProductsReply {
        val response: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
            url("https://api.vendor.example/payment/products")
            contentType(ContentType.Application.ProtoBuf)
            setBody(ProductsRequest(packageName = packageName ))
            method = HttpMethod.Post
        }, ktorClient).execute()
        // Only exactly 200 counts as success. Any other status, 201 or 204 included, is read as a
        // BadReply and thrown through toServiceException, so callers get an exception instead of a
        // reply.
        if (response.status != HttpStatusCode.OK) {
            throw response.body<BadReply>().toServiceException()
        }
        return response.body<ProductsReply>()
    }

    /**
     * Builds the same CreateOrderRequest as paymentWechat from all four arguments; only the
     * endpoint and the decoded reply type differ.
     */
    suspend fun paymentAlipay(packageName: String, market: Market, uniquely: String, productId: Int) : AlipayCreateOrderReply {
        val response: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
            url("https://api.vendor.example/payment/alipay")
            contentType(ContentType.Application.ProtoBuf)
            setBody(CreateOrderRequest(packageName = packageName, market = market, uniquely = uniquely,productId = productId))
            method = HttpMethod.Post
        }, ktorClient).execute()
        if (response.status != HttpStatusCode.OK) {
            throw response.body<BadReply>().toServiceException()
        }
        return response.body<AlipayCreateOrderReply>()
    }

    /**
     * Mirrors paymentAlipay step for step, so a change to the request shape or to the error
     * handling must be made in both.
     */
    suspend fun paymentWechat(packageName: String, market: Market, uniquely: String, productId: Int) : WechatCreateOrderReply {
        val response: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
            url("https://api.vendor.example/payment/wechat")
            contentType(ContentType.Application.ProtoBuf)
            setBody(CreateOrderRequest(packageName = packageName, market = market, uniquely = uniquely,productId = productId))
            method = HttpMethod.Post
        }, ktorClient).execute()
        if (response.status != HttpStatusCode.OK) {
            throw response.body<BadReply>().toServiceException()
        }
        return response.body<WechatCreateOrderReply>()
    }
}
