/*
 * Provides two factories. One returns an asset parser for file requests under android_asset. The
 * other decides whether a source is a supported raw image and returns a RawImageLoader or null. It
 * tries, in order, the declared MIME types with the path, then the content resolver's type, then
 * the extension of a path recovered from a file URI, the media DATA column or the display name.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageSourceFactory implements AnimationParser.Factory, Fetcher.Factory {
    // Handles only file requests whose first path segment is android_asset
    @Override
    public final AnimationParser create(Object data, ConfigLoader iInflaterPool, ConfigHandler iSourceFactory) {
        ImageRequest imageRequest = (ImageRequest) data;
        Bitmap.Config[] configs = ConfigTable.BITMAP_CONFIGS;
        // Requests with another scheme, another first segment or no segments at all yield null.
        if (!Intrinsics.areEqual(imageRequest.scheme, "file") || !Intrinsics.areEqual(CollectionsKt.firstOrNull(StateFactory2.pathSegments(imageRequest)), "android_asset")) {
            return null;
        }
        return new AssetSourceParser(imageRequest, iInflaterPool, (byte) 0);
    }

    @Override
    public Fetcher create(SourceFetchResult result, RequestOptions options, LoadContext loadContext) {

        Context context = options.context;

        // 🔥 STEP 1: get path from Coil metadata
        DocumentSession session = result.session;

        SourceMetadata metadata = session.getMetadata();

        String path;
        // Only file metadata carries its own path. Otherwise the options' fallbackPath is used,
        // and a null path skips all later lookups.
        if (metadata instanceof FileMetadata) {
            path = ((FileMetadata) metadata).fileInfo.path;
        } else {
            path = options.fallbackPath;
        }

        // 🔥 STEP 2: check MIME first
        boolean isRawSupported = ImageTypes.isSupported(result.mimeTypes, path);

        // 🔥 STEP 3: if MIME not conclusive → try extension
        if (!isRawSupported && path != null) {
            try {
                // This uri keeps any query, because the query is stripped from path only
                // afterwards. Both content queries below use it.
                Uri uri = Uri.parse(path);

                isRawSupported = ImageTypes.isSupported(
                        context.getContentResolver().getType(uri),
                        path
                );
                if (!isRawSupported) {

                    // strip the query part
                    if (StringsKt.contains(path, "?", false)) {
                        path = StringsKt.substringBefore(path, "?", path);
                    }

                    if (StringsKt.startsWith(path, "/", false)) {
                        // already a file path
                    } else if (StringsKt.startsWith(path, "file://", false)) {
                        path = AssetPaths.removePrefix(path, "file://");
                    } else if (StringsKt.startsWith(path, "content://", false)) {

                        // Reads the media DATA column of the first row. No cursor, no row or no
                        // such column leaves path null.
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver()
                                .query(uri, projection, null, null, null);

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                    if (columnIndex != -1) {
                                        path = cursor.getString(columnIndex);
                                    } else {
                                        path = null;
                                    }
                                } else {
                                    path = null;
                                }
                            } finally {
                                cursor.close();
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        // Any other form clears path so the display-name lookup below runs.
                        path = null;
                    }

                    // 🔥 fallback: display name; any failure here leaves no path
                    if (path == null) {
                        // The display name is only a file name, but it is enough for the extension
                        // check.
                        try {
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, null, null, null, null);

                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex != -1) {
                                            path = cursor.getString(columnIndex);
                                        }
                                    }
                                } finally {
                                    cursor.close();
                                }
                            }
                        } catch (Exception e) {
                            path = null;
                        }
                    }

                    // now check extension
                    isRawSupported = ImageTypes.isSupported(null, path);
                }

            } catch (Exception e) {
                // An exception in these steps leaves isRawSupported false, since each step that
                // could set it true is the last one run in the try.
                Log.e("LibRawCoilDecoder", "🔍 [Factory Trace] Exception: " + e.getMessage(), e);
            }
        }

        // A null return declines the source.
        if (isRawSupported) {
            return new RawImageLoader(session, options, (byte) 0);
        }

        return null;
    }
}
