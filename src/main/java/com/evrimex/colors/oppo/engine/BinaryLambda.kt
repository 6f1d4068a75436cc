/*
 * Declares a two-argument untyped function that is also a ResultHolder4.
 */
package com.evrimex.colors.oppo.engine

interface BinaryLambda<P1, P2, R> : ResultHolder4<R>, (Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?): Any?
}
