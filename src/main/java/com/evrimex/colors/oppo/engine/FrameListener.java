/*
 * Callback interface for stream events. Each method receives the controller, a position and a
 * length. onCodec also receives an IOException and a count, and returns a FileHeader.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface FrameListener<T extends StreamController> {

    void onBind(StreamController controller, long position, long length);

    FileHeader onCodec(StreamController controller, long position, long length, IOException error, int count);

    void onCollect(StreamController controller, long position, long length, boolean flag);

    void onIndex(StreamController controller, long position, long length, int value);
}
