/*
 * Reports an error through the Reporter that is reached from its PathParser owner's error sink.
 * The constructor used fixes the kind: the three-argument one gives 0 and the exception one gives
 * 1.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorReporter implements Runnable {
    public final PathParser owner;
    public final byte kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The sink must be the media3 anamorphic type at runtime, or these casts throw
                // ClassCastException.
                ErrorSink sink = (ErrorSink) owner.errorSink;

                Reporter reporter = (Reporter) ((androidx.media3.exoplayer.anamorphic) sink).attenuateCodec.anamorphicKernel;

                reporter.report(reporter.codeOf((CacheKey3) reporter.config.key), 1018, new ErrorPayload((byte) 16));
                break;
            default:
                sink = (ErrorSink) owner.errorSink;

                reporter = (Reporter) ((androidx.media3.exoplayer.anamorphic) sink).attenuateCodec.anamorphicKernel;

                // Unlike kind 0, this report uses the reporter's default code rather than a code
                // looked up from its configured key.
                reporter.report(reporter.defaultCode(), 1030, new ErrorPayload((byte) 16));
                break;
        }
    }

    public ErrorReporter(PathParser owner, Exception e) {
        this.kind = 1;
        this.owner = owner;
    }

    public ErrorReporter(int mS, long j, PathParser owner) {
        this.kind = 0;
        this.owner = owner;
    }
}
