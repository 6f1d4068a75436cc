/*
 * Single-method contract mapping an ImageRequest2 and a FrameContext to a nullable result.
 */
package com.evrimex.colors.oppo.engine

public fun interface FrameProcessor3 {

    public fun process(request: ImageRequest2, context: FrameContext): Any?

    public interface Marker
}
