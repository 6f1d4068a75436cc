package com.evrimex.colors.oppo.engine

/**
 * Stack frame.
 */
interface StackFrameOwner {
    /**
     * Caller frame.
     */
    val callerFrame: StackFrameOwner?
}
