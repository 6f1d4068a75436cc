/*
 * Supplier that wraps a stored throwable into a result object, with kind picking the wrapper.
 * Kinds 0 to 6 go through MathUtils.toFailure, and every other kind goes through
 * ErrorMapper.fromError. The throwable is passed along as stored.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorLogMessage implements Supplier2 {
    public final byte kind;
    public final Throwable throwable;

    public ErrorLogMessage(Throwable throwable, byte kind) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        Throwable error = null;
        // Kinds 0 to 6 all make the same call, as do 7, 8 and the default, so a kind of 9 or a
        // negative kind behaves like 7.
        switch(this.kind) {
            case 0: {
                return MathUtils.toFailure(this.throwable);
            }
            case 1: {
                error = this.throwable;
                return MathUtils.toFailure(error);
            }
            case 2: {
                error = this.throwable;
                return MathUtils.toFailure(error);
            }
            case 3: {
                return MathUtils.toFailure(this.throwable);
            }
            case 4: {
                return MathUtils.toFailure(this.throwable);
            }
            case 5: {
                return MathUtils.toFailure(this.throwable);
            }
            case 6: {
                return MathUtils.toFailure(this.throwable);
            }
            case 7: {
                error = this.throwable;
                return ErrorMapper.fromError(error);
            }
            case 8: {
                error = this.throwable;
                return ErrorMapper.fromError(error);
            }
            default: {
                return ErrorMapper.fromError(this.throwable);
            }
        }
    }
}
