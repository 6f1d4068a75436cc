/*
 * Enumerates grid layouts, each carrying a display title, a span label and its maximum image
 * count.
 */
package renrevik.ui.image.popoutgrid.model

enum class PopoutLayoutType(
    val title: String,
    val mainSpan: String,
    val maxImages: Int
) {
    BOTTOM_LEFT_2X2("左下破框 (2x2)", "跨 4 格 (左下)", 6),
    BOTTOM_RIGHT_2X2("右下破框 (2x2)", "跨 4 格 (右下)", 6),
    TOP_LEFT_2X2("左上破框 (2x2)", "跨 4 格 (左上)", 6),
    TOP_RIGHT_2X2("右上破框 (2x2)", "跨 4 格 (右上)", 6),
    CENTER_1X1("中央破框 (1x1)", "居中放射", 9),
    /**
     * Allows four images, the fewest of any layout.
     */
    BOTTOM_3X2("底部巨幕 (3x2)", "跨 6 格 (底部)", 4),
    DIAGONAL("对角穿插", "斜向破框", 6),
    FULL_3X3("全景破框 (3x3)", "全画幅跨格", 9)
}
