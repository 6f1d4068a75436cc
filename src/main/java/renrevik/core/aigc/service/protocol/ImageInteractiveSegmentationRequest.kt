/*
 * Protobuf message for one tap segmentation request: the encoded image is field 1, and the taps
 * are repeated field 2, each a nested message holding x and y.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * points are taps in image pixels; the service returns a mask of the region they touch.
 */
@Serializable
data class ImageInteractiveSegmentationRequest(
    @ProtoNumber(1) val image: ByteArray,
    @ProtoNumber(2) val points: List<Point>,
) {
    @Serializable
    data class Point(
        @ProtoNumber(1) val x: Int,
        @ProtoNumber(2) val y: Int,
    )

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageInteractiveSegmentationRequest
        /**
         * Point is a data class, so == on the lists compares the taps pairwise and in order; the
         * same taps in a different order are unequal.
         */
        return image.contentEquals(other.image) && points == other.points
    }

    override fun hashCode(): Int = 31 * image.contentHashCode() + points.hashCode()
}
