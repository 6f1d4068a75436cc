/*
 * Two static names for the same Ktor call, which sets the Content-Type header on the given
 * builder. Java code can use either name.
 */
package com.evrimex.colors.oppo.engine

import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType

/** Ktor's HttpMessageBuilder.contentType(type) for the request builders. */
object RequestHeaders {
    @JvmStatic
    fun setContentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)

    @JvmStatic
    fun contentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)
}
