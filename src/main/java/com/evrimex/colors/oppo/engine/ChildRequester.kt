/*
 * Keeps a growable vector of bring-into-view requester nodes and asks each one in turn to bring
 * the given rect into view.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.MutableVector

class ChildRequester : MarkerFactor {
    @JvmField
    val nodes = MutableVector(arrayOfNulls<BringIntoViewRequesterNode>(16), 0)

    suspend fun bringIntoView(rect: IntRectOffset?) {
        // 등록된 노드 목록과 개수를 시작 시점 기준으로 사용
        val content = nodes.content
        // Content and size are read once, so nodes added while a request is suspended are not
        // visited.
        val size = nodes.size
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            BringIntoViewSupport.bringIntoView(node) { rect }
        }
    }
}
