package com.evrimex.colors.oppo.engine;

/**
 * Base of the SVG elements ClipPathElement and SwitchNode; declares no members.
 */
public abstract class SvgElement {
}
