/*
 * Wraps another DataSource, passes each call on to it, and adds up the bytes returned by read in
 * bytesTransferred. open records the requested uri and clears the cached headers before
 * delegating, then refreshes both from the upstream source.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements DataSource {
    /**
     * Running total of bytes read; neither open nor close resets it.
     */
    public long bytesTransferred;
    public final DataSource upstream;
    public Uri uri;
    public Map responseHeaders;

    public ByteCountingDataSource(DataSource dataSource) {
        // Calling getClass forces a NullPointerException when the source is null.
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    public final void addTransferListener(MarkerInterface6 markerInterface6) {
        markerInterface6.getClass();
        this.upstream.addTransferListener(markerInterface6);
    }

    public final void close() throws NetworkIoException, CloseException, ThresholdProcessorException, SourceException, EncodingException {
        this.upstream.close();
    }

    public final Uri getUri() {
        return this.upstream.getUri();
    }

    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    public final int read(byte[] buffer, int offset, int length) throws NetworkIoException, CloseException, ThresholdProcessorException, SourceException, SeekException, EncodingException, EOFException, InterruptedIOException {
        int read = this.upstream.read(buffer, offset, length);
        // A result of -1 signals end of input and is not counted; a read of 512 bytes adds 512.
        if (read != -1) {
            this.bytesTransferred += (long) read;
        }
        return read;
    }

    public final long open(DataSpec dataSpec) throws ParserException, OpenException, UnsupportedEncodingException {
        DataSpec dataSpec2 = dataSpec;
        DataSource dataSource = this.upstream;
        Uri uri = dataSpec2.uri;
        this.uri = uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return dataSource.open(dataSpec2);
        } finally {
            Uri uri2 = dataSource.getUri();
            if (uri2 != null) {
                this.uri = uri2;
            }
            this.responseHeaders = dataSource.getResponseHeaders();
        }
    }
}
