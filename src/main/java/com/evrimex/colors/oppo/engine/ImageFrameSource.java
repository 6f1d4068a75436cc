/*
 * Declares an interface that adds no members to FrameSourceBase.
 */
package com.evrimex.colors.oppo.engine;

public interface ImageFrameSource extends FrameSourceBase {
}
