/*
 * Boolean-valued wrapper built from an int, with equality, hash and text all based on the
 * resulting flag.
 */
package com.evrimex.colors.oppo.engine;

public final class TextHighlightType {

    public static final TextHighlightTypeCompanion Companion = new TextHighlightTypeCompanion();

    public final boolean enabled;

    public TextHighlightType(int value) {
        // Any nonzero input maps to true, so new TextHighlightType(2) equals new
        // TextHighlightType(1), and both print as value=1.
        this.enabled = value != 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TextHighlightType)) {
            return false;
        }
        if (this.enabled != ((TextHighlightType) object).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return EngineHelpers.wrapValue(this.enabled ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
