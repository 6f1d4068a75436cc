/*
 * Serves an app asset as a byte stream. open maps the URI path to an asset name, skips to the
 * requested position and records how many bytes remain. read hands out bytes until that count runs
 * out, and close releases the stream. A bytesRemaining of -1 means the length is unknown, and
 * reading runs to the stream's end.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseSource {
    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public final AssetManager assets;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long open(ReadSpec spec) throws DataSourceException {
        long length = -1;
        try {
            Uri uri = spec.uri;
            long position = spec.position;
            this.uri = uri;
            String path = this.uri.getPath();
            // Both "/android_asset/x" and "/x" become "x".
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            onTransferInitializing();
            // Access mode 1 is AssetManager.ACCESS_RANDOM.
            this.inputStream = this.assets.open(path, 1);
            // A skip shorter than position means the requested position was not reached, reported
            // with code 2008.
            if (this.inputStream.skip(position) >= position) {
                if (spec.length != -1) {
                    length = spec.length;
                } else {
                    length = (long) this.inputStream.available();
                    // available() reports Integer.MAX_VALUE when the size is unknown
                    if (length == 2147483647L) {
                        length = -1;
                    }
                }
                this.bytesRemaining = length;
                this.opened = true;
                onTransferStarted(spec);
                return this.bytesRemaining;
            }
            throw new DataSourceException(null, 2008);
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e2) {
            throw new DataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                onTransferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        if (length == 0) {
            return 0;
        }
        // Zero remaining signals end of input with -1.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            if (this.bytesRemaining != -1) {
                length = (int) Math.min(this.bytesRemaining, (long) length);
            }
            String platformInfo = PlatformUtil.INFO;
            int read = this.inputStream.read(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
            // An unknown length (-1) is never decremented.
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= (long) read;
            }
            onBytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }
}
