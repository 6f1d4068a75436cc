package com.evrimex.colors.oppo.engine;

/**
 * A source of paint for the editor (ColorSource, UriSource); callers tell the kinds apart
 * with instanceof and use no member of this type.
 */
public interface PaintSource {
}
