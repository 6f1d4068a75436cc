/*
 * Single-method contract that returns a string token for a given Android Context.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public interface TokenProvider {
    String getToken(Context context);
}
