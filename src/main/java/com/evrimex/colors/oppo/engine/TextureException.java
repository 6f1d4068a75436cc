/*
 * Checked exception that carries only a message and has no cause.
 */
package com.evrimex.colors.oppo.engine;

public final class TextureException extends Exception {
    public TextureException(String str) {
        super(str);
    }
}
