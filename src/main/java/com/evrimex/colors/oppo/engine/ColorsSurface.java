package com.evrimex.colors.oppo.engine;

/**
 * Base of ColorsHolder; declares no members.
 */
public abstract class ColorsSurface {
}
