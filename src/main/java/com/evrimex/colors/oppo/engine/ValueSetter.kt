package com.evrimex.colors.oppo.engine

interface ValueSetter<T> : ValueHolder4<T>{
  /**
   * Takes Any? rather than T, so callers are not held to the element type.
   */
  fun setValue(value: Any?)
}
