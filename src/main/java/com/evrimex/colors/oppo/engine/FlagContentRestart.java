/*
 * Stores the arguments of one FlagContent call and, when invoked with a Composer, calls
 * FlagContent again with the same flag, callback, handler and level.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

public final class FlagContentRestart implements pd0 {
    public final boolean flag;
    public final bd0 callback;
    public final rd0 handler;
    public final byte level;
    public final short size;

    public FlagContentRestart(
            boolean flag,
            bd0 callback,
            rd0 handler,
            int size,
            int level
    ) {
        this.flag = flag;
        this.callback = callback;
        this.handler = handler;
        // The narrowing casts wrap values that do not fit, so a size of 40000 is stored as -25536
        // and a level of 200 as -56.
        this.size = (short) size;
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(
            Object object,
            Object argument
    ) {
        Composer composer = (Composer) object;
        // The stored size has its lowest bit forced on, so 4 becomes 5. The result goes through
        // x70.anamorphicScalar and becomes FlagContent's changed argument.
        int changed = x70.anamorphicScalar(this.size | 1);
        FlagContentKt.FlagContent(
                this.flag,
                this.callback,
                this.handler,
                composer,
                changed,
                this.level
        );
        return cg8.anamorphic;
    }
}
