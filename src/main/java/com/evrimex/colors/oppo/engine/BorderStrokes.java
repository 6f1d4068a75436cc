/*
 * Carries no code of its own; the private constructor blocks instances, so the inherited statics
 * are called on the class.
 */
package com.evrimex.colors.oppo.engine;

/**
 * BorderStroke(width.dp, Color(color)) under the names its callers use (create, stroke, of, border);
 * colour is a packed Compose colour. The statics are ComposeGraphicsUtils's, which this class extends.
 */
public final class BorderStrokes extends ComposeGraphicsUtils {
    private BorderStrokes() {
    }
}
