/*
 * Samples the first image plane of camera frames into a 256-bin histogram and publishes it through
 * a state holder, exposed read-only as histogramFlow. Each analyzed frame builds fresh counts and
 * scales them against the tallest bin. The result replaces the held array.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public final class HistogramAnalyzer implements FrameAnalyzer {
   public final LutFlowHolder histogramFlow;
   public final StateHolder histogram;
   /**
    * Counts every incoming frame; odd values mean the frame is dropped.
    */
   public int counter;

   public HistogramAnalyzer() {
      int[] initial = new int[256];

      for(int i = 0; i < 256; i++) {
         initial[i] = 0;
      }

      this.histogram = BlackWhiteIcons.stateOf(initial);
      this.histogramFlow = FlowHelper.asReadOnly(this.histogram);
   }

   // Builds a luminance histogram from every 8th pixel of every other frame, scaled to 0..100.
   @Override
   public final void analyze(SizedImage sizedImage) {
      androidx.camera.core.ImageProxy image = sizedImage.image;
      // The frame is closed on every path, including skipped ones, so CameraX can reuse the image.
      if (++this.counter % 2 != 0) {
         sizedImage.close();
         return;
      }

      // Pixel indexing uses the row stride, not the width, because plane rows can be padded.
      ByteBuffer buffer = image.getPlanes()[0].getBuffer();
      byte[] data = new byte[buffer.remaining()];
      buffer.get(data);
      int imageWidth = sizedImage.width;
      int imageHeight = sizedImage.height;
      int rowStride = image.getPlanes()[0].getRowStride();
      int[] counts = new int[256];

      for(int i = 0; i < 256; i++) {
         counts[i] = 0;
      }

      SteppedRange yRange = Converter.step(8, Converter.until(0, imageHeight));
      int y = yRange.first;
      int yEnd = yRange.last;
      int yStep = yRange.step;
      int maxCount;
      // Guards an empty range, such as a height of 0, so the sampling loop never runs on it.
      if (yStep > 0 && y <= yEnd || yStep < 0 && yEnd <= y) {
         maxCount = 0;
         while(true) {
            int rowOffset = y * rowStride;
            SteppedRange xRange = Converter.step(8, Converter.until(0, imageWidth));
            int x = xRange.first;
            int xEnd = xRange.last;
            int xStep = xRange.step;
            if (xStep > 0 && x <= xEnd || xStep < 0 && xEnd <= x) {
               while(true) {
                  // Masks to 0..255 because Java bytes are signed.
                  int index = data[rowOffset + x] & 0xff;
                  int count = counts[index] + 1;
                  counts[index] = count;
                  if (count > maxCount) {
                     maxCount = count;
                  }

                  if (x == xEnd) {
                     break;
                  }

                  x += xStep;
               }
            }

            if (y == yEnd) {
               break;
            }

            y += yStep;
         }
      } else {
         maxCount = 0;
      }

      // A bin holding 30 when the maximum is 120 becomes 25, and the tallest bin becomes 100.
      // Skipped when nothing was sampled, which avoids dividing by zero.
      if (maxCount > 0) {
         for(int i = 0; i < 256; i++) {
            counts[i] = (int)((float)counts[i] / maxCount * 100.0F);
         }
      }

      this.histogram.update(null, counts);
      sizedImage.close();
   }
}
