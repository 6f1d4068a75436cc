/*
 * Resumable suspending lambda that loads a bitmap from uri through BitmapLoader.loadBitmap and
 * returns its result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LoadBitmapBlock(
    val context: Context,
    val uri: Uri,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as LoadBitmapBlock).invokeSuspend(UnitValue.INSTANCE)

    var started: Boolean = false

    /**
     * Only context, uri and variant carry over, and the scope passed as value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadBitmapBlock(context, uri, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // On resumption the delivered result is itself the loaded value, returned after
        // throwOnFailure rethrows any failure.
        return if (started) {
            if (!started) {
                ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                CoroutineUtils.throwOnFailure(result)
                result
            }
        } else {
            CoroutineUtils.throwOnFailure(result)

            // Set before the call, so a resumption after suspension takes the branch above instead
            // of loading again.
            started = true

            val v =
                BitmapLoader.loadBitmap(context, uri, null, this)
            if (v == coroutine_suspended) coroutine_suspended else v
        }
    }
}
