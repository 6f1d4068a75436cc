/*
 * Single-method interface that builds an ImageRequest from a source and options.
 */
package com.evrimex.colors.oppo.engine

fun interface ValueEmitter<T, V> {
    fun buildRequest(source: Any?, options: RequestOptions): ImageRequest
}
