package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * 为了支持序列化，定义一个可序列化的 Offset 包装类
 */
@Serializable
data class SerializableOffset(val x: Float, val y: Float)
