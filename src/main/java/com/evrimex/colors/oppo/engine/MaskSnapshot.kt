/*
 * The constructor keeps the given array without copying it, so later writes by its caller change
 * this snapshot; copy() is what detaches it.
 */
package com.evrimex.colors.oppo.engine

/**
 * One state of the Tyndall mask history: the mask bytes, their size, when it was taken and the
 * action's label. [copy] copies the bytes too, so the history keeps and hands out its own copies.
 */
class MaskSnapshot(
    val maskData: ByteArray,
    val width: Int,
    val height: Int,
    val timestamp: Long,
    val actionLabel: String
) {
    fun copy(): MaskSnapshot = MaskSnapshot(maskData.copyOf(), width, height, timestamp, actionLabel)
}
