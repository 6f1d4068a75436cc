/*
 * ParserException built from a message only, with no cause.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;

public final class EngineToken extends ParserException {
    public EngineToken(String text) {
        super(text, null, false, 1);
    }
}
