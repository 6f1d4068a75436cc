package com.evrimex.colors.oppo.engine

/**
 * Kotlin's function interfaces under the names the engine's Kotlin lambda classes implement:
 * TwoArgFunction is Function2 (invoke(p1, p2)), TernaryFunction is Function3 (invoke(p1, p2, p3)),
 * over Any? as the decompiled classes take and return.
 */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>

typealias TernaryFunction = Function3<Any?, Any?, Any?, Any?>
