/*
 * Wraps an int font style code with value equality and a readable name: 0 prints Normal, 1 prints
 * Italic, and anything else prints Invalid.
 */
package com.evrimex.colors.oppo.engine;

public final class FontStyle {
    public static final FontStyleCompanion Companion = new FontStyleCompanion();
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    public static String describe(int n) {
        Companion.getClass();
        if (n == 0) return "Normal";
        Companion.getClass();
        if (n == 1) return "Italic";
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both depend only on style, so two instances holding 1 are equal
        // and hash alike.
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        int n = this.style;
        int hashCode = Integer.hashCode(n);
        return hashCode;
    }

    @Override
    public final String toString() {
        return FontStyle.describe(this.style);
    }

}
