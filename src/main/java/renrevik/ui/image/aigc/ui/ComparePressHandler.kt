/*
 * Detects press gestures and hands only the press phase to ComparePressScope, which gets the
 * haptic feedback and the callback that receives the pressed state as a Boolean.
 */
package renrevik.ui.image.aigc.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ComparePressScope
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * 处理对比按压（“按住看原图”）的手势。
 *
 * 这个类实现了PointerInputEventHandler接口，把按压手势交给ComparePressScope处理。
 *
 * @property haptic 触觉反馈，用于按压时的反馈
 * @property onComparePress 按压状态改变时的回调函数，接收一个布尔值表示是否处于按压状态
 */
internal class ComparePressHandler(
    private val haptic: HapticFeedback,
    private val onComparePress: UnaryFunction<Boolean, UnitValue>
) : PointerInputEventHandler {
    /**
     * detectTapGestures suspends and loops over successive gestures, so this body keeps running
     * while the pointer input modifier stays active.
     */
    override suspend fun PointerInputScope.invoke() {
        // 只处理按压，其余点击回调使用默认值
        detectTapGestures(onPress = ComparePressScope(haptic, onComparePress, null, 1))
    }
}
