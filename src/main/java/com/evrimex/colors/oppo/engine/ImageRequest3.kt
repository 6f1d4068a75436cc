/*
 * AutoCloseable handle exposing metadata, a file system kind, two file paths and a source buffer.
 */
package com.evrimex.colors.oppo.engine

public interface ImageRequest3 : AutoCloseable {

    public val metadata: AwaitLongPress
    public val fileSystem: FileSystemKind

    public fun stage(): FilePath
    public fun vector(): FilePath
    public fun source(): SourceBuffer
}
