/*
 * Runs one deferred call chosen by kind. Kinds 0 and 1 call a BinaryLambda target with the two
 * ints. Any other kind writes both ints to a FramedConnection's writer with a true flag and closes
 * the connection with PROTOCOL_ERROR if the write throws IOException. Every path returns the unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class DispatchTask5 implements Supplier2 {
    public final byte kind;
    public final Object target;
    public final int arg1;
    public final int arg2;

    public DispatchTask5(byte b, int arg1, int arg2, Object target) {
        this.kind = b;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BinaryLambda) this.target).invoke(this.arg1, this.arg2);
                return UnitValue.INSTANCE;
            case 1:
                ((BinaryLambda) this.target).invoke(this.arg1, this.arg2);
                return UnitValue.INSTANCE;
            default:
                // Any kind other than 0 or 1, for example 2 or -1, reaches this branch, and the
                // target must be a FramedConnection or the cast throws ClassCastException.
                FramedConnection connection = (FramedConnection) this.target;
                int i = this.arg1;
                int i2 = this.arg2;
                try {
                    connection.writer.write(i, i2, true);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    // The same error code is passed for both close arguments, together with the
                    // exception that caused it.
                    connection.close(errorCode, errorCode, e);
                }
                return UnitValue.INSTANCE;
        }
    }
}
