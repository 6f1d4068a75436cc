/*
 * Delivers an InterruptedException to a target's anamorphicCodec as a CodecException when run,
 * with the kind byte choosing how that exception is built.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorReportTask implements Runnable {
    public final byte kind;
    public final androidx.media3.effect.anamorphicMapper target;
    public final InterruptedException error;

    public ErrorReportTask(final androidx.media3.effect.anamorphicMapper anamorphicMapper, final InterruptedException ex, final byte kind) {
        this.kind = kind;
        this.target = anamorphicMapper;
        this.error = ex;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final InterruptedException ex = this.error;
        final androidx.media3.effect.anamorphicMapper target = this.target;
        // Kind 0 builds the exception with CodecException.from and a fixed time value; every other
        // kind uses the plain CodecException constructor.
        switch (kind) {
            case 0: {
                target.anamorphicCodec.anamorphic(CodecException.from(-9223372036854775807L, ex));
                return;
            }
            default: {
                target.anamorphicCodec.anamorphic(new CodecException(ex));
                return;
            }
        }
    }
}
