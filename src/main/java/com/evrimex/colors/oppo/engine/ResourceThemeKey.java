/*
 * Bundles a color state list, a configuration and a theme's hash code into one value with final
 * fields. A null theme is stored as hash 0. No equals or hashCode is defined here.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceThemeKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceThemeKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
