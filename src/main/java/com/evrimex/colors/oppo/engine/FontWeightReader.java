/*
 * Stateless singleton that returns the font weight adjustment from the given context's current
 * resource configuration.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class FontWeightReader {
    public static final FontWeightReader INSTANCE = new FontWeightReader();

    public final int read(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
