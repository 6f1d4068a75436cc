/*
 * Runs one image-analysis step as a task. If the analyzer is still attached, it builds metadata
 * from the source image and wraps the processed image with that metadata. It then clips an
 * optional crop rectangle to the wrapped image's bounds, hands the result to the consumer and
 * completes the completer; otherwise it fails the completer. All inputs are captured in final
 * fields at construction, so the task can be queued and run later.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Rect;
import androidx.camera.core.impl.TagBundle;

public final class AnalysisRunnable implements Runnable {
    public final ImageAnalyzerBase imageAnalyzer;
    public final androidx.camera.core.ImageProxy image;
    public final Matrix matrix;
    public final androidx.camera.core.ImageProxy processedImage;
    public final Rect cropRect;
    public final ImageConsumer consumer;
    public final ResultCompleter completer;

    public AnalysisRunnable(ImageAnalyzerBase imageAnalyzer, androidx.camera.core.ImageProxy image, Matrix matrix, androidx.camera.core.ImageProxy processedImage, Rect cropRect, ImageConsumer consumer, ResultCompleter completer) {
        this.imageAnalyzer = imageAnalyzer;
        this.image = image;
        this.matrix = matrix;
        this.processedImage = processedImage;
        this.cropRect = cropRect;
        this.consumer = consumer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ImageAnalyzerBase imageAnalyzerBase = this.imageAnalyzer;
        androidx.camera.core.ImageProxy image = this.image;
        Matrix matrix = this.matrix;
        androidx.camera.core.ImageProxy processedImage = this.processedImage;
        Rect cropRect = this.cropRect;
        ImageConsumer consumer = this.consumer;
        ResultCompleter completer = this.completer;
        // The attached flag is read when the task runs, not when it was created, so a detach in
        // between still turns this run into a failure.
        if (imageAnalyzerBase.attached) {
            TagBundle tags = image.getImageInfo().getTagBundle();
            long l = image.getImageInfo().getTimestamp();
            // Rotation is reported as 0 when the analyzer's resetRotation flag is set, otherwise
            // as its current rotationDegrees.
            int n2 = imageAnalyzerBase.resetRotation ? 0 : imageAnalyzerBase.rotationDegrees;
            int n3 = image.getImageInfo().getFlashState();
            ImageMetadata metadata = new ImageMetadata(tags, l, n2, matrix, n3);
            SizedImage sizedImage = new SizedImage(processedImage, null, metadata);
            // An empty crop rect means no crop. Otherwise it is copied so the caller's Rect stays
            // unchanged, then intersected with the image bounds: for example (-10,-10,50,50) on a
            // 40x30 image becomes (0,0,40,30).
            if (!cropRect.isEmpty()) {
                Rect rect = new Rect(cropRect);
                // Rect.intersect leaves the rect untouched when there is no overlap, so a crop
                // lying wholly outside the image must be emptied explicitly.
                if (!rect.intersect(0, 0, sizedImage.width, sizedImage.height)) {
                    rect.setEmpty();
                }
                // The crop is written while holding sizedImage.lock, so the write is serialized
                // with any other code that synchronizes on that lock.
                Object lock = sizedImage.lock;
                synchronized (lock) {
                    sizedImage.setCropRect(rect);
                }
            }
            consumer.consume(sizedImage);
            // Completion happens only after consume returns, so anything waiting on the completer
            // sees the image already delivered.
            completer.complete(null);
        } else {
            // A detached analyzer drops the frame: nothing reaches the consumer, and the completer
            // is failed instead.
            completer.fail(new OperationException("ImageAnalysis is detached", (byte) 4));
        }
    }
}
