/*
 * One suspend-lambda class with five behaviours chosen by variant, each acting on target with the
 * stored index. Variant 0 submits the index to the host's engine and awaits the result. Variant 1
 * scrolls a grid controller to the index, and variant 2 builds a settings flow from a holder and
 * collects it. Variant 3 loads a PAG file for the motion editor view model and publishes its
 * editable image slots; other values animate an anchor positioner to the index. invoke clones
 * through create and runs invokeSuspend; variant 3 also reuses index to carry its asset flag
 * across suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import org.libpag.PAGFile

class IndexedTaskLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    // 是否已进入挂起后的阶段
    @JvmField
    var hasStarted: Boolean = false

    /**
     * Set only by the constructors; create relies on it to cast target back to the right type.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val target: Any?

    @JvmField
    var index: Int = 0

    constructor(host: EngineHost, collector: Continuation<Any?>?, index: Int) : super(2, collector) {
        variant = 0
        target = host
        this.index = index
    }

    /**
     * Used by create for variants 1, 2 and 4; the caller's variant must match the runtime type of
     * target, or later casts fail.
     */
    constructor(target: Any?, index: Int, collector: Continuation<Any?>?, variant: Byte) : super(2, collector) {
        this.variant = variant
        this.target = target
        this.index = index
    }

    /**
     * Leaves index at 0; the variant 3 branch later overwrites it with its asset flag.
     */
    constructor(model: MotionEditorViewModel, collector: Continuation<Any?>?) : super(2, collector) {
        variant = 3
        target = model
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // Variant 4 and any unknown value rebuild as the anchor-positioner variant.
        return when (variant) {
            0.toByte() -> IndexedTaskLambda(target as EngineHost, completion, index)
            1.toByte() -> IndexedTaskLambda(target as GridScrollController, index, completion, 1)
            2.toByte() -> IndexedTaskLambda(target as DisplaySettingsHolder, index, completion, 2)
            3.toByte() -> IndexedTaskLambda(target as MotionEditorViewModel, completion)
            else -> IndexedTaskLambda(target as AnchorPositioner, index, completion, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        return (create(p1, p2 as Continuation<Any?>?) as IndexedTaskLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return value
                }

                ResultChecks.throwIfFailure(value)

                val deferred = (target as EngineHost).getEngine().submitIndex(index)

                // Set after submitting but before awaiting, so a resume returns the awaited value
                // without submitting again.
                hasStarted = true

                val result = (deferred as Deferred<Any?>).await(this)

                return result
            }

            1.toByte() -> {
                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return UnitValue.INSTANCE
                }

                ResultChecks.throwIfFailure(value)

                val controller = target as GridScrollController

                hasStarted = true

                if (GridScrollController.scrollToIndex(controller, index, this) === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return SuspensionMarker.COROUTINE_SUSPENDED
                }

                return UnitValue.INSTANCE
            }

            2.toByte() -> {
                val holder = target as DisplaySettingsHolder

                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return UnitValue.INSTANCE
                }

                ResultChecks.throwIfFailure(value)

                // Builds a flow from IndexSettingsLambda for this holder and index, transforms it
                // with TripleArgLambda, and feeds the results to SettingsCollectLambda bound to
                // the same holder.
                val indexLambda = IndexSettingsLambda(holder, index, null)
                val flow = LambdaFlow(indexLambda, 3)
                val combineLambda = TripleArgLambda(3, null, 1)
                val transformed = TransformedFlow(flow, combineLambda, 1)
                val collectLambda = SettingsCollectLambda(holder, null, 24)

                hasStarted = true

                // If collection suspends, the later resume returns Unit from the hasStarted
                // branch.
                if (FlowCollectors.collectWith(transformed, collectLambda, this) === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return SuspensionMarker.COROUTINE_SUSPENDED
                }

                return UnitValue.INSTANCE
            }

            3.toByte() -> {
                val model = target as MotionEditorViewModel
                val started = hasStarted
                var inAssets: Int

                // On resume, locals from the first run are gone, so the asset flag is read back
                // from index where it was saved before suspending.
                if (started) {
                    inAssets = index
                } else {
                    ResultChecks.throwIfFailure(value)
                    inAssets = 0
                    // 检查文件是否打包在 assets 中
                    try {
                        // Opening and closing the asset is only a probe; any exception, such as a
                        // missing file, leaves inAssets at 0.
                        model.application.assets.open(model.assetPath).close()
                        inAssets = 1
                    } catch (e: Exception) {
                    }
                }

                try {
                    val path: String
                    if (started) {
                        ResultChecks.throwIfFailure(value)
                        // On resume the repository's outcome arrives wrapped; its inner value is
                        // checked for failure and then cast to the path string.
                        val pathResult = (value as ResultBox).value
                        ResultChecks.throwIfFailure(pathResult)
                        path = pathResult as String
                    } else if (inAssets != 0) {
                        path = model.assetPath
                    } else {
                        // 不在 assets 中时由仓库提供本地路径
                        val repository = model.pagRepository
                        val assetPath = model.assetPath
                        // Saves the asset flag (0 on this path) and marks the lambda started
                        // before the repository call, so a resume takes the started path.
                        index = inAssets
                        hasStarted = true
                        val pathResult = repository.obtainLocalPath(assetPath, this)
                        if (pathResult === SuspensionMarker.COROUTINE_SUSPENDED) {
                            return pathResult
                        }
                        ResultChecks.throwIfFailure(pathResult)
                        path = pathResult as String
                    }

                    // Asset files load through the AssetManager; repository paths load from the
                    // file system.
                    val pagFile =
                        if (inAssets != 0) {
                            PAGFile.Load(model.application.assets, path)
                        } else {
                            PAGFile.Load(path)
                        }

                    if (pagFile != null) {
                        model._pagFile = pagFile
                        // Every image index from 0 to numImages - 1 gets a slot, and the slot list
                        // is published before isLoaded turns true, so a reader waiting on the
                        // loaded flag finds the slots already set.
                        val numImages = pagFile.numImages()

                        // 扫描所有可编辑图片层，尝试获取原始尺寸
                        val slots = (0 until numImages).map { index ->
                            val layers = pagFile.getLayersByEditableIndex(index, 5)
                            // The slot takes the first matching layer's bounds; with no layer it
                            // gets a 0 by 0 size. Example: three images yield slots named slot_0,
                            // slot_1 and slot_2.
                            val element = layers?.firstOrNull()
                            if (element != null) {
                                val bounds = element.getBounds()
                                EditableImageSlot(
                                    index,
                                    bounds.width().toInt(),
                                    bounds.height().toInt(),
                                    16,
                                    "slot_$index"
                                )
                            } else {
                                EditableImageSlot(index, 0, 0, 22, "slot_$index")
                            }
                        }

                        (model._imageSlots as MutableStateFlow).updateState(null, slots)
                        (model._isLoaded as MutableStateFlow).updateState(null, true)
                        Log.i(EditorLogging.logger.tag, "PAG 加载成功: ${model.assetPath}, 可替换图片数: $numImages")
                        return UnitValue.INSTANCE
                    }

                    // A null result from PAGFile.Load is reported, the slot and loaded flows are
                    // left untouched, and the lambda still completes with Unit.
                    LoggerHelper.report(EditorLogging.logger, "PAGFile.Load 返回 null: ${model.assetPath}")
                    return UnitValue.INSTANCE

                } catch (e: Exception) {
                    // Exceptions inside the try, including a failed path lookup rethrown by the
                    // checks, are logged and swallowed rather than propagated.
                    Log.e(EditorLogging.logger.tag, "PAG 加载失败: ${model.assetPath}", e)
                    return UnitValue.INSTANCE
                }
            }

            else -> {
                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return UnitValue.INSTANCE
                }

                ResultChecks.throwIfFailure(value)

                val positioner = target as AnchorPositioner
                val animator = positioner.animator
                val spec = positioner.animationSpec

                hasStarted = true

                // The animator and spec come from the positioner; a resume after suspension
                // returns Unit from the hasStarted branch.
                if (animator.animateToIndex(index, spec, this) === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return SuspensionMarker.COROUTINE_SUSPENDED
                }

                return UnitValue.INSTANCE
            }
        }
    }
}
