/*
 * Listener interface that is told about rendered frames and about completion.
 */
package com.evrimex.colors.oppo.engine;

public interface RenderListener extends BaseListener {
   void onFrame(FrameInfo2 frame);

   void onFinished();
}
