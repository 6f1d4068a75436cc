/*
 * An IOException whose message CrashLogger.buildMessage builds from the source file, the target
 * file and the given text.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.io.IOException;

public class FileTransferException extends IOException {
    public FileTransferException(final File source, final File target, final String msg) {
        super(CrashLogger.buildMessage(source,
                target, msg));
    }
}
