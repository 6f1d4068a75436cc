/*
 * Holds a depth map as raw bytes in a serializable reply, written as protobuf field 1.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class DepthEstimationReply(
    @ProtoNumber(1) val depthMap: ByteArray,
) {
    // Arrays are compared, hashed and printed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument fails here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false
        other as DepthEstimationReply
        return depthMap.contentEquals(other.depthMap)
    }

    override fun hashCode(): Int = depthMap.contentHashCode()

    override fun toString(): String = "DepthEstimationReply(depthMap=" + depthMap.contentToString() + ")"
}
