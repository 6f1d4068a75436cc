/*
 * Both top-level functions forward their argument to CoroutineUtils.throwOnFailure and return
 * nothing. Whichever name a caller uses, a failed result throws and any other result lets
 * execution continue.
 */
package com.evrimex.colors.oppo.engine

// Kotlin's Result.throwOnFailure is internal for Kotlin sources; the engine's Kotlin files that
// call it as a plain function (AttenuateContinuation, LutImportTask) reach it here.

/** Throws the exception of a failed [result] (a step's resumed result); otherwise returns. */
fun throwOnFailure(result: Any?) {
    CoroutineUtils.throwOnFailure(result)
}

/** Throws the exception of a failed [result]; otherwise returns. The same as [throwOnFailure]. */
fun throwIfFailure(result: Any?) {
    CoroutineUtils.throwOnFailure(result)
}
