/*
 * Describes a callable function through its external, infix, inline, operator and suspend flags.
 */
package com.evrimex.colors.oppo.engine

import kotlin.reflect.KCallable

interface FunctionSymbol<R> : KCallable<R>, Function<R> {
    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}
