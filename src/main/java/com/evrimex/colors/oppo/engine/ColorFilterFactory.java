/*
 * Mutable holder describing an image buffer: callers fill the public fields, then create reads
 * their current values and passes them to a new ColorFilter, with data as the first argument.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorFilterFactory {
    public int width;
    public int height;
    public int stride;
    public byte[] data;
    public int offset;
    public int channels;

    public final ColorFilter create() {
        Object companion = ColorFilter.codec;
        int width = this.width;
        int height = this.height;
        int stride = this.stride;
        byte[] data = this.data;
        int offset = this.offset;
        int channels = this.channels;
        return new ColorFilter(data, width, height, stride, offset, channels);
    }
}
