/*
 * A wire message whose field numbers 1 and 2 must match what the service expects for the image and
 * the style.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * image holds the encoded picture (PNG); style picks the cartoon look the service applies.
 */
@Serializable
data class ImageAnimeRequest(
    @ProtoNumber(1) val image: ByteArray,
    @ProtoNumber(2) val style: Styles,
) {
    /**
     * The entries carry no numbers, so each style is encoded by its position. CUTE is sent as 0,
     * and reordering the entries changes what is sent.
     */
    @Serializable
    enum class Styles {
        CUTE,
        HAYAO,
        JPFACE,
        SHINKAI,
        PORTRAITSKETCH,
    }

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageAnimeRequest
        return image.contentEquals(other.image) && style == other.style
    }

    override fun hashCode(): Int = 31 * image.contentHashCode() + style.hashCode()
}
