/*
 * Final subclass of ByteBufferReset that adds no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class LayoutSpan extends ByteBufferReset {
}
