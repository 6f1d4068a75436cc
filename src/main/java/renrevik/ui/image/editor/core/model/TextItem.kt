package renrevik.ui.image.editor.core.model

import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.StageLayout
import com.evrimex.colors.oppo.engine.StageStyle
import java.util.UUID

/** 文本数据模型 */
data class TextItem(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val textStyle: StageLayout = StageLayout(),
    val translation: StageStyle = StageStyle(),
    val boxSize: IntSize = IntSize.Zero,
)
