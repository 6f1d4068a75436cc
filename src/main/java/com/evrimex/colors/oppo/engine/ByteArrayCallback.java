/*
 * Function0 that returns the list passed to its constructor, along with a stored byte flag.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ByteArrayCallback implements Function0 {
    public final byte flag;
    public final ArrayList items;

    public ByteArrayCallback(ArrayList list, byte flag) {
        this.flag = flag;
        this.items = list;
    }

    public final Object invoke() {
        byte flag = this.flag;
        return this.items;
    }
}
