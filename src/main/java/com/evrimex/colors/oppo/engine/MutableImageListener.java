/*
 * An ImageDecoder header listener that asks the decoder for a mutable result on each decode it is
 * attached to, whatever the image info or source.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.ImageDecoder;

    public final class MutableImageListener implements ImageDecoder.OnHeaderDecodedListener {


        @Override
        public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
                                    ImageDecoder.Source source) {
            decoder.setMutableRequired(true);
        }
    }
