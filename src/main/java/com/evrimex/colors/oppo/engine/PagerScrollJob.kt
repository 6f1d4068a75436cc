/*
 * Moves a pager by one page, or only claims its scroll, depending on kind: 0 goes back, 1 goes
 * forward, and any other value runs an empty scroll.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

class PagerScrollJob(
    private val scroller: PagerState,
    private val kind: Byte,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val prev = scroller.currentPage - 1
                // On the first page there is no previous page, so nothing happens.
                if (prev >= 0) {
                    scroller.animateScrollToPage(prev)
                }
            }

            1 -> {
                val next = scroller.currentPage + 1
                // On the last page nothing happens.
                if (next < scroller.pageCount) {
                    scroller.animateScrollToPage(next)
                }
            }

            else -> {
                // The empty block claims scrolling at default priority, which stops any running
                // scroll of equal or lower priority.
                scroller.scroll(MutatePriority.Default) { }
            }
        }
    }
}
