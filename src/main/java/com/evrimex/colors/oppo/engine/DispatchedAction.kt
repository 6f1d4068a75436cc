/*
 * Packs several different no-argument callbacks into one Supplier2 class. Each constructor stores
 * five arguments in the shared slots and fixes codec, and invoke casts the slots back for that
 * codec and runs the matching branch. The typed constructors set codec 0, 1, 2 and 5, so branches
 * 3 and 4 are reached only through the constructor that takes codec explicitly. A slot holding the
 * wrong type fails with ClassCastException when invoke runs, not when the object is built.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.ui.unit.Density
import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import kotlin.jvm.internal.Intrinsics

/**
 * 合并的无参回调：按 [codec] 选择分支，将各入参槽位解释为对应类型后执行。
 */
class DispatchedAction : Supplier2 {
    /** 入参槽位，按 [codec] 指定的分支解释为具体类型 */
    val engine: Any?
    val collector: Any?
    val estimator: Any?
    val detector: Any?
    val factor: Any?
    val codec: Byte

    /**
     * Codec 1: engine is the scope, and the other slots feed the ExposureWorkerBlock that invoke
     * launches.
     */
    constructor(
        engine: WorkScope,
        collector: UnaryFunction<Any?, Any?>,
        estimator: ColorState,
        detector: Supplier2,
        factor: ValueSetter
    ) {
        this.codec = 1
        this.engine = engine
        this.collector = collector
        this.estimator = estimator
        this.detector = detector
        this.factor = factor
    }

    /**
     * Codec 2: the three ValueSetter slots supply the texts used to rebuild the config held in
     * detector.
     */
    constructor(
        detector: EngineBase,
        collector: UnaryFunction<Any?, Any?>,
        engine: ValueSetter,
        estimator: ValueSetter,
        factor: ValueSetter
    ) {
        this.codec = 2
        this.detector = detector
        this.collector = collector
        this.engine = engine
        this.estimator = estimator
        this.factor = factor
    }

    /**
     * Codec 0: detector runs before, and engine after, collector receives the warp copied with
     * this mode.
     */
    constructor(
        detector: Supplier2,
        collector: UnaryFunction<Any?, Any?>,
        estimator: BeautyProcessType.ManualWarp,
        factor: BeautyManualWarpMode,
        engine: Supplier2
    ) {
        this.codec = 0
        this.detector = detector
        this.collector = collector
        this.estimator = estimator
        this.factor = factor
        this.engine = engine
    }

    /**
     * Takes the codec as given, so the caller must put each value in the slot that branch casts. A
     * codec outside 0 to 4 falls to the reset branch.
     */
    constructor(
        detector: Any?,
        engine: Any?,
        collector: Any?,
        estimator: Any?,
        factor: Any?,
        codec: Byte
    ) {
        this.codec = codec
        this.detector = detector
        this.engine = engine
        this.collector = collector
        this.estimator = estimator
        this.factor = factor
    }

    /**
     * Codec 5 has no branch of its own and lands in the else branch, which resets the vignette.
     */
    constructor(
        engine: VignetteUiState,
        collector: UnaryFunction<Any?, Any?>,
        detector: Supplier2,
        estimator: ValueSetter,
        factor: ValueSetter
    ) {
        this.codec = 5
        this.engine = engine
        this.collector = collector
        this.detector = detector
        this.estimator = estimator
        this.factor = factor
    }

    /**
     * Returns UnitValue.INSTANCE from every branch except two: branch 4 returns whatever
     * anamorphicCell returns, and the unmatched config case in branch 2 returns null.
     */
    override fun invoke(): Any? {
        when (codec.toInt()) {
            0 -> {
                val preAction = detector as Supplier2
                val onChange = collector as UnaryFunction<Any?, Any?>
                val warp = estimator as BeautyProcessType.ManualWarp
                val mode = factor as BeautyManualWarpMode
                val postAction = engine as Supplier2
                // Runs preAction, then passes onChange a copy of the warp whose only change is its
                // mode, then runs postAction.
                preAction.invoke()
                onChange.invoke(
                    warp.copy(mode = mode)
                )
                postAction.invoke()
                return UnitValue.INSTANCE
            }

            1 -> {
                val scope = engine as WorkScope
                val onChange = collector as UnaryFunction<Any?, Any?>
                val colorState = estimator as ColorState
                val action = detector as Supplier2
                val flag = factor as ValueSetter
                // The launched block receives onChange, colorState, action and flag, and invoke
                // returns without awaiting the job.
                CoroutineDispatchers.launchJob(
                    scope,
                    null,
                    null,
                    ExposureWorkerBlock(onChange, colorState, action, flag, null),
                    3
                )
                return UnitValue.INSTANCE
            }

            2 -> {
                val config = detector as EngineBase
                val onChange = collector as UnaryFunction<Any?, Any?>
                val firstText = engine as ValueSetter
                val secondText = estimator as ValueSetter
                val nameText = factor as ValueSetter
                // ExposureConfig takes its two texts from engine and estimator and keeps its id
                // and data. The four other types take only factor's text and keep their values.
                val updated = when (config) {
                    is ExposureConfig ->
                        ExposureConfig(
                            firstText.value as String,
                            secondText.value as String,
                            config.id,
                            config.data
                        )

                    is ExposureWe ->
                        ExposureWe(nameText.value as String, config.values)

                    is ExposureXe ->
                        ExposureXe(nameText.value as String, config.values)

                    is ExposureYe ->
                        ExposureYe(nameText.value as String, config.values)

                    is ExposureAf ->
                        ExposureAf(nameText.value as String, config.values)

                    else -> {
                        // If unmatchedBranch returns, null is returned and onChange is never
                        // called.
                        Failures.unmatchedBranch()
                        return null
                    }
                }
                onChange.invoke(updated)
                return UnitValue.INSTANCE
            }

            3 -> {
                val scope = detector as WorkScope
                val context = engine as Context
                val tracker = collector as ClipboardHandle
                val textState = estimator as ValueHolder4
                val copiedFlag = factor as ValueSetter
                CoroutineDispatchers.launchJob(
                    scope,
                    null,
                    null,
                    ToastBlock(tracker, textState, null, 13),
                    3
                )
                // The toast is shown and copiedFlag is set right after the launch, without waiting
                // for the launched block to finish.
                Toast.makeText(context, "颜色代码已复制到剪贴板", Toast.LENGTH_SHORT).show()
                copiedFlag.value = true
                return UnitValue.INSTANCE
            }

            4 -> return StyleOuterNode.anamorphicCell(
                detector as StyleOuterNode,
                engine as Density,
                collector as StyleValues,
                estimator as StyleValues,
                factor as Counter
            )

            else -> {
                val state = engine as VignetteUiState
                val onChange = collector as UnaryFunction<Any?, Any?>
                val onReset = detector as Supplier2
                val firstFlag = estimator as ValueSetter
                val secondFlag = factor as ValueSetter
                val companion = VignetteUiState.Companion
                // The reset happens only when the state differs from DEFAULT: onChange gets
                // DEFAULT, both flags are cleared, and then onReset runs. A state already equal to
                // DEFAULT does nothing.
                if (!Intrinsics.areEqual(state, companion.DEFAULT)) {
                    onChange.invoke(companion.DEFAULT)
                    firstFlag.value = false
                    secondFlag.value = false
                    onReset.invoke()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
