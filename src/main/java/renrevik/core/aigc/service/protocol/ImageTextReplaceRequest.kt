/*
 * Holds an image as bytes, a bounding box and replacement text, serialized with kotlinx protobuf
 * under field numbers 1 to 3.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class ImageTextReplaceRequest(
    @ProtoNumber(1)
    val image: ByteArray,
    @ProtoNumber(2)
    val bbox: BBox,
    @ProtoNumber(3)
    val newText: String,
    ) {

    /**
     * Compares the image by array content, since ByteArray's own equals only checks identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageTextReplaceRequest

        if (!image.contentEquals(other.image)) return false
        if (bbox != other.bbox) return false
        if (newText != other.newText) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the bytes by content so that hashCode stays consistent with equals.
        var result = image.contentHashCode()
        result = 31 * result + bbox.hashCode()
        result = 31 * result + newText.hashCode()
        return result
    }
}
