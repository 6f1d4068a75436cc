/*
 * Wraps an AudioCodecState as a TypedItem whose getType returns the same fixed packed code for
 * every instance.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecStateOffset implements TypedItem {
    public final AudioCodecState state;

    public CodecStateOffset(AudioCodecState audioCodecState) {
        this.state = audioCodecState;
    }

    @Override
    public final int getType() {
        // packed four-character type code
        return 1718776947;
    }
}
