/*
 * Each call goes straight to kotlin.io. @JvmStatic and @JvmOverloads let Java callers call these
 * on the class and leave out the charset. The reads load the whole file into memory.
 */
package com.evrimex.colors.oppo.engine

import java.io.File
import java.nio.charset.Charset

/**
 * kotlin.io's whole-file reads and writes under the names their callers use (File.readText,
 * File.readBytes, File.writeText; the charset defaults to UTF-8 as in kotlin.io).
 */
object FileSetter {
    @JvmStatic
    @JvmOverloads
    fun readText(file: File, charset: Charset = Charsets.UTF_8): String = file.readText(charset)

    @JvmStatic
    fun readBytes(file: File): ByteArray = file.readBytes()

    @JvmStatic
    @JvmOverloads
    fun writeText(file: File, text: String, charset: Charset = Charsets.UTF_8) = file.writeText(text, charset)
}
