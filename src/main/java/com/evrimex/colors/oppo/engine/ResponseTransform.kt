/*
 * Decodes a response body using its Content-Type and the request URL. If the header is absent, or
 * parseHeader yields null, it returns null and nothing is decoded.
 */
package com.evrimex.colors.oppo.engine

private suspend fun transformResponse(
    context: UnusedPlaceholder<*>,
    response: AbstractHttpResponse,
    call: BodyChannel<*>,
    kClasses: lb8,
    kTypes: ArrayList<*>,
    kTypeQualifiers: Set<*>,
): Any? {
    val contentCharset = response.headers().value("Content-Type")
    val ktorContentType = contentCharset?.let { ContentTypeHeader.parseHeader(it) }
    if (ktorContentType == null) {
        return null
    }
    // 未声明字符集时使用默认字符集
    val canonicalMime = charsetOf(ktorContentType)
    // A header such as text/plain with no charset falls back to FallbackCharset.charset.
    val charset = canonicalMime ?: FallbackCharset.charset
    // The URL comes from the request of the response's own call.
    val kClass = response.call().request()
    val requestURI = kClass.getUrl()
    return decodeResponseBody(
        kTypeQualifiers,
        kTypes,
        requestURI,
        kClasses,
        call,
        ktorContentType,
        charset,
    )
}
