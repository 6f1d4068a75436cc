/*
 * Holds the settings of the segmenter editing mode as one immutable value: the working bitmap, the
 * list of segmenter lines with the selected one, preview and manual-cut switches, and the
 * background-replacement choices. Because it is a data class, changes are made by copying it with
 * new field values.
 */
package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.BackgroundShowValue
import com.evrimex.colors.oppo.engine.SegmenterBackgroundPickPosition
import com.evrimex.colors.oppo.engine.SegmenterLine
import com.evrimex.colors.oppo.engine.ShaderHolder
import com.evrimex.colors.oppo.engine.StageStyle
import com.evrimex.colors.oppo.engine.defaultBackgroundShowValues

/**
 * Every field has a default, so SegmenterModeState() is the starting state: no bitmap, no lines,
 * index -1 with no current line, width 50f, every switch off, and pick position (-1, -1).
 */
data class SegmenterModeState(
    val segmenterBitmap: Bitmap? = null,
    val segmenterLineList: List<SegmenterLine> = emptyList(),
    val segmenterLineIndex: Int = -1,
    val currentSegmenterLine: SegmenterLine? = null,

    val segmenterStoreWidth: Float = 50f,

    //预览时开关宽度
    val segmenterOpenWidthPreview: Boolean = false,

    //预览时开关缩放
    val segmenterOpenScalePreview: Boolean = false,

    val segmenterPreviewOffset: Offset = Offset.Zero,

    //手动抠图开关
    val segmenterOpenManual: Boolean = false,

    //是否为还原操作
    val segmenterIsRestoreMode: Boolean = false,

    //替换背景开关
    val segmenterOpenBackground: Boolean = false,

    val segmenterBackgroundValue: ShaderHolder? = null,

    val segmenterTranslation: StageStyle = StageStyle(6),

    val segmenterBackgroundValueShowPosition: Int = 0,

    val segmenterBackgroundValuePickPosition: SegmenterBackgroundPickPosition = SegmenterBackgroundPickPosition(-1, -1),

    val segmenterBackgroundShowValueList: List<BackgroundShowValue> = defaultBackgroundShowValues,
) : EditorModeState
