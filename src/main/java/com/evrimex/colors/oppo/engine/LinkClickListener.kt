package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.LinkAnnotation

/**
 * 接收链接标注的回调接口。
 */
interface LinkClickListener {
    /**
     * 收到链接标注时调用。
     *
     * @param annotation 链接标注。
     */
    fun onLinkClick(annotation: LinkAnnotation)
}
