/*
 * Static helpers for closing, copying and comparing text, on a class that also inherits
 * AnimationSpecFactory's statics, so Java callers reach both through one name. Each pair of names
 * runs the same body: closeFinally and closeSuppressed, copyTo and copy, toLowerInvariant and
 * lowercase.
 */
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Library helpers that R8 merged into one class, under the names the decompiled code calls them by.
 * The border, tween, spring, infiniteRepeatable and lerp helpers R8 merged here are
 * [AnimationSpecFactory]'s: this class extends it, so the Java's `StreamCloser.tween(...)`,
 * `StreamCloser.border(...)` … call the statics there. Its own members, below:
 * - closeFinally(closeable, cause): kotlin.io.use's closing ([CommonUtils.closeFinally]);
 *   copyTo(input, output, bufferSize); equalsIgnoreCase; toLowerInvariant/lowercase (Locale.ROOT).
 */
class StreamCloser private constructor() : AnimationSpecFactory() {
    companion object {
        /** Closes the closeable after a block, adding a close failure to the block's own (kotlin.io.closeFinally). */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) = CommonUtils.closeFinally(closeable, cause)

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) = closeFinally(closeable, cause)

        @JvmStatic
        fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)

        @JvmStatic
        fun copy(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)

        @JvmStatic
        fun equalsIgnoreCase(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)

        @JvmStatic
        fun toLowerInvariant(text: String): String = text.lowercase(Locale.ROOT)

        @JvmStatic
        fun lowercase(text: String): String = text.lowercase(Locale.ROOT)
    }
}
