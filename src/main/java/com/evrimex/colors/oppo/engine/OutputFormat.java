/*
 * Lists three output modes: pretty, debug and none.
 */
package com.evrimex.colors.oppo.engine;

public enum OutputFormat {
    PRETTY,
    DEBUG,
    NONE;

    OutputFormat() {
    }
}
