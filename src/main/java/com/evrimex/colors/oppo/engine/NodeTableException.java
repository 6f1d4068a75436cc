/*
 * IOException carrying a message and the IOException that caused it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class NodeTableException extends IOException {

    public NodeTableException(String message, IOException e) {
        super(message, e);
    }
}
