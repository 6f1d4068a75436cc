/*
 * A protobuf-serializable reply holding one message string under field tag 1, with a default
 * value.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class BadReply(
    @ProtoNumber(1) val message: String = "",
)
