/*
 * Keeps a lazy list scrolling forward in repeated animated steps, after a 300 ms pause, until the
 * calling coroutine is cancelled.
 */
package com.renrevik.basic.ui.payment

import androidx.compose.foundation.lazy.LazyListState
import com.renrevik.basic.ui.payment.tools.autoScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.autoScrollColumn(columnState: LazyListState) {//自动滚动代码
    delay(300)
    while (isActive) {
        columnState.autoScroll()
    }

}
