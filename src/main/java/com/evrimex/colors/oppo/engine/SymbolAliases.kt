package com.evrimex.colors.oppo.engine

import kotlin.reflect.KCallable

/**
 * The supertypes of FunctionSymbol (the function-reference symbol with its modifier flags): a
 * callable symbol with a result type, and a function type.
 */
typealias TypedSymbol<R> = KCallable<R>

typealias FunctionType<R> = Function<R>
