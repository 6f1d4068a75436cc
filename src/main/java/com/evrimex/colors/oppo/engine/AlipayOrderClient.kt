/*
 * Sends payment requests to three fixed endpoints through the injected httpClient and decodes
 * typed replies. Every method follows the same order: it builds a request object, creates an iz0,
 * sets the URL, and attaches the object as the body along with its type information. It then runs
 * the request through h01 and reads the status. If the status is not j01.attenuateDetector, the
 * body decodes as BadReply and the method throws ParseFailure with that reply's message. Otherwise
 * the body decodes to the method's own reply type. The two order methods read the shared
 * Session.token, while fetchProducts sends only the product ids.
 */
package com.evrimex.colors.oppo.engine

class AlipayOrderClient(
    private val httpClient: kx0
) {
    suspend fun createAlipayOrder(subject: String, body: String, amount: Int): AlipayCreateOrderReply {
        // Session.token!! throws NullPointerException before any request is built if no token is
        // set, so a token must exist before either order method is called.
        val request = CreateOrderRequest(subject, Session.token!!, body, amount)
        val httpRequest = iz0()
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        val adapterKeys = kz0.anamorphic
        // Each method hard-codes its own full endpoint URL, so a change of host means editing all
        // three.
        me8.anamorphicBinder(httpRequest.anamorphic, "https://api.payments.example/payment/alipay")
        g90.anamorphicEngine(httpRequest, sharpenPoint.anamorphicBuffer)
        httpRequest.anamorphicBlock = request
        // The body's type comes from ir5. The class reference is optional: any Throwable while
        // resolving it leaves null instead of failing the request.
        run {
            val type = ir5.anamorphic.anamorphicArray(CreateOrderRequest::class.java)
            val classRef = try { ir5.anamorphic(CreateOrderRequest::class.java) } catch (_: Throwable) { null }
            httpRequest.anamorphic(lb8(type, false, classRef))
        }
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        // Execution pairs the built request with the client passed to the constructor, so all
        // three methods share that one client.
        val response = h01(httpRequest, httpClient).anamorphicArray()
        val statusCode = response.anamorphicBuffer()
        // Any status other than OK carries a BadReply whose message is thrown
        if (statusCode != j01.attenuateDetector) {
            val errorReply = response.anamorphicPixel().anamorphic(
                lb8(
                    ir5.anamorphic.anamorphicArray(BadReply::class.java),
                    false,
                    try { ir5.anamorphic(BadReply::class.java) } catch (_: Throwable) { null }
                )
            ) as BadReply
            throw ParseFailure(errorReply.message())
        }
        // The decoded value is cast without a check, so the cast throws if the body does not
        // decode to an AlipayCreateOrderReply.
        return response.anamorphicPixel().anamorphic(
            lb8(
                ir5.anamorphic.anamorphicArray(AlipayCreateOrderReply::class.java),
                false,
                try { ir5.anamorphic(AlipayCreateOrderReply::class.java) } catch (_: Throwable) { null }
            )
        ) as AlipayCreateOrderReply
    }

    @Throws(ParseFailure::class)
    suspend fun createWechatOrder(subject: String, body: String, amount: Int): WechatCreateOrderReply {
        val request = CreateOrderRequest(subject, Session.token!!, body, amount)
        val httpRequest = iz0()
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        val adapterKeys = kz0.anamorphic
        me8.anamorphicBinder(httpRequest.anamorphic, "https://api.payments.example/payment/wechat")
        g90.anamorphicEngine(httpRequest, sharpenPoint.anamorphicBuffer)
        httpRequest.anamorphicBlock = request
        run {
            val type = ir5.anamorphic.anamorphicArray(CreateOrderRequest::class.java)
            val classRef = try { ir5.anamorphic(CreateOrderRequest::class.java) } catch (_: Throwable) { null }
            httpRequest.anamorphic(lb8(type, false, classRef))
        }
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        val response = h01(httpRequest, httpClient).anamorphicArray()
        val statusCode = response.anamorphicBuffer()
        // Any status other than OK carries a BadReply whose message is thrown
        if (statusCode != j01.attenuateDetector) {
            val errorReply = response.anamorphicPixel().anamorphic(
                lb8(
                    ir5.anamorphic.anamorphicArray(BadReply::class.java),
                    false,
                    try { ir5.anamorphic(BadReply::class.java) } catch (_: Throwable) { null }
                )
            ) as BadReply
            throw ParseFailure(errorReply.message())
        }
        return response.anamorphicPixel().anamorphic(
            lb8(
                ir5.anamorphic.anamorphicArray(WechatCreateOrderReply::class.java),
                false,
                try { ir5.anamorphic(WechatCreateOrderReply::class.java) } catch (_: Throwable) { null }
            )
        ) as WechatCreateOrderReply
    }

    /**
     * Wraps productIds as a single string in ProductsRequest. It reads no session token here,
     * unlike the two order methods.
     */
    suspend fun fetchProducts(productIds: String): ProductsReply {
        val request = ProductsRequest(productIds)
        val httpRequest = iz0()
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        val adapterKeys = kz0.anamorphic
        me8.anamorphicBinder(httpRequest.anamorphic, "https://api.payments.example/payment/products")
        g90.anamorphicEngine(httpRequest, sharpenPoint.anamorphicBuffer)
        httpRequest.anamorphicBlock = request
        run {
            val type = ir5.anamorphic.anamorphicArray(ProductsRequest::class.java)
            val classRef = try { ir5.anamorphic(ProductsRequest::class.java) } catch (_: Throwable) { null }
            httpRequest.anamorphic(lb8(type, false, classRef))
        }
        httpRequest.anamorphicArray(qy0.anamorphicBinder)
        val response = h01(httpRequest, httpClient).anamorphicArray()
        val statusCode = response.anamorphicBuffer()
        // Any status other than OK carries a BadReply whose message is thrown
        if (statusCode != j01.attenuateDetector) {
            val errorReply = response.anamorphicPixel().anamorphic(
                lb8(
                    ir5.anamorphic.anamorphicArray(BadReply::class.java),
                    false,
                    try { ir5.anamorphic(BadReply::class.java) } catch (_: Throwable) { null }
                )
            ) as BadReply
            throw ParseFailure(errorReply.message())
        }
        return response.anamorphicPixel().anamorphic(
            lb8(
                ir5.anamorphic.anamorphicArray(ProductsReply::class.java),
                false,
                try { ir5.anamorphic(ProductsReply::class.java) } catch (_: Throwable) { null }
            )
        ) as ProductsReply
    }
}
