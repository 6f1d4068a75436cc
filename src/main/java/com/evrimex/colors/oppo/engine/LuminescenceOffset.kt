/*
 * An interface whose companion exposes luminescenceNode.anamorphic under the name Companion.
 */
package com.evrimex.colors.oppo.engine

interface luminescenceOffset {
    companion object {
        val Companion: luminescenceNode = luminescenceNode.anamorphic
    }
}
