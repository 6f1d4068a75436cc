package com.evrimex.colors.oppo.engine

interface ValueSetter<T> : ValueHolder4<T>{
  /**
   * Writable, as a MutableState's: Kotlin callers assign `x.value = v`, Java callers call setValue(v).
   */
  override var value: T
}

/**
 * The setValue(v) the Kotlin callers write: takes Any? rather than T, so callers are not held to
 * the element type.
 */
@Suppress("UNCHECKED_CAST")
fun ValueSetter<*>.setValue(value: Any?) {
  (this as ValueSetter<Any?>).value = value
}
