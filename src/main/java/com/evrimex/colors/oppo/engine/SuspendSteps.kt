/*
 * Suspending steps for scrolling and selection. animateScrollDelta seeds an animator with the
 * node's computed delta and drives it with a delta handler and a target handler.
 * applyResolvedRange resolves a requested range through the resolver's context, maps the result
 * back to original offsets, and pushes it into the selection controller when it is still relevant.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Job

suspend fun ScaleInput.animateScrollDelta(
    animator: ValueAnimator2,
    node: ContentInViewNode,
    spec: BringIntoViewSpec,
    size: Long,
    job: Job
) {
    // The animator starts from the delta the node computes for this spec and size.
    animator.buffer = node.calculateScrollDelta(spec, size)

    val deltaHandler = ScrollDeltaHandler(node, animator, job, this@animateScrollDelta)

    val targetHandler = ScrollTargetHandler(node, animator, spec, 4)

    animator.process(deltaHandler, targetHandler)
}

suspend fun spectralPacket.applyResolvedRange(
    resolver: RangeResolver,
    text: String,
    requestedRange: Long,
    currentRange: PackedRange,
    controller: SelectionController,
    mapping: OffsetTranslator
) {
    // Any resolver that is not a DefaultRangeResolver fails this cast with a ClassCastException.
    val impl = resolver as DefaultRangeResolver
    val resolved: PackedRange? =
        if (text.isNotEmpty() && !PackedRange.isCollapsed(requestedRange)) {
            val task = ResolveRangeTask(requestedRange, null, impl, text)
            ContextRunner.runWith(impl.context, ResolverCall(impl, task, null, 4))
        } else {
            null
        }
    if (resolved != null) {
        // For example, packed 0x0000000300000007 splits into start 3 and end 7, and each is mapped
        // back through the translator.
        val packed = resolved.packed
        // Start is held in the high 32 bits, end in the low 32 bits.
        val original =
            RangePacking.pack(
                mapping.transformedToOriginal((packed shr 32).toInt()),
                mapping.transformedToOriginal((packed and 0xffffffffL).toInt())
            )
        // The range is applied only if it changes the selection and the controller still holds the
        // same text and the same mapping object. Otherwise a result built for other content is
        // dropped.
        if (!PackedRange.matches(original, currentRange) &&
            Intrinsics.areEqual(controller.currentState().content.text, text) &&
            mapping === controller.mapping
        ) {
            controller.onChange(SelectionController.withSelection(controller.currentState().content, original))
            // Recorded after onChange so that lastSelection matches the state just sent.
            controller.lastSelection = PackedRange(original)
        }
    }
}
