package renrevik.ui.image.colors.core.preset.model

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Пользовательский пресет c полными GlobalParamsDto.
 */
@Serializable
data class UserPreset(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val category: String = "User",
    val version: Int = 1,
    val createdAt: Long = System.currentTimeMillis(),
    val params: GlobalParamsDto
)
