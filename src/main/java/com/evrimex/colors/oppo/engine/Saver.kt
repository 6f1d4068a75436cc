/*
 * Contract for turning a value into a saveable form through a Codec and rebuilding it, where
 * restore may return null.
 */
package com.evrimex.colors.oppo.engine

interface Saver<Original : Any?, Saveable : Any> {

    fun save(scope: Codec, value: Original): Any?

    fun restore(value: Any): Original?
}
