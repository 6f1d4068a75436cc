/*
 * Extends BufferAccessor under another name and adds no members.
 */
package com.evrimex.colors.oppo.engine

interface PixelSource : BufferAccessor
