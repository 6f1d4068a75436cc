/*
 * Builds the one shared HTTP client the services use, with protobuf bodies in both directions. A
 * small plugin can send every request to another base address, read from a system property.
 * Refused replies become ServiceException, and serviceMessage turns any failure into text for the
 * user.
 */
package com.renrevik.basic.service.client

import com.renrevik.basic.protocol.BadReply
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.serialization
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The system property that, when set to a base URL (e.g. http://127.0.0.1:8080), sends every
 * request there instead of the host written in the services.
 */
const val SERVICE_URL_PROPERTY = "renrevik.service.url"

/**
 * Rewrites scheme, host and port of each request; the path stays as the service wrote it. The
 * property is read per request, so it may be set after the client was made.
 */
private val ServiceUrl = createClientPlugin("ServiceUrl") {
    onRequest { request, _ ->
        val base = System.getProperty(SERVICE_URL_PROPERTY) ?: return@onRequest
        val target = Url(base)
        request.url.protocol = target.protocol
        request.url.host = target.host
        request.url.port = target.port
    }
}

/**
 * Bodies are protobuf both ways: requests are sent with ContentType.Application.ProtoBuf and
 * replies of that type are decoded by body<T>().
 */
@OptIn(ExperimentalSerializationApi::class)
val ktorClient: HttpClient = HttpClient(CIO) {
    install(ContentNegotiation) {
        serialization(ContentType.Application.ProtoBuf, ProtoBuf)
    }
    install(ServiceUrl)
}

/**
 * Thrown for a reply the back end refused; message is the back end's text for the user.
 */
class ServiceException(override val message: String) : Exception(message)

fun BadReply.toServiceException(): Throwable {
    return ServiceException(message)
}

/**
 * A readable message for any failure: the back end's text for a refused request, otherwise the
 * exception's own message or, lacking one, its name.
 */
val Throwable.serviceMessage: String
    get() = message ?: javaClass.name
