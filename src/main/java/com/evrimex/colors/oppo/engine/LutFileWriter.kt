/*
 * Runs LUT file work on the IO dispatcher. Each entry point wraps its arguments in a task block
 * and passes it to withContext, so the caller suspends until that block returns.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.Locale

object LutFileWriter {

    // Channel values 0..255 normalized to 0..1, formatted with six decimals.
    @JvmField
    val normalizedValues = Array(256) { i ->
        "%.6f".format(Locale.US, i / 255f)
    }

    suspend fun processFile(file: File, key: String, name: String) =
        withContext(Dispatchers.IO, LutFileTask(name, file, key))

    suspend fun processText(key: String) =
        withContext(Dispatchers.IO, LutTextTask(key, 0.toByte()))

    suspend fun processStream(stream: InputStream, key: String) =
        withContext(Dispatchers.IO, BackgroundBlock(stream, key, 16.toByte()))
}
