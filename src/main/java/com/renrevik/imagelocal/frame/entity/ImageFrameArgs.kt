/*
 * Describes one frame entry decoded from JSON, mapping snake_case keys onto Kotlin properties.
 */
package com.renrevik.imagelocal.frame.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations bind the JSON keys image_url, image_thumbnail_url, number_frame,
 * number_index and data_coordinates, while id and name are read under their property names.
 */
@Serializable
data class ImageFrameArgs(
    val id: Int,
    val name: String,
    @SerialName("image_url")
    val imagePath: String,
    @SerialName("image_thumbnail_url")
    val thumbnailPath: String,
    @SerialName("number_frame")
    val numberFrame: Int,
    @SerialName("number_index")
    val numberIndex: Int,
    @SerialName("data_coordinates")
    val coordinateList: List<Coordinate>
)
