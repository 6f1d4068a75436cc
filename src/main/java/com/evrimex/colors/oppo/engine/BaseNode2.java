package com.evrimex.colors.oppo.engine;

/**
 * Root of the node marker interfaces (BaseNodeExtension, ColorMapper2, ColorNode,
 * ConfigurableNode, FrameListener3, ImageProcessor); declares no members.
 */
public interface BaseNode2 {
}
