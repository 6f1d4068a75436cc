/*
 * Turns a load request into a BitmapDecodeTask that decodes through android.graphics.ImageDecoder,
 * but only for ARGB_8888 or HARDWARE configs. The source is a local file when the data's file
 * system is nw.attenuateCodec and it has a file. Otherwise the metadata picks it: an asset path,
 * an asset file descriptor on API 29 or later, a resource of this same package, or a URI. A null
 * return means this factory does not take the request.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements transmittanceTable.anamorphic {

    public final BufferPool pool;

    public ImageDecoderFactory(BufferPool pool) {
        this.pool = pool;
    }

    @Override
    public final transmittanceTable anamorphic(j27 data, RequestOptions options,
                          LoadContext loadContext) {
        Bitmap.Config config = ImageConfigKeys.configOf(options);
        Context context = options.context;
        // Any other bitmap config skips the source lookup and returns null.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            DocumentSession src = data.anamorphic;
            FilePath path;
            ImageDecoder.Source source;
            if (src.getFileSystem() == nw.attenuateCodec && (path = src.getFile()) != null) {
                source = ImageDecoder.createSource(path.toFile());
            } else {
                FlowCollector2 d = src.getMetadata();
                ResourceSource2 resId;
                if (d instanceof AssetPathSource) {
                    source = ImageDecoder.createSource(context.getAssets(),
                            ((AssetPathSource) d).assetPath
                    );
                } else if (d instanceof FileDescriptorSource && Build.VERSION.SDK_INT >= 29) {
                    try {
                        AssetFileDescriptor afd = ((FileDescriptorSource) d).descriptor;
                        // Seeks the descriptor back to the asset's start offset, so decoding reads
                        // from its first byte. If the seek throws, the source becomes null and the
                        // method returns null.
                        Os.lseek(afd.getFileDescriptor(), afd.getStartOffset(), OsConstants.SEEK_SET);
                        source = ImageDecoder.createSource(new AssetDescriptorStream(afd));
                    } catch (ErrnoException ignored) {
                        source = null;
                    }
                } else if (d instanceof ResourceSource2
                        && (resId = (ResourceSource2) d).packageName().equals(context.getPackageName())) {
                    source = ImageDecoder.createSource(
                            context.getResources(), resId.resourceId()
                    );
                } else if (d instanceof UriSource) {
                    source = ImageDecoder.createSource(((UriSource) d).uri());
                } else {
                    source = null;
                }
            }
            if (source != null) {
                return new BitmapDecodeTask(source, data.anamorphic, options, pool);
            }
        }
        return null;
    }
}
