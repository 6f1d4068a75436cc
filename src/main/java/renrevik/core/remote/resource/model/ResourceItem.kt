/*
 * Serializable record of one resource: its name, download url and md5 string.
 */
package renrevik.core.remote.resource.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceItem(
    val name: String,
    val url: String,
    val md5: String
)
