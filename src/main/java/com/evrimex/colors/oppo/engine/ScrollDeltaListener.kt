/*
 * Callback contract with one method that receives a scroll Offset.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

interface ScrollDeltaListener {
    /**
     * 滚动事件
     */
    fun dispatchScrollDeltaInfo(offset: Offset)
}
