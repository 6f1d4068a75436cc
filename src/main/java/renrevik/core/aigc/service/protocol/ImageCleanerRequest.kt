/*
 * Protobuf message for one erase request, with image as field 1 and mask as field 2.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Both images are encoded pictures (PNG) of the same size; the opaque pixels of mask are the ones
 * to erase.
 */
@Serializable
data class ImageCleanerRequest(
    @ProtoNumber(1) val image: ByteArray,
    @ProtoNumber(2) val mask: ByteArray,
) {
    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageCleanerRequest
        return image.contentEquals(other.image) && mask.contentEquals(other.mask)
    }

    /**
     * Combines the two content hashes, weighting the image: hashes 2 and 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * image.contentHashCode() + mask.contentHashCode()
}
