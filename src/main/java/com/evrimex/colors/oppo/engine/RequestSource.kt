/*
 * Declares a single Boolean check taking an integer type.
 */
package com.evrimex.colors.oppo.engine

interface RequestSource {
    fun request_iuPiT84(type: Int): Boolean
}
