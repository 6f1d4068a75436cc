/*
 * Declares a mode-keyed layout hook and a more-content flag.
 */
package com.evrimex.colors.oppo.engine

interface LayoutMapper {

    fun layout(mode: Int, block: (Any?) -> Any?): Any?

    interface ContentState {
        val hasMoreContent: Boolean
    }
}
