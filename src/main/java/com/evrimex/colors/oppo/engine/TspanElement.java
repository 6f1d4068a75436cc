/*
 * SVG element node that reports the tag name "tspan" and returns its mutable owner field as its
 * owner.
 */
package com.evrimex.colors.oppo.engine;

public final class TspanElement extends SvgElementBase implements BlockProvider {
    public NodeOwner owner;
    @Override
    public String getTagName() {
        return "tspan";
    }

    @Override
    public NodeOwner getOwner() {
        return owner;
    }
}
