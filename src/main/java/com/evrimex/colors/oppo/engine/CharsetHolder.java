/*
 * Keeps one static Charset constant. The private constructor leaves the class a plain holder that
 * cannot be instantiated.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared charset constant of the byte-array hashing helpers (GuardedLinkedMap reads it before it
 * hashes a byte[] key or value): UTF-8.
 */
public final class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
