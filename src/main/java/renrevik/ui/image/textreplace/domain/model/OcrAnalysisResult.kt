package renrevik.ui.image.textreplace.domain.model

/**
 * OCR 分析结果
 */
data class OcrAnalysisResult(
    val rawText: String = "",
    val lines: List<OcrTextLine> = emptyList(),
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
)
