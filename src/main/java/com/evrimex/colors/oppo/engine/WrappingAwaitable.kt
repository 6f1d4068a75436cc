/*
 * Adapts a delegate Awaitable so that its values reach a collector through a wrapper picked by
 * label, which also fixes the type that arg must have. Each label casts arg to one type, in some
 * cases casts the delegate to a narrower interface, and collects through ForwardingCollector with
 * a fixed integer or through PdfPageLoader with 0 or 1. label, arg and delegate must agree,
 * because a mismatch fails its cast only when collect runs.
 */
package com.evrimex.colors.oppo.engine

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import renrevik.ui.image.aigc.vm.DeOldifyViewModel
import renrevik.ui.image.tools.format.ImageFormatViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel

public class WrappingAwaitable(
  @JvmField public val delegate: Awaitable,
  @JvmField public val arg: Any?,
  @JvmField public val label: Byte,
): Awaitable {
  // Wraps the collector according to label and collects the delegate into it.
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Labels 0 through 11 each have their own branch, and any other byte value, negatives
    // included, falls to the FilterState branch.
    when (label.toInt()) {
      0 -> {
        val target = arg as DeOldifyViewModel
        delegate.collect(ForwardingCollector(collector, target, 3))
      }
      1 -> {
        val target = arg as ArrayList<*>
        ( delegate as MutableSharedFlowOps).collect(ForwardingCollector(collector, target, 4))
      }
      2 -> {
        val target = arg as GradientViewModel
        ( delegate as ContinuationDispatcher).collect(ForwardingCollector(collector, target, 6))
      }
      3 -> {
        val target = arg as ImageFormatViewModel
        ( delegate as ContinuationDispatcher).collect(ForwardingCollector(collector, target, 8))
      }
      4 -> {
        val target = arg as ContextHolder
        ( delegate as ContinuationDispatcher).collect(ForwardingCollector(collector, target, 9))
      }
      5 -> {
        val target = arg as EngineLifecycleObserver
        ( delegate as AwaitableSource).collect(ForwardingCollector(collector, target, 10))
      }
      6 -> {
        val target = arg as ContentRepository
        delegate.collect(ForwardingCollector(collector, target, 12))
      }
      7 -> {
        val target = arg as PdfPageLoader2
        ( delegate as AwaitableSource).collect(PdfPageLoader(collector, target, 0))
      }
      // Labels 7 and 8 both expect a PdfPageLoader2 argument and differ only in the delegate's
      // type and the integer passed to PdfPageLoader.
      8 -> {
        val target = arg as PdfPageLoader2
        ( delegate as FlowDispatcher).collect(PdfPageLoader(collector, target, 1))
      }
      9 -> {
        val target = arg as Preferences.Key
        delegate.collect(ForwardingCollector(collector, target, 14))
      }
      10 -> {
        val target = arg as PresetRepository
        delegate.collect(ForwardingCollector(collector, target, 15))
      }
      11 -> {
        val target = arg as ChannelStateHolder
        ( delegate as CombinedFlow2).collect(ForwardingCollector(collector, target, 16))
      }
      else -> {
        val target = arg as FilterState
        ( delegate as AwaitableSource).collect(ForwardingCollector(collector, target, 19))
      }
    }
  }
}
