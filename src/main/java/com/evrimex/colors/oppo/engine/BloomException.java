/*
 * Checked exception that carries only a message string, handed straight to Exception.
 */
package com.evrimex.colors.oppo.engine;

public final class BloomException extends Exception {
    public BloomException(String str) {
        super(str);
    }
}
