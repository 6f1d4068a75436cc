/*
 * Holds five different suspend lambda bodies in one class, with caseId choosing the body. Cases 0
 * and 1 come from the general constructor, 2 and 3 from the typed ones, and the else branch serves
 * 4. Each constructor stores its captures in arg0, arg1 and arg2, whose meaning differs per case.
 * invoke calls create to copy the captures into a fresh instance, putting its first argument into
 * arg2 for cases 2 and 3, and then runs invokeSuspend. flag records that a body has started, so a
 * resumption takes the branch that only checks the resumed result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

// Several lambda bodies share this class; caseId selects which one runs.
class GestureSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val caseId: Byte
    var arg0: Any? = null

    /**
     * Read as estimator in invokeSuspend: a MutableStateFlow in case 0, a handler in case 1,
     * options in case 2, a pointer scope in case 3 and the state in case 4.
     */
    val arg1: Any?
    var flag: Boolean =
        false

    /**
     * Holds invoke's first argument in cases 2 and 3, a capture in cases 0 and 1, and the lock
     * kept across suspension in case 4.
     */
    var arg2: Any? = null

    /**
     * Case 4 keeps only the state, in arg1; arg0 and arg2 stay null until the body saves factor
     * and lock into them.
     */
    constructor(factor: refractionFactor?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 4
        arg1 = factor
    }

    constructor(
        eventCollector: TextFieldDecoratorModifierNode?,
        restarted: en5?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 2
        arg0 = eventCollector
        this.arg1 = restarted
    }

    /**
     * Parameters are rotated into the fields: arg0 goes to arg2, arg1 to arg0 and arg2 to arg1.
     * create passes (arg2, arg0, arg1), so a copy ends up with the same layout as the original.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.arg2 = arg0
        this.arg0 = arg1
        this.arg1 = arg2
    }

    constructor(
        selectionState: xs7?,
        scope: PointerInputScope?,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 3
        arg0 = selectionState
        arg1 = scope
        this.flag = flag
    }

    /**
     * Cases 0, 1 and 4 ignore value; cases 2 and 3 keep it in arg2 of the new instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val gestureSuspendLambda = when (caseId.toInt()) {
            0 -> GestureSuspendLambda(arg2, arg0, arg1, completion, 0.toByte())
            1 -> GestureSuspendLambda(arg2, arg0, arg1, completion, 1.toByte())
            2 -> {
                val lambda = GestureSuspendLambda(arg0 as TextFieldDecoratorModifierNode?, arg1 as en5?, completion)
                lambda.arg2 = value
                lambda
            }
            3 -> {
                val lambda = GestureSuspendLambda(arg0 as xs7?, arg1 as PointerInputScope?, flag, completion)
                lambda.arg2 = value
                lambda
            }
            else -> GestureSuspendLambda(arg1 as refractionFactor?, completion)
        }
        return gestureSuspendLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId.toInt()) {
            // Case 2 always reports COROUTINE_SUSPENDED to the caller, whatever its body returned.
            2 -> {
                (create(p1, p2 as Continuation<Any?>?) as GestureSuspendLambda).invokeSuspend(VoidResult.anamorphic)
                spectralPipeline.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<Any?>?) as GestureSuspendLambda).invokeSuspend(VoidResult.anamorphic)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = VoidResult.anamorphic
        var suspended: Any? = spectralPipeline.COROUTINE_SUSPENDED
        val estimator = arg1
        when (caseId.toInt()) {
            0 -> {
                val next: Any?
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d80.anamorphicPixel(result)
                    next = result
                } else {
                    d80.anamorphicPixel(result)
                    val source = (arg2 as r07).anamorphic
                    val uriString = (arg0 as Uri).toString()
                    // Set before the call that may suspend, so a resumption uses the resumed value
                    // as the list.
                    flag = true
                    val reader = source.anamorphicArray
                    c4.anamorphic
                    // The block built from the reader and the Uri string runs through
                    // gradientPipeline.anamorphicBlock with vectorizeChannel.attenuateDetector. A
                    // suspended result is returned up, and anything else is taken as the list.
                    next = gradientPipeline.anamorphicBlock(
                        vectorizeChannel.attenuateDetector,
                        cannyUnit(reader, uriString, null, 2.toByte()),
                        this
                    )
                    if (next == suspended) {
                        return suspended
                    }
                }
                // The list may be null and is passed to MutableStateFlow either way.
                val list = next as List<*>?
                (estimator as MutableStateFlow).anamorphicEstimator(list)
                return unit
            }

            1 -> {
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val selectionState = arg2 as xs7?
                    val scope = arg0 as PointerInputScope?
                    val handler = estimator as i15?
                    flag = true
                    var next = androidx.compose.foundation.text.selection.anamorphic.anamorphicArray(
                        scope,
                        ks7(selectionState, handler),
                        ls7(selectionState, handler),
                        this
                    )
                    // Any result other than suspended becomes unit. Case 1 therefore returns
                    // suspended only when anamorphicArray suspended, and unit otherwise.
                    if (next != suspended) {
                        next = unit
                    }
                    if (next != suspended) {
                        next = unit
                    }
                    if ((if (next != suspended) unit else next) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            2 -> {
                val node = arg0 as TextFieldDecoratorModifierNode
                val session = arg2 as PlatformTextInputSessionScope?
                if (flag) {
                    if (flag) {
                        // A resumption of case 2 never returns normally; it throws what
                        // fourierCell.anamorphicCell builds from the result.
                        throw fourierCell.anamorphicCell(result)
                    }
                    gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    d80.anamorphicPixel(result)
                    val textFieldState = node.textFieldState
                    val textLayoutState = node.textLayoutState
                    val imeOptions = node.keyboardOptions.anamorphicBinder(node.singleLine)
                    val options = estimator as en5?
                    val imeAction = kp6(
                        1, node, TextFieldDecoratorModifierNode::class.java,
                        "onImeActionPerformed", "onImeActionPerformed-KlQnJC8(I)Z", 8, 1.toByte()
                    )
                    val hp = hp7(node, 13.toByte())
                    val stylusHandwritingTrigger = node.stylusHandwritingTrigger
                    val mr = resampleCollector.anamorphic(node, resampleFactor.anamorphicGrid) as mr8?
                    val ip = ip7(node, 7.toByte())
                    // arg2 is cleared after session has taken its value. flag is set before the
                    // call, and the first run of case 2 always returns suspended.
                    arg2 = null
                    flag = true
                    transmittanceNode.anamorphicPatch(
                        session, textFieldState, textLayoutState, imeOptions, options,
                        imeAction, hp, stylusHandwritingTrigger, mr, ip, this
                    )
                }
                return suspended
            }

            3 -> {
                // Case 3 never suspends and has no resume branch. It makes three anamorphicBinder
                // calls on the scope from invoke, all with UNDISPATCHED start, and returns the
                // third call's result.
                val scope = arg2 as spectralPacket?
                d80.anamorphicPixel(result)
                val selectionState = arg0 as xs7?
                val pointerScope = estimator as PointerInputScope?
                val op = op7(selectionState, pointerScope, null, 4.toByte())
                val start = spectralPoint.UNDISPATCHED
                gradientPipeline.anamorphicBinder(scope, null, start, op, 1)
                val flagValue = flag
                // The two vs7 calls get the pointer scope and the selection state in opposite
                // order. Only this first vs7 call gets ns7 attached through anamorphicEngine.
                gradientPipeline.anamorphicBinder(scope, null, start, vs7(pointerScope, selectionState, flagValue, null), 1)
                    .anamorphicEngine(ns7(selectionState, 1.toByte()))
                return gradientPipeline.anamorphicBinder(
                    scope, null, start,
                    vs7(selectionState, pointerScope, flagValue, null), 1
                )
            }

            else -> {
                // Case 4 does its update while holding the lock taken from state.attenuateIndex.
                var factor = estimator as refractionFactor?
                val lock: yz3
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    factor = arg0 as refractionFactor?
                    lock = arg2 as yz3
                    d80.anamorphicPixel(result)
                } else {
                    d80.anamorphicPixel(result)
                    val state = factor as fg6
                    val frame = state.attenuateFrame
                    if (frame != null) {
                        // A null attenuateFrame skips this call; the lock is taken either way.
                        frame.anamorphicBlock(state, md3.anamorphicEstimator, state.attenuateFilter)
                    }
                    lock = state.attenuateIndex
                    // factor and lock are saved in arg0 and arg2 so the resume branch can restore
                    // them if lock.anamorphicCell suspends.
                    arg2 = lock
                    arg0 = factor
                    flag = true
                    if (lock.anamorphicCell(this) == suspended) {
                        return suspended
                    }
                }
                // While the lock is held, attenuateEngine takes the collector's current value, and
                // any waiting holder is resumed with that same value.
                try {
                    (factor as fg6).attenuateEngine = factor.attenuateCollector.value
                    val holder = factor.attenuateHolder
                    if (holder != null) {
                        holder.resumeWith(factor.attenuateCollector.value)
                    }
                    // Cleared after use, so this path resumes a given holder at most once.
                    factor.attenuateHolder = null
                } finally {
                    // Runs even if resumeWith throws, so the lock is released on every exit after
                    // it was taken.
                    lock.anamorphicCodec(null)
                }
                return unit
            }
        }
    }
}
