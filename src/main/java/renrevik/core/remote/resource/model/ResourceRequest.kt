/*
 * Serializable data holder that carries a single path string.
 */
package renrevik.core.remote.resource.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceRequest(
    val path: String
)
