/*
 * Decodes compressed image bytes into bitmaps inside a decoder pipeline given one input slot and
 * one output slot. decode first requires an array-backed input buffer with zero offset, then picks
 * a maximum size, decodes into the DecodeTransform's bitmap field and copies over the input
 * timestamp. Failures come back as EngineException return values and are not thrown.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public final class ImageDecoder extends AbstractDecoderPipeline {
    public final Context context;
    /**
     * A value of -1 means the limit is derived for each input from the display size, and this
     * constructor always sets -1.
     */
    public final int maxOutputSize;

    @Override
    public final DecoderOutput createOutputBuffer() {
        return new DecodeTransform(this);
    }

    public ImageDecoder(Context context) {
        super(new DecoderInput[1], new DecodeTransform[1]);
        this.context = context;
        this.maxOutputSize = -1;
    }

    @Override
    public final DecodeFailure decode(DecoderInput input, DecoderOutput output, boolean reset) {
        DecodeTransform transform = (DecodeTransform) output;
        ByteBuffer data = input.data;
        // The backing array is read directly from index 0, so Guava's checks throw
        // IllegalArgumentException or IllegalStateException when the buffer has no array or a
        // nonzero offset.
        Preconditions.checkArgument(data.hasArray());
        Preconditions.checkState(data.arrayOffset() == 0);
        try {
            int maxSize = this.maxOutputSize;
            if (maxSize == -1) {
                Context context = this.context;
                if (context != null) {
                    // twice the larger display side, scaled by the input's factors where set
                    Point displaySize = ArrayUtil.getDisplaySize(context);
                    int width = displaySize.x;
                    int height = displaySize.y;
                    AudioCodecState format = input.format;
                    if (format != null) {
                        int horizontalFactor = format.horizontalFactor;
                        if (horizontalFactor != -1) {
                            width *= horizontalFactor;
                        }
                        int verticalFactor = format.verticalFactor;
                        if (verticalFactor != -1) {
                            height *= verticalFactor;
                        }
                    }
                    // For example, a 1080x2400 display with no factors gives 2*2400-1 = 4799.
                    maxSize = Math.max(width, height) * 2 - 1;
                } else {
                    // Without a context, the limit is fixed at 4096.
                    maxSize = 4096;
                }
            }
            // Passes the backing array, a byte count of remaining(), and maxSize as the bound.
            transform.decoderEngine = BitmapUtils.decodeBitmap(data.array(), data.remaining(), null, maxSize);
        } catch (ParserException error) {
            // ParserException extends IOException, so this catch must come first or the later
            // catch would make it unreachable.
            return new EngineException("Could not decode image data with BitmapFactory.", error);
        } catch (IOException e) {
            return new EngineException(e);
        }
        // Reached only on success, where returning null signals that nothing failed.
        transform.timeUs = input.timeUs;
        return null;
    }
}
