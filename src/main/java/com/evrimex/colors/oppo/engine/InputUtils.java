/*
 * Groups static input and byte helpers: a key-event dispatch that tolerates a null handler, and a
 * pair of in-memory GZIP compress and decompress routines that each stream through a 4096-byte
 * buffer. The two byte routines are inverses, so gzipDecompress(gzipCompress(data)) returns a new
 * array with data's contents. Neither keeps state between calls.
 */
package com.evrimex.colors.oppo.engine;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class InputUtils {
    public static void reflectiveField() {
        Field field = FieldHolder.field;
    }

    /**
     * Returns false when no handler is present; otherwise returns whatever the handler's
     * onKeyEvent reports.
     */
    public static boolean dispatchKeyEvent(KeyHandler keyHandler, KeyEvent event) {
        if (keyHandler == null) {
            return false;
        }
        return keyHandler.onKeyEvent(event);
    }

    public static void findRootView(EditorInfo editorInfo, InputConnection ic, TextView textView) {
        if (ic != null && editorInfo.hintText == null) {
            // walks the view's ancestors without acting on them
            for (ViewParent parentView = textView.getParent(); parentView instanceof View;
                    parentView = parentView.getParent()) {
            }
        }
    }

    /**
     * Builds a complete GZIP stream in memory. Empty input still yields a valid header and
     * trailer, while a null array fails in the ByteArrayInputStream constructor.
     */
    public static byte[] gzipCompress(byte[] uncompressedData) throws IOException {
        ByteArrayInputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;

        try {
            inputStream = new ByteArrayInputStream(uncompressedData);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                gzipOutputStream.write(buffer, 0, bytesRead);
            }

            // finish writes the remaining deflated data and the GZIP trailer; without it,
            // toByteArray would return a truncated stream that gzipDecompress cannot read to the
            // end.
            gzipOutputStream.flush();
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The GZIPInputStream constructor reads the header at once, so data that is not GZIP fails
     * here with a ZipException and empty data fails with an EOFException; both are IOExceptions.
     */
    public static byte[] gzipDecompress(byte[] compressedData) throws IOException {
        ByteArrayInputStream inputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            inputStream = new ByteArrayInputStream(compressedData);
            gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[4096];
            int bytesRead;
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads until the decompressor reports end of stream with -1, appending each chunk;
            // the ByteArrayOutputStream grows as needed for output of any size.
            while ((bytesRead = gzipInputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
