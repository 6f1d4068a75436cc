/*
 * Serializable reply carrying one string value, with no explicit protobuf field number.
 */
package renrevik.core.aigc.service.protocol

import kotlinx.serialization.Serializable

@Serializable
data class GlobalConfigReply(
    val value: String,
)
