/*
 * Reads a Measurable's parent data as ChannelParentData, giving null for other types and 0f as the
 * value when it is absent, and waits frame by frame on a stop condition.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Measurable

val Measurable.channelParentData: ChannelParentData?
    get() = parentData as? ChannelParentData

val ChannelParentData?.parentDataValue: Float
    get() = this?.value ?: 0f

/**
 * 逐帧检查条件：
 * - 先等待一帧记录起始时间；
 * - 条件成立，或某帧距起始超过 1000 时返回。
 */
suspend fun awaitCondition(
    condition: StopCondition,
) {
    val start = (FrameClock.withFrame(FrameCallback(10.toByte())) as Number).toLong()
    while (!(condition.invoke() as Boolean)) {
        val now = (FrameClock.withFrame(FrameCallback(10.toByte())) as Number).toLong()
        if (now - start > 1000L) {
            break
        }
    }
}
