/*
 * SVG element type whose tag name is clipPath, carrying a nullable visible flag.
 */
package com.evrimex.colors.oppo.engine;

public final class ClipPathElement extends SvgElement implements EffectMarker {
    public Boolean visible;
    public final String getTagName() {
        return "clipPath";
    }
}
