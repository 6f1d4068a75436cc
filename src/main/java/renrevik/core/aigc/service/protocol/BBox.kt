/*
 * A protobuf-serializable record of four integer coordinates, tagged 1 to 4 in declaration order.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class BBox(
    @ProtoNumber(1) val x1: Int,
    @ProtoNumber(2) val y1: Int,
    @ProtoNumber(3) val x2: Int,
    @ProtoNumber(4) val y2: Int,
)
