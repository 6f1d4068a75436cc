/*
 * Runs a suspending patch action for a gradient state and then calls complete on it, unless the
 * source is PreventUserInput. When the source is UserInput, the patch is invoked directly. For any
 * other source, it is wrapped in an ActionLambda of type 6 and passed to
 * BufferCollector.withTimeLimit with 1500L. The same completion rule runs when either step throws,
 * before the exception is rethrown.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class UserInputDelayTask(
    val gradient: GradientState,
    val source: ChannelSource,
    val patch: SuspendAction,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), UnaryFunction<Any?, Any?> {

    /**
     * 0 before the first run, 1 after a direct patch call, 2 after the timed call; a resume in
     * state 1 or 2 only checks the result.
     */
    var state: Byte = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> = UserInputDelayTask(
        gradient,
        source,
        patch,
        completion
    )

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<Any?>) as UserInputDelayTask).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val userActivity = ChannelSource.UserInput
        val cmd = this.source
        val compositeNode = this.gradient
        val pipeline = COROUTINE_SUSPENDED

        when (this.state) {
            0.toByte() -> {
                CoroutineUtils.checkResult(result)

                try {
                    if (cmd === userActivity) {
                        this.state = 1

                        if (this.patch.invoke(this) === pipeline) {
                            return pipeline
                        }
                    } else {
                        this.state = 2

                        if (BufferCollector.withTimeLimit(
                                1500L,
                                ActionLambda(this.patch, null, 6),
                                this
                            ) === pipeline
                        ) {
                            return pipeline
                        }
                    }
                } catch (e: Throwable) {
                    // The holder is released even when the action fails
                    if (cmd !== ChannelSource.PreventUserInput) {
                        compositeNode.complete()
                    }
                    throw e
                }
            }

            1.toByte(),
            2.toByte() -> try {
                CoroutineUtils.checkResult(result)
            } catch (e: Throwable) {
                if (cmd !== ChannelSource.PreventUserInput) {
                    compositeNode.complete()
                }
                throw e
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached when the patch finished without suspending or when a resume in state 1 or 2
        // succeeded; for example, a UserInput source completes the gradient here, while
        // PreventUserInput leaves it untouched.
        if (cmd !== ChannelSource.PreventUserInput) {
            compositeNode.complete()
        }

        return UnitValue.INSTANCE
    }
}
