/*
 * Routes each collected value to one of five behaviours picked by the kind code fixed at
 * construction, reading collaborators from the untyped fields first, second and third. Each
 * constructor stores them in the slots its emit branch casts from, so a mismatched kind and field
 * fails with ClassCastException on the first emission. Kinds 0 and 3 limit haptic feedback by
 * comparing against stored last values, kind 1 keeps an interaction list and starts an animation,
 * kind 2 delegates to paramClient, and other kinds forward the value inside an EmitContext.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 按 [kind] 分派处理的数据流收集器。
 *
 * kind：0 = 浮点值变化且触感开启时触发触感反馈；1 = 维护交互列表并以最新交互启动动画；
 * 2 = 处理界面事件；3 = 列表位置变化时触发触感反馈；其他 = 在指定上下文中把值转交下游收集器。
 */
class DispatchingCollector : FlowCollector<Any?> {

    /**
     * Selects the emit branch; being a val, it never changes, so one collector never switches
     * behaviour.
     */
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    /**
     * 在 [context] 中把收到的值转交给 [downstream]。
     */
    constructor(downstream: FlowCollector<Any?>, context: EmitContext) {
        // Kind 4 matches no numbered branch, so emit forwards every value through
        // ContextSwitching.emitIn using these three fields.
        this.kind = 4
        this.first = context
        this.second = ContextElements.elementCount(context)
        this.third = EngineTaskContinuation(downstream, null, 5)
    }

    /**
     * 按 [kind] 处理收到的值。
     *
     * @param value 上游发出的值。
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            1 -> {
                val interaction = value as Interaction
                val lst = first as ArrayList<Interaction>
                when (interaction) {
                    is AddEvent -> lst.add(interaction)
                    is RemoveEvent -> lst.remove(interaction.origin)
                    is AppendEvent -> lst.add(interaction)
                    is DropEvent -> lst.remove(interaction.origin)
                    is PressInteraction.Press -> lst.add(interaction)
                    is DelegatingHolder -> lst.remove(interaction.origin)
                    is ClearEvent -> lst.remove(interaction.origin)
                }

                // The animation is launched on every emission, even when the interaction matched
                // no branch and the list is unchanged, and it always receives the list's last
                // item.
                val last = CollectionUtils.lastItemOrNull(lst)
                (second as CoroutineScope).launch(block = InteractionAnimationTask(third as InteractionAnimator, last, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val event = value as EngineMarker12
                paramClient(event)
            }
            3 -> {
                val value = value as AnyPair
                val haptics = third as HapticFeedback
                val lastOffset = second as Callback2

                val result = value.first as Number
                val offsetValue = value.second as Number

                val index = result.toInt()
                val offset = offsetValue.toInt()

                val lastIndex = first as Callback2

                // A new index always fires feedback and resets both stored values; for example,
                // stored index 2 and new index 3 fire whatever the offset is.
                if (index != lastIndex.value) {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    lastIndex.value = index
                    lastOffset.value = offset
                } else {
                    // Within one index, feedback fires only once the offset differs by more than
                    // 120 from the last recorded offset: stored 0, then offsets 100 and 121 fire
                    // once, at 121; because 100 is not recorded, slow drift still adds up.
                    val changeTrigger = kotlin.math.abs(offset - lastOffset.value) > 120
                    if (changeTrigger) {
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        lastOffset.value = offset
                    }
                }
            }
            0 -> {
                val newValue = (value as Number).toFloat()
                val holder = first as FloatHolder
                // Feedback needs both a real change and haptics enabled, but the holder is written
                // either way.
                if (newValue != holder.value) {
                    if ((second as SliderState).hapticsEnabled.value) {
                        val haptics = third as HapticFeedback
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                }
                holder.value = newValue
            }
            else -> {
                val context = first as EmitContext
                ContextSwitching.emitIn(context, value, second, third as EngineTaskContinuation)
            }
        }
    }

    /**
     * 处理界面事件：解析 Uri 并写入、触发触感反馈或提交提示请求。
     *
     * @param event 待处理的事件。
     */
    suspend fun paramClient(event: EngineMarker12) {
        // Each event type reads a different field, matching the slots the kind 2 constructor
        // fills; any other event goes to Errors.noWhenBranchMatched.
        when (event) {
            is ExportSuccess -> {
                val setter = second as ValueSetter
                val finUri = Uri.parse(event.uri)
                setter.setValue(finUri)
            }
            is HapticEvent -> {
                val hapticS = third as HapticFeedback
                hapticS.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            is ShowToastEvent -> {
                val showT = first as CoroutineLockRunner
                showT.submit(PipelineRequest(event.message))
            }
            else -> Errors.noWhenBranchMatched()
        }
    }

    /**
     * 直接指定三个持有对象与种类码。
     *
     * @param first 第一个持有对象。
     * @param second 第二个持有对象。
     * @param third 第三个持有对象。
     * @param kind 种类码。
     */
    constructor(first: Serializable?, second: Any?, third: Any?, kind: Byte) {
        // Nothing ties kind to the field types, so the caller must supply exactly what the
        // matching emit branch casts to.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * 列表位置变化时的触感反馈（kind 3）。
     *
     * @param synth 记录上次的索引。
     * @param respire 触感反馈。
     * @param pacing 记录上次的偏移。
     */
    constructor(synth: Callback2, respire: HapticFeedback, pacing: Callback2) {
        // first holds the last index and second the last offset, the slots the kind 3 branch
        // reads.
        this.kind = 3
        this.first = synth
        this.third = respire
        this.second = pacing
    }

    /**
     * 界面事件处理（kind 2）。
     *
     * @param navBack 触感反馈。
     * @param holder 用于提交提示请求。
     * @param zPack 未使用。
     * @param routeClick 接收解析出的 Uri。
     */
    constructor(navBack: HapticFeedback, holder: CoroutineLockRunner, zPack: () -> Unit, routeClick: ValueSetter) {
        // zPack is not stored; routeClick goes to second, which only the ExportSuccess case reads.
        this.kind = 2
        this.third = navBack
        this.first = holder
        this.second = routeClick
    }
}
