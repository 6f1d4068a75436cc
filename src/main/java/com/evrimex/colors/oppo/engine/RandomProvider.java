/*
 * Returns the Random held by a ThreadLocalValue built with mode 4. A null value fails the
 * `getClass` check.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ThreadLocalValue holder = new ThreadLocalValue((byte) 4);

    @Override
    public final Random getRandom() {
        Object value = this.holder.get();
        value.getClass();
        return (Random) value;
    }
}
