/*
 * Callback taking a tagged wrapper, an integer code and a Bundle, and returning a boolean.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

public interface ResultCallback9 {
    boolean onResult(TaggedWrapper taggedWrapper, int code, Bundle bundle);
}
