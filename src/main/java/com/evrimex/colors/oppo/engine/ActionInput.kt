package com.evrimex.colors.oppo.engine

/**
 * The input a [SuspendAction] is invoked with. Its callers use no member of it.
 */
interface ActionInput
