/*
 * Serializable wrapper for the bundled frames JSON: a count plus its frame entries.
 */
package com.renrevik.imagelocal.frame.entity

import kotlinx.serialization.Serializable

@Serializable
data class ImageFrameAll(
    val count: Int,
    val results: List<ImageFrameArgs>
)
