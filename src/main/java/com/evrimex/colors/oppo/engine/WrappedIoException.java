/*
 * ResampleGrid subclass that carries a detail message together with its IOException cause.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public class WrappedIoException extends ResampleGrid {
    public WrappedIoException(String detailMessage, IOException cause) {
        super(detailMessage, cause);
    }
}
