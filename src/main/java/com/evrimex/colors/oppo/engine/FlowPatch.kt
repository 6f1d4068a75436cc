/*
 * Routes each value a flow emits to one handler chosen by a byte code, casting the stored target
 * and the value to the types that code expects. One collector class thereby serves many consumers:
 * image loaders, a float mapper, an event relay, a camera capability check, preference, channel,
 * list and callback sinks, a renderer, and a locked state holder. The kind is fixed at
 * construction, so an instance always takes the same branch, and a target or value of the wrong
 * type for its kind makes the cast throw.
 */
package com.evrimex.colors.oppo.engine

import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.FlowCollector
import renrevik.ui.image.aigc.vm.AnimeViewModel
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEffect
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel
import renrevik.ui.image.tyndall.vm.TyndallViewModel

/**
 * 按 [kind] 将收集到的值分发给 [target]
 */
class FlowPatch<T>(
    private val target: Any,
    private val kind: Byte
) : FlowCollector<T> {
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Codes 0, 4 and 10 follow the same pattern for different view models, and every code
        // above 11 falls through to the state-holder branch.
        when (kind) {
            // IntSize.Zero means no image, so nothing is loaded.
            0.toByte() -> { val bytes = value as IntSize; if (bytes != IntSize.Zero) (target as AnimeViewModel).loadImage(bytes) }
            1.toByte() -> { val mapped = FloatMapper.map((value as FloatReading).value); (target as FloatSink).send(mapped) }
            // Both state event kinds go to state unchanged, a trigger is sent as Unit, and any
            // other event is dropped.
            2.toByte() -> when (value as RelayEvent) { is StateUpdateEvent -> (target as SignalRelay).state.emit(value); is StateReplaceEvent -> (target as SignalRelay).state.emit(value); is TriggerEvent -> (target as SignalRelay).triggers.emit(Unit); else -> Unit }
            3.toByte() -> {
                val cameraInfo = value as CameraDescriptor
                try {
                    // 从 cameraInfo 中解包出 Camera2 信息
                    val camera2Info = requireNotNull(CameraUnwrapper.unwrapAs(cameraInfo, Camera2Details::class)) {
                        "Could not unwrap $cameraInfo as Camera2CameraInfo!"
                    }
                    // 获取可用能力
                    val capabilities = camera2Info.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                    // 检查是否存在手动传感器能力
                    val isManualSensorSupported = capabilities != null &&
                        capabilities.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR)
                    // 获取传感器灵敏度范围
                    val sensitivityRange = camera2Info.getCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
                    // Without a sensitivity range the view model is not updated at all, even when
                    // manual sensor support was found.
                    if (sensitivityRange != null) {
                        // 更新UI状态
                        (target as CameraViewModel).updateManualSensorSupport(isManualSensorSupported, sensitivityRange.lower.toInt(), sensitivityRange.upper.toInt())
                    }
                } catch (e: Exception) {
                    // Any failure here, including a failed unwrap, is only logged, so emit returns
                    // normally and collection goes on.
                    e.printStackTrace()
                }
            }
            4.toByte() -> { val bytes = value as IntSize; if (bytes != IntSize.Zero) (target as FaceRestorationViewModel).loadImage(bytes) }
            // A missing key yields an empty set, never null.
            5.toByte() -> { val holder = target as FavoritePresetsHolder; holder.presets.value = (value as PreferenceSnapshot).get(holder.presetsKey) ?: emptySet() }
            6.toByte() -> (target as JobCompletionWrapper).channel.send(value ?: NULL_PLACEHOLDER)
            7.toByte() -> (target as ImageProcessor).items.add(value as String)
            // Every other effect is ignored.
            8.toByte() -> if (value is LutColoringUiEffect.NavigateBack) (target as () -> Unit)()
            9.toByte() -> (target as (Uri) -> Unit).invoke(value as Uri)
            10.toByte() -> { val bytes = value as IntSize; if (bytes != IntSize.Zero) (target as SuperResolutionViewModel).loadImage(bytes) }
            11.toByte() -> (target as TyndallViewModel).executeRender(value as RenderRequest)
            else -> {
                val message = value as StateMessage
                val holder = target as StateHolder
                // Storing current and dispatching under one lock keeps these two steps from
                // interleaving with other code that holds the same lock.
                synchronized(holder.lock) {
                    if (message is ValueMessage<*>) {
                        val wrapped = WrappedState(message.value as RawState)
                        holder.current = wrapped
                        holder.dispatch(ValueMessage(wrapped))
                    } else {
                        holder.dispatch(message)
                    }
                }
            }
        }
    }
}
