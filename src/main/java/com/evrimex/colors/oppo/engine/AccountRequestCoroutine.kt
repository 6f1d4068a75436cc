/*
 * Two suspend extensions on AccountContext each build a POST request with the context's client,
 * set its URL, content type, body and body type, then execute it. A response with status OK is
 * decoded as the call's reply type. Any other status is decoded as BadReply and thrown as a
 * ServerException. Both functions keep this order: build, execute, check the status, then decode.
 */
package com.evrimex.colors.oppo.engine

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

suspend fun AccountContext.wechatLogin(code: String, appId: String, deviceId: String): WechatLoginReply {
    val httpClient = client
    val request = WechatLoginRequest(code, appId, deviceId)
    val builder = HttpRequestBuilder()
    builder.method = RequestMethod.POST
    val urlDefaults = UrlDefaults.DEFAULT
    UrlUtils.applyUrl(builder.url, "https://api.vendor.example/user/wechat_login")
    RequestHeaders.setContentType(builder, MediaType.BODY)
    builder.body = request
    // Pairs the request class with its reflected type. runCatching turns a failed typeOf into
    // null, so only the class is left to describe the body.
    builder.bodyType = CollectorState(
        WechatLoginRequest::class,
        false,
        runCatching { typeOf<WechatLoginRequest>() }.getOrNull()
    )
    builder.method = RequestMethod.POST
    val apiResponse = RequestStatement(builder, httpClient).execute()
    // Only exactly 200 counts as success. For example, a 201 or a 204 still takes this branch and
    // is decoded as a BadReply.
    if (apiResponse.status != HttpStatusCode.OK) {
        // Any status other than OK carries a BadReply with the server's message.
        val badReply = apiResponse.call.readBody(
            CollectorState(
                BadReply::class,
                false,
                runCatching { typeOf<BadReply>() }.getOrNull()
            )
        ) as BadReply
        throw ServerException(badReply.message)
    }
    return apiResponse.call.readBody(
        CollectorState(
            WechatLoginReply::class,
            false,
            runCatching { typeOf<WechatLoginReply>() }.getOrNull()
        )
    ) as WechatLoginReply
}

suspend fun AccountContext.deleteAccount(token: String, fileId: String, sign: String): DeleteAccountReply {
    val httpClient = client
    // The token, fileId and sign are put into the request body exactly as they are given.
    val request = DeleteAccountRequest(token, fileId, sign)
    val builder = HttpRequestBuilder()
    builder.method = RequestMethod.POST
    val urlDefaults = UrlDefaults.DEFAULT
    UrlUtils.applyUrl(builder.url, "https://api.vendor.example/user/delete_account")
    RequestHeaders.setContentType(builder, MediaType.BODY)
    builder.body = request
    builder.bodyType = CollectorState(
        DeleteAccountRequest::class,
        false,
        runCatching { typeOf<DeleteAccountRequest>() }.getOrNull()
    )
    builder.method = RequestMethod.POST
    val apiResponse = RequestStatement(builder, httpClient).execute()
    // Here too, any status other than 200 throws instead of returning a DeleteAccountReply.
    if (apiResponse.status != HttpStatusCode.OK) {
        // Any status other than OK carries a BadReply with the server's message.
        val badReply = apiResponse.call.readBody(
            CollectorState(
                BadReply::class,
                false,
                runCatching { typeOf<BadReply>() }.getOrNull()
            )
        ) as BadReply
        throw ServerException(badReply.message)
    }
    return apiResponse.call.readBody(
        CollectorState(
            DeleteAccountReply::class,
            false,
            runCatching { typeOf<DeleteAccountReply>() }.getOrNull()
        )
    ) as DeleteAccountReply
}
