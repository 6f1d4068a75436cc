/*
 * Turns one input object into a decode result, choosing the path from kind: 0 for byte[], 1 for
 * ByteBuffer, 2 for Drawable, and any other value for MediaDataSource. The byte and buffer paths
 * wrap the data in a CachedFileHandle built on the options' file system and return it as a
 * SourceFetchResult with MEMORY storage. The media path does the same with DISK storage. The
 * drawable path renders vector drawables to a bitmap first and returns a Weights result.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class DecoderHolder implements FrameProcessor {
    /**
     * Must match the runtime type of payload, or the cast in decode throws ClassCastException.
     */
    public final byte kind;
    public final Object payload;
    public final RequestOptions options;

    public DecoderHolder(Object payload, RequestOptions options, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final Object decode(Collector collector) {
        byte kind = this.kind;
        // Every branch passes this policy except the MediaDataSource one, which passes DISK.
        StoragePolicy storagePolicy = StoragePolicy.MEMORY;
        RequestOptions options = this.options;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                ByteAccumulator accumulator = new ByteAccumulator();
                byte[] bytes = (byte[]) payload;
                // Fails with NullPointerException on a null array before anything is buffered.
                bytes.getClass();

                // 将数组内容写入到处理缓冲区中
                accumulator.write(bytes, 0, bytes.length);
                FileSystem fs = options.fileSystem;
                // No rewinder is given for arrays, whereas the ByteBuffer and MediaDataSource
                // paths each pass one.
                CachedFileHandle file = new CachedFileHandle(accumulator, fs, null);
                return new SourceFetchResult(file, null, storagePolicy);
            }

            case 1: {
                ByteBuffer data = (ByteBuffer) payload;
                ByteBufferStream stream = new ByteBufferStream(data);
                StreamAdapter adapter = new StreamAdapter(stream);
                FileSystem fs = options.fileSystem;
                // The rewinder gets the original buffer, whose position is unaffected by reads
                // from the stream's slice.
                BufferRewinder rewinder = new BufferRewinder(data);
                CachedFileHandle handle = new CachedFileHandle(adapter, fs, rewinder);
                return new SourceFetchResult(handle, null, storagePolicy);
            }

            case 2: {
                // 获取原始Drawable
                Drawable drawable = (Drawable) payload;
                Bitmap.Config[] configs = ConfigTable.CONFIGS;
                boolean isVector;
                // 检查是否为矢量图Drawable（包括VectorDrawable和兼容版本）
                if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
                    isVector = true;
                } else {
                    isVector = false;
                }

                // 如果是矢量图，需要渲染为位图
                if (isVector) {
                    // 从请求选项获取图片配置
                    Bitmap.Config config = ImageConfigKeys.fromOptions(options);

                    // 获取目标尺寸
                    int width = options.width;
                    int height = options.height;

                    SizeValue size = (SizeValue) StateFlowFactory.create(options, ColorSettingsHolder2.SIZE);

                    // 检查是否允许不精确的尺寸
                    boolean allowInexact = false;
                    // Every precision other than INEXACT leaves allowInexact false.
                    if (options.precision == Precision.INEXACT) {
                        allowInexact = true;
                    }

                    // 渲染矢量图为位图
                    Bitmap bitmap = BitmapRenderer.render(drawable, config, width, height, size, allowInexact);
                    Resources res = options.context.getResources();
                    // 创建BitmapDrawable
                    drawable = new BitmapDrawable(res, bitmap);
                }

                // Both a plain drawable and a rendered BitmapDrawable go through the same wrap,
                // and isVector tells Weights which case occurred.
                DrawableSurface surface = LottieCompositionUtils.wrap(drawable);
                return new Weights(surface, isVector, storagePolicy);
            }

            default: {
                // Reached for every kind other than 0, 1 and 2; the same MediaDataSource backs
                // both the stream adapter and the FileDataSource.
                MediaDataSource mediaDataSource = (MediaDataSource) payload;
                MediaDataSourceAdapter sourceAdapter = new MediaDataSourceAdapter(mediaDataSource);
                StreamAdapter adapter = new StreamAdapter(sourceAdapter);
                FileSystem fs = options.fileSystem;
                FileDataSource fds = new FileDataSource(mediaDataSource);
                CachedFileHandle file = new CachedFileHandle(adapter, fs, fds);
                StoragePolicy sp = StoragePolicy.DISK;
                return new SourceFetchResult(file, null, sp);
            }
        }
    }
}
