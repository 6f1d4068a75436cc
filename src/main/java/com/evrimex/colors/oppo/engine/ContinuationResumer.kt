/*
 * Declares a waiter that resumes its stored continuation, passing the throwable wrapped by g06
 * when one is given and cg8.anamorphic when it is null or omitted.
 */
package com.evrimex.colors.oppo.engine

internal interface ContinuationResumer {
    interface Waiter : ContinuationResumer {
        val throwable: Throwable?

        val continuation: sobelCollector

        fun resume(throwable: Throwable?) {
            if (throwable != null) {
                continuation.resumeWith(g06(throwable))
            } else {
                continuation.resumeWith(cg8.anamorphic)
            }
        }

        fun resume() {
            continuation.resumeWith(cg8.anamorphic)
        }
    }

    companion object
}
