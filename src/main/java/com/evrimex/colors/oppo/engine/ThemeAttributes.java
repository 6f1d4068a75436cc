/*
 * Static helpers: a ShaderTask factory and theme attribute lookups, with resolveBoolean built on
 * resolveTypedValue.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.util.TypedValue;
import kotlinx.coroutines.Job;

public abstract class ThemeAttributes {
    public static final ShaderTask create(ShaderVariant shaderVariant, Job engineJob) {
        return new ShaderTask(shaderVariant, engineJob);
    }

    public static TypedValue resolveTypedValue(Resources.Theme theme, int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references to the final value; null means the attribute
        // did not resolve.
        if (theme.resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    // Type 18 is a boolean attribute value.
    public static boolean resolveBoolean(Resources.Theme theme, int i, boolean defaultValue) {
        TypedValue resolveTypedValue = resolveTypedValue(theme, i);
        // Any other type falls back to defaultValue; a boolean reads true for any nonzero data.
        return (resolveTypedValue == null || resolveTypedValue.type != 18) ? defaultValue : resolveTypedValue.data != 0;
    }
}
