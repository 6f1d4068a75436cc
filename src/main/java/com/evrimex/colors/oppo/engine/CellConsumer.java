/*
 * Declares a callback that receives a media encoder request, an interval, a bitmap callback and a
 * close flag.
 */
package com.evrimex.colors.oppo.engine;

interface CellConsumer {
    void onCell(MediaEncoderRequest request, long interval, BitmapCallback callback, boolean close);
}
