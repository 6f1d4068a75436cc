package com.evrimex.colors.oppo.engine;

/**
 * The owner of an SVG text node (TextTransform is one; TextPathNode, TextChild and
 * TspanElement hold one). No caller uses a member of it.
 */
public interface NodeOwner {
}
