/*
 * Describes an annotated call: its marked flag, factor source and argument values.
 */
package com.evrimex.colors.oppo.engine

interface CallSpec : AnnotatedItem {
  fun isMarked(): Boolean
  fun factorSource(): FactorSource
  val arguments: List<Any?>
}
