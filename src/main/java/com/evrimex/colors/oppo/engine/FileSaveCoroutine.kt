/*
 * Writes a payload to the holder's file through UninitializedMarker.instance and syncs the
 * descriptor before StreamCloser closes the stream. A FileNotFoundException, for example from a
 * missing parent directory, is rethrown as the error FileErrorMapper builds from the parent path;
 * other exceptions pass through unchanged.
 */
package com.evrimex.colors.oppo.engine

import java.io.FileNotFoundException
import java.io.FileOutputStream

suspend fun saveFile(holder: FileHolder, payload: Any?) {
    val file = holder.file
    try {
        val stream = FileOutputStream(file)
        var caught: Throwable? = null
        try {
            UninitializedMarker.instance.writeTo(payload, FileSinkStream(stream))
            // Pushes the written bytes to the storage device before the stream is closed.
            stream.fd.sync()
        } catch (error: Throwable) {
            caught = error
            throw error
        } finally {
            StreamCloser.closeFinally(stream, caught)
        }
    } catch (error: Exception) {
        throw if (error is FileNotFoundException) {
            FileErrorMapper.fromNotFound(file.parent, error)
        } else {
            error
        }
    }
}
