/*
 * Reports a paragraph's intrinsic width range and whether its resolved fonts are stale.
 */
package com.evrimex.colors.oppo.engine

interface ParagraphIntrinsics {
    /**
     * 解析字体是否已过时。
     */
    val hasStaleResolvedFonts: Boolean

    /**
     * 返回段落的最小固有宽度。
     */
    val minIntrinsicWidth: Float

    /**
     * 返回段落的最大固有宽度。
     */
    val maxIntrinsicWidth: Float
}
