/*
 * Runs one of three suspending tasks, chosen by the attenuateCodec byte. Variant 0 sends a text
 * action request through a TextActionResolver, variant 1 makes a SobelTable-driven Pipeline call
 * for a Holder3, and variant 2 updates a selection from a text range lookup. Each constructor
 * fixes the variant and fills the shared fields with that variant's captured values, so one field
 * holds different types per variant. invoke casts the argument for the variant, and create copies
 * the captured values into a new instance. invokeSuspend uses attenuateCollector to tell the first
 * run from a resume after suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation

class TextClassifierCoroutine: SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * 变体编号：0 文本分类，1 缩放动画，2 选区更新
     */
    @JvmField val attenuateCodec: Byte
    @JvmField val attenuateFactor: Any?
    @JvmField val attenuateEstimator: Any?
    @JvmField val attenuateEngine: Long
    /**
     * Variants 0 and 1 put the invoke argument here and clear it on the first run. Variant 2 keeps
     * its Handle here for the whole life of the instance.
     */
    @JvmField var attenuateDetector: Any? = null
    /**
     * 是否已经启动
     */
    @JvmField var attenuateCollector = false

    /**
     * Variant 2: attenuateEngine holds the value that is later compared with the current
     * selection.
     */
    constructor(handle: Handle, text: CharSequence, selectionStartIndex: Long, selectionEndIndex: TextSelectionState, completion: Continuation<*>?): super(2, completion) {
        attenuateCodec = 2
        attenuateDetector = handle
        attenuateFactor = text
        attenuateEngine = selectionStartIndex
        attenuateEstimator = selectionEndIndex
    }

    /**
     * Variant 0: the continuation comes before the resolver and text, unlike the argument order of
     * the other constructors.
     */
    constructor(selectionStartIndex: Long, completion1: Continuation<*>?, completion: TextActionResolver, text: CharSequence): super(2, completion1) {
        attenuateCodec = 0
        attenuateEstimator = completion
        attenuateFactor = text
        attenuateEngine = selectionStartIndex
    }

    /**
     * Variant 1: the long is later turned by Holder3.anamorphicEngine into the Pipeline argument.
     */
    constructor(element: Holder3, locatorInput: Long, frameContext: FloatHolder, completion: Continuation<*>?): super(2, completion) {
        attenuateCodec = 1
        attenuateEstimator = element
        attenuateEngine = locatorInput
        attenuateFactor = frameContext
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val attenuateCodec = this.attenuateCodec
        val attenuateEstimator = this.attenuateEstimator
        val attenuateFactor = this.attenuateFactor
        when(attenuateCodec) {
            0.toByte() -> {
                val resolver = attenuateEstimator as TextActionResolver
                val sequence = attenuateFactor as CharSequence
                val coroutine = TextClassifierCoroutine(attenuateEngine, completion, resolver, sequence)
                coroutine.attenuateDetector = value
                return coroutine
            }
            1.toByte() -> {
                val coroutine = TextClassifierCoroutine(
                    attenuateEstimator as Holder3,
                    attenuateEngine,
                    attenuateFactor as FloatHolder,
                    completion
                )
                coroutine.attenuateDetector = value
                return coroutine
            }
            else -> {
                // Variant 2 drops the value and passes on this instance's Handle, so the argument
                // given to invoke never reaches invokeSuspend.
                return TextClassifierCoroutine(
                    this.attenuateDetector as Handle,
                    attenuateFactor as CharSequence,
                    attenuateEngine,
                    attenuateEstimator as TextSelectionState,
                    completion
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val anamorphic = UnitValue.anamorphic
        return when(attenuateCodec) {
            // A non-null argument of another type throws ClassCastException here, before any work
            // starts.
            0.toByte() -> (create(p1 as TextClassifier?, p2 as Continuation<*>) as TextClassifierCoroutine).invokeSuspend(anamorphic)
            1.toByte() -> (create(p1 as ScaleInput?, p2 as Continuation<*>) as TextClassifierCoroutine).invokeSuspend(anamorphic)
            else -> (create(p1 as SpectralPacket?, p2 as Continuation<*>) as TextClassifierCoroutine).invokeSuspend(anamorphic)
        }
    }


    override fun invokeSuspend(p0: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        var anamorphic: Any? = UnitValue.anamorphic
        val pipeline = COROUTINE_SUSPENDED
        val attenuateEstimator = this.attenuateEstimator
        val attenuateFactor = this.attenuateFactor
        when(attenuateCodec) {
            0.toByte() -> {
                val context = this.attenuateDetector as TextClassifier?
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    val resolver = attenuateEstimator as TextActionResolver
                    val sequence = attenuateFactor as CharSequence
                    // The argument reference is dropped once it has been read into context. The
                    // flag is set before the call so that, if the resolver suspends, the resume
                    // takes the first branch and just returns.
                    this.attenuateDetector = null
                    this.attenuateCollector = true
                    // Any non-suspended value returned by the resolver is discarded, and the task
                    // completes with UnitValue.anamorphic.
                    if (resolver.anamorphic(sequence, this.attenuateEngine, context, this) === pipeline) {
                        anamorphic = pipeline
                    }
                }
                return anamorphic
            }
            1.toByte() -> {
                val context = attenuateEstimator as Holder3
                val inputFrame = this.attenuateDetector as ScaleInput?
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    // The scale input is captured in the SobelTable before attenuateDetector is
                    // cleared.
                    val anamorphicEngine = context.anamorphicEngine(this.attenuateEngine)
                    val holder = attenuateFactor as FloatHolder
                    val table = SobelTable(holder, context, inputFrame, 8.toByte())
                    this.attenuateDetector = null
                    this.attenuateCollector = true
                    // Only COROUTINE_SUSPENDED is passed up; any other result from
                    // Pipeline.anamorphicBinder is replaced by UnitValue.anamorphic.
                    if (Pipeline.anamorphicBinder(0.0f, anamorphicEngine, null, table, this, 12) === pipeline) {
                        anamorphic = pipeline
                    }
                }
                return anamorphic
            }
            else -> {
                val sequence = attenuateFactor as CharSequence
                val selectionState = attenuateEstimator as TextSelectionState
                // Read on every entry, including a resume, so the checks below use the selection
                // holder as it is when the result arrives.
                val selectionValue = selectionState.anamorphic
                val attenuateCollector = this.attenuateCollector
                val attenuateEngine = this.attenuateEngine
                val result: Any?
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.getThrow(p0)
                    // On resume the lookup result arrives as p0 and goes through the same apply
                    // step as a result returned without suspending.
                    result = p0
                } else {
                    CoroutineUtils.getThrow(p0)
                    val handle = this.attenuateDetector as Handle
                    this.attenuateCollector = true
                    // The stored Handle must also be a TextActionResolver, or this cast throws.
                    val resolver = handle as TextActionResolver
                    // Empty text, or a start value for which PackedTextRange.anamorphicBlock
                    // holds, skips the lookup and leaves nothing to apply.
                    if (sequence.length == 0 || PackedTextRange.anamorphicBlock(attenuateEngine)) {
                        result = null
                    } else {
                        val query = QueryValue(attenuateEngine, null, resolver, sequence)
                        result = GradientPipeline.anamorphicBlock(
                            resolver.anamorphic,
                            TextClassifierHelper(resolver, query, null, 4.toByte()),
                            this
                        )
                    }
                    if (result === pipeline) {
                        return pipeline
                    }
                }
                // A null result leaves the selection untouched, and the task still finishes with
                // UnitValue.anamorphic.
                val range = result as PackedTextRange?
                // 文本与选区未变化时才应用新的选区
                if (!selectionState.anamorphicBlock && range != null) {
                    val newRange = range.anamorphic
                    // The current text must equal the captured text under equals, and the current
                    // range must match the captured start value under anamorphicBinder. The last
                    // test skips the update when the new range already matches the current one.
                    if (Intrinsics.areEqual(selectionValue.anamorphicBlock().attenuateEngine, sequence)
                        && PackedTextRange.anamorphicBinder(selectionValue.anamorphicBlock().attenuateEstimator, attenuateEngine)
                        && !PackedTextRange.anamorphicBinder(newRange, selectionValue.anamorphicBlock().attenuateEstimator)) {
                        selectionValue.anamorphicDetector(newRange)
                    }
                }
                return anamorphic
            }
        }
    }
}
