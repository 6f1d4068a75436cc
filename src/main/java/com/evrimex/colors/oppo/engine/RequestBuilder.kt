package com.evrimex.colors.oppo.engine

import io.ktor.client.request.HttpRequestBuilder

/**
 * The Kotlin files' name for the builder of a ktor client request (method, url, body, bodyType).
 * The Java extractors' RequestBuilder (a media format builder) is another class under this name.
 */
typealias RequestBuilder = HttpRequestBuilder
