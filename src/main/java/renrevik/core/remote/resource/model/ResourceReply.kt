/*
 * Serializable reply wrapping the resource items, a list the category extensions accept.
 */
package renrevik.core.remote.resource.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceReply(
    val items: List<ResourceItem>
)
