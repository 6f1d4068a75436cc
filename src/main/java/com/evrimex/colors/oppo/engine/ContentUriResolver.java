/*
 * Decides whether a source can be decoded by ContentDecoder, returning a new ContentDecoder when
 * it can and null when it cannot. The path comes from the source metadata or from the options. It
 * is checked first against the declared mime type, then against the type the content resolver
 * reports for it, and last against a file path or display name looked up for it. An exception in
 * these steps ends the check as unsupported.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import kotlin.text.StringsKt;

public final class ContentUriResolver implements transmittanceTable.anamorphic {

    @Override
    public final transmittanceTable anamorphic(ConfigSource result, ConfigLoader options, ConfigHandler loader) {
        boolean supported;
        String path;
        // getClass dereferences both arguments, so a null one throws NullPointerException before
        // any lookup.
        result.getClass();
        options.getClass();
        Context context = options.context;
        ui1 source = result.source;
        AwaitLongPress metadata = source.getMetadata();
        // Metadata of type sharpenEstimator carries its own path, which takes precedence over
        // options.path.
        if (metadata instanceof sharpenEstimator) {
            path = ((sharpenEstimator) metadata).anamorphicFrame.anamorphic;
        } else {
            path = options.path;
        }
        supported = SupportedFormats.matches(result.mimeType, path);
        if (!supported) {
            if (path != null) {
                try {
                    // The Uri is parsed from the full path, query included, and both cursor
                    // queries below reuse it unchanged even after the query part is stripped from
                    // path.
                    Uri uri = Uri.parse(path);
                    uri.getClass();
                    supported = SupportedFormats.matches(context.getContentResolver().getType(uri), path);
                    if (!supported) {
                        if (StringsKt.contains(path, "?", false)) {
                            path = StringsKt.substringBefore(path, "?", path);
                        }

                        // Resolve a file system path for the source where possible.
                        if (!StringsKt.startsWith(path, "/", false)) {
                            // A path that already starts with '/' skips this block and is used as
                            // it is.
                            if (StringsKt.startsWith(path, "file://", false)) {
                                path = AssetPaths.removePrefix(path, "file://");
                            } else if (StringsKt.startsWith(path, "content://", false)) {
                                Cursor cursorQuery = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                                // path is cleared before the query, so it stays null when the
                                // cursor is null or empty, or has no _data column.
                                path = null;
                                if (cursorQuery != null) {
                                    Closeable closeable = (Closeable) cursorQuery;
                                    try {
                                        Cursor cursor = (Cursor) closeable;
                                        if (cursor.moveToFirst()) {
                                            int columnIndex = cursor.getColumnIndex("_data");
                                            if (columnIndex != -1) {
                                                path = cursor.getString(columnIndex);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        // On failure the cursor goes to ld3.anamorphicCodec with
                                        // the throwable before it is rethrown. An exception here
                                        // is caught only by the outer handler, so the whole check
                                        // ends unsupported.
                                        ld3.anamorphicCodec(closeable, th);
                                        throw th;
                                    }
                                    closeable.close();
                                }
                            } else {
                                // Any other scheme yields no file path, so the lookup falls
                                // through to the display name.
                                path = null;
                            }
                        }

                        // Fall back to the display name; failures here leave no name.
                        if (path == null) {
                            try {
                                // A null projection returns every column, and only _display_name
                                // is read from it.
                                Cursor cursorQuery2 = context.getContentResolver().query(uri, null, null, null, null);
                                path = null;
                                if (cursorQuery2 != null) {
                                    Closeable closeable2 = (Closeable) cursorQuery2;
                                    try {
                                        Cursor cursor2 = (Cursor) closeable2;
                                        if (cursor2.moveToFirst()) {
                                            int columnIndex2 = cursor2.getColumnIndex("_display_name");
                                            if (columnIndex2 != -1) {
                                                path = cursor2.getString(columnIndex2);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        ld3.anamorphicCodec(closeable2, th);
                                        throw th;
                                    }
                                    closeable2.close();
                                }
                            } catch (Exception e) {
                                // Unlike the _data lookup, a failure here only leaves path null,
                                // and the final check still runs.
                                path = null;
                            }
                        }
                        // No mime type is passed, so this last check rests on the resolved path or
                        // display name alone, which may be null.
                        supported = SupportedFormats.matches(null, path);
                    }
                } catch (Exception unused) {
                }
            }
        }

        // supported stays false when path was null or a step above threw.
        if (supported) {
            return new ContentDecoder(source, options);
        }
        return null;
    }
}
