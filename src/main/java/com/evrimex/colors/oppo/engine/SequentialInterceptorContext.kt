/*
 * Runs a list of gesture handlers in order over a shared result, passing each handler this context
 * and the current result. start resets the position and seeds the result, proceed runs the
 * remaining handlers, and proceedWith replaces the result before continuing. index names the next
 * handler, and UNSET marks a finished chain, so later proceed calls return the result unchanged.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

public class SequentialInterceptorContext(
  source: Any,
  @JvmField public val handlers: List<GestureHandler>,
  @JvmField public var result: Any,
  @JvmField public val context: CoroutineContext,
): InterceptorContext(source) {
  @JvmField public var index: Int = 0

  override suspend fun start(value: Any): Any {
    index = 0
    result = value
    return proceed()
  }

  override fun currentValue(): Any {
    return result
  }

  override suspend fun proceed(): Any {
    val i: Int = index
    return when {
      i < 0 -> return result
      i >= handlers.size -> {
        index = -1
        result
      }
      else -> proceedLoop()
    }
  }

  override suspend fun proceedWith(value: Any): Any {
    result = value
    return proceed()
  }

  public suspend fun proceedLoop(): Any {
    while (true) {
      // A handler may set index to UNSET to stop the chain, so it is read again each round.
      val i: Int = index
      if (i == UNSET) break
      if (i >= handlers.size) {
        index = UNSET
        break
      }
      val handler: GestureHandler = handlers[i]
      // The index moves forward before the call, so a handler that calls proceed resumes at the
      // following handler rather than running itself again.
      index = i + 1
      handler.handle(this, result)
    }
    return result
  }

  override val coroutineContext: CoroutineContext
    get() = context

  companion object {
    internal const val UNSET: Int = -1
  }
}
