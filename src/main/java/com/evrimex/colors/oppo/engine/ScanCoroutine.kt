/*
 * Walks every IntArray yielded by the filter's array source in steps of 6, as a resumable state
 * machine. For each global index whose filter lookup is not -1, it hands that index to the
 * FrameContext receiver and suspends. invoke builds a fresh instance through create, which binds
 * the receiver, then runs invokeSuspend once. Each later resume continues from the saved iterator,
 * array and both indices. When the iterator runs out it returns UnitValue.anamorphic instead of
 * suspending.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * 扫描
 */
class ScanCoroutine(
    /**
     * 扫描过滤
     */
    @JvmField val attenuateFilter: PixelBuffer,
    completion: Continuation<*>?
): SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * 当前数组所在的迭代器
     */
    @JvmField var attenuateCodec: Iterator<*>? = null
    /**
     * 当前数组
     */
    @JvmField var attenuateCollector: IntArray? = null
    /**
     * 全局下标
     */
    @JvmField var attenuateDetector: Int = 0
    /**
     * 当前数组内的下标
     */
    @JvmField var attenuateEngine: Int = 0
    /**
     * 是否已经产出过一次
     */
    @JvmField var attenuateEstimator = false
    /**
     * Receiver passed to invoke. invokeSuspend casts it to FrameContext, so create must have set
     * it before the first run.
     */
    @JvmField var attenuateFactor: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as FrameContext?, p2 as Continuation<*>) as ScanCoroutine).invokeSuspend(UnitValue.anamorphic)


    /**
     * Copies only the filter into the new instance, so each run starts with fresh scan state and
     * nothing emitted yet.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val pr = ScanCoroutine(attenuateFilter, completion)
        pr.attenuateFactor = value
        return pr
    }

    /**
     * 以步长 6 遍历所有数组，产出每个过滤结果不为 -1 的全局下标
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val attenuateFactor = this.attenuateFactor as FrameContext
        val attenuateEstimator = this.attenuateEstimator
        val attenuateFilter = this.attenuateFilter
        var attenuateEngine = 0
        var attenuateDetector: Int
        var attenuateCollector: IntArray? = null
        val attenuateCodec: Iterator<*>
        // 恢复后在当前数组内已找到下一个结果
        var found = false
        if (attenuateEstimator) {
            if (attenuateEstimator) {
                attenuateEngine = this.attenuateEngine
                attenuateDetector = this.attenuateDetector
                attenuateCollector = this.attenuateCollector!!
                attenuateCodec = this.attenuateCodec!!
                CoroutineUtils.getThrow(p0)
                // Resume path: step past the index just emitted. If that leaves the current array,
                // fall through to the outer search, which starts the next array.
                while (true) {
                    attenuateEngine += 6
                    attenuateDetector += 6
                    if (attenuateEngine >= attenuateCollector.size) {
                        break
                    }
                    if (attenuateFilter.anamorphic(attenuateDetector) != -1) {
                        found = true
                        break
                    }
                }
            } else {
                LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineUtils.getThrow(p0)
            // Each element of the filter's anamorphic source must be an IntArray, or the cast
            // below throws.
            attenuateCodec = attenuateFilter.anamorphic.iterator()
            attenuateDetector = 0
        }
        if (!found) {
            // The global index is not reset between arrays and keeps the overshoot past each
            // array's end. For example, arrays of size 10 then 12 check global indices 0 and 6,
            // then 12 and 18.
            search@ while (true) {
                if (!attenuateCodec.hasNext()) {
                    return UnitValue.anamorphic
                }
                attenuateCollector = attenuateCodec.next() as IntArray
                attenuateEngine = 0
                while (attenuateEngine < attenuateCollector.size) {
                    if (attenuateFilter.anamorphic(attenuateDetector) != -1) {
                        break@search
                    }
                    attenuateEngine += 6
                    attenuateDetector += 6
                }
            }
        }
        // State is saved before handing this continuation to the receiver, so a resume can reenter
        // invokeSuspend at the next step.
        this.attenuateFactor = attenuateFactor
        this.attenuateCodec = attenuateCodec
        this.attenuateCollector = attenuateCollector
        this.attenuateDetector = attenuateDetector
        this.attenuateEngine = attenuateEngine
        this.attenuateEstimator = true
        attenuateFactor.anamorphicChannel(this, attenuateDetector)
        return COROUTINE_SUSPENDED
    }
}
