/*
 * Sends one control request as JSON over HTTP and returns the decoded reply or throws. request
 * packs name, brand and code into an AppControlRequest, builds a POST with that body and its type
 * info, and executes it through client. The response status then picks how the body is read:
 * success is decoded as an AppControlReply and returned, and any other status is decoded as a
 * BadReply whose message is thrown as a ServerException.
 */
package com.evrimex.colors.oppo.engine

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode

class AppControlClient(@JvmField val client: ConfigSource) {
    @Throws(ServerException::class)
    suspend fun request(name: String, brand: OemBrand, code: Int): AppControlReply {
        // The constructor takes code, brand, name, the reverse of this method's parameter order.
        val appRequest = AppControlRequest(code, brand, name)

        val builder = HttpRequestBuilder()
        builder.method = RequestMethod.Post
        val defaults = RequestDefaults.instance
        UrlHelpers.takeFrom(builder.url, "https://api.service.example/app/control")
        ConfigHelpers.contentType(builder, ContentTypes.Json)
        builder.body = appRequest
        // The class reference is always set; the full type is added only when typeOf succeeds, and
        // a null type still goes into BodyTypeInfo.
        val requestClass = ReflectionAccess.factory.classOf(AppControlRequest::class.java)
        var requestType: TypeRef? = null
        try {
            requestType = ReflectionAccess.typeOf(AppControlRequest::class.java)
        } catch (e: Throwable) {
            // the type details are optional
        }
        builder.setBodyType(BodyTypeInfo(requestClass, false, requestType))
        builder.method = RequestMethod.Post
        val response = RequestStatement(builder, client).execute()
        val status = response.status()
        // Only a status equal to SUCCESS is decoded as a reply; every other status is read as a
        // BadReply.
        if (status == HttpStatusCode.SUCCESS) {
            val call = response.call()
            val replyClass = ReflectionAccess.factory.classOf(AppControlReply::class.java)
            var replyType: TypeRef? = null
            try {
                replyType = ReflectionAccess.typeOf(AppControlReply::class.java)
            } catch (e: Throwable) {
                // the type details are optional
            }
            val reply = call.bodyOf(BodyTypeInfo(replyClass, false, replyType))
            return reply as AppControlReply
        } else {
            val call = response.call()
            val badReplyClass = ReflectionAccess.factory.classOf(BadReply::class.java)
            var badReplyType: TypeRef? = null
            try {
                badReplyType = ReflectionAccess.typeOf(BadReply::class.java)
            } catch (e: Throwable) {
                // the type details are optional
            }
            val badReply = call.bodyOf(BodyTypeInfo(badReplyClass, false, badReplyType)) as BadReply
            // On failure the caller gets no reply object and must handle ServerException carrying
            // the server's message.
            throw ServerException(badReply.message())
        }
    }
}
