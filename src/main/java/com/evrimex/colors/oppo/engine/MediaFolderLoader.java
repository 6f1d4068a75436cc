/*
 * A coroutine body with two modes chosen by kind: mode 0 picks which media option is in effect,
 * and any other kind loads the folder options for a MediaStore filter. apply takes the four
 * inputs, with the continuation last, copies them into a fresh loader's fields and runs its
 * invokeSuspend at once, so those fields must be set before invokeSuspend runs. The folder mode
 * queries MediaStore for distinct non-blank bucket names of the filtered media. It returns the
 * matching "all" options first, then one FolderKey per name.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class MediaFolderLoader extends ArityContinuation implements Function4 {
    /**
     * 0 selects an option; any other value loads folders. Only the constructors set it.
     */
    public final byte kind;
    public MediaFilter filter;
    /**
     * In mode 0 this holds the selected NamedBase, which may be null; in the folder mode it holds
     * the MediaPickerViewModel whose context is queried.
     */
    public Object source;
    /**
     * Mode 0: whether the selected option may be used. Folder mode: whether to query at all; when
     * false the result is an empty list.
     */
    public boolean queryMedia;

    public MediaFolderLoader(MediaPickerViewModel mediaPickerViewModel, Continuation callback) {
        // Arity 4 matches the four arguments that apply receives.
        super(4, callback);
        this.kind = (byte) 1;
        this.source = mediaPickerViewModel;
    }

    public MediaFolderLoader(int arity, Continuation callback) {
        super(arity, callback);
        this.kind = (byte) 0;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object result;
        byte kind = this.kind;
        NamedBase allPhotos = AllPhotosFilter.ALL_PHOTOS;
        NamedBase allVideos = AllVideosOption.INSTANCE;
        switch (kind) {
            case 0:
                NamedBase selected = (NamedBase) this.source;
                boolean useSelected = this.queryMedia;
                MediaFilter mediaFilter = this.filter;
                // Rethrows if the resume value is a failed Result; apply always passes UnitValue,
                // so this passes there.
                ResultKt.throwOnFailure(input);
                NamedBase fallback = allPhotos;
                if (mediaFilter == MediaFilter.VideoOnly) {
                    fallback = allVideos;
                }
                // Example: useSelected true with a non-null selection returns that selection.
                // Otherwise VideoOnly yields the all-videos option and any other filter yields all
                // photos.
                result = (!useSelected || selected == null) ? fallback : selected;
                break;
            default:
                MediaFilter folderFilter = this.filter;
                boolean loadFolders = this.queryMedia;
                ResultKt.throwOnFailure(input);
                if (loadFolders) {
                    Context context = ((MediaPickerViewModel) this.source).context;
                    // getClass here acts as a null check: a null context or filter throws
                    // NullPointerException before the query is built.
                    context.getClass();
                    folderFilter.getClass();
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // Ordinals 0, 1 and 2 pick different media_type clauses, and ordinal 2 joins
                    // the first two with OR.
                    int ordinal = folderFilter.ordinal();
                    String selection;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal goes to WhenErrors.noBranchMatched; if that
                                // returns, the method returns null.
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                            selection = "media_type = 1 OR media_type = 3";
                        } else {
                            selection = "media_type = 3";
                        }
                    } else {
                        selection = "media_type = 1";
                    }
                    Bundle bundle = new Bundle();
                    // The selection is passed through the query-args Bundle, so the query uses the
                    // Bundle overload rather than a selection string.
                    bundle.putString("android:query-arg-sql-selection", selection);
                    // Grouping by folder name is requested only on API 30 and above. On older
                    // versions, duplicate names come back row by row and the LinkedHashSet drops
                    // them.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bundle.putStringArray("android:query-arg-group-by", new String[]{"bucket_display_name"});
                    }
                    // Folder names are collected best-effort; any failure leaves the set as it is.
                    try {
                        // A null cursor leaves the set empty, so the result then holds only the
                        // "all" options.
                        Cursor query = context.getContentResolver().query(contentUri, FolderQuery.PROJECTION, bundle, null);
                        if (query != null) {
                            Closeable closeable = (Closeable) query;
                            try {
                                Cursor cursor = (Cursor) closeable;
                                // A missing column throws here; the outer catch swallows it, which
                                // leaves the set empty.
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("bucket_display_name");
                                while (cursor.moveToNext()) {
                                    String string = cursor.getString(columnIndexOrThrow);
                                    // Null and blank folder names are skipped.
                                    if (string != null) {
                                        if (!StringsKt.isBlank(string)) {
                                            linkedHashSet.add(string);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    // On a read error, the cursor is closed with the error passed
                                    // along and then rethrown, so the outer catch ends the
                                    // collection.
                                    StreamCloser.closeAfterError(closeable, error);
                                    throw rethrown;
                                }
                            }
                            // Closes the cursor on the normal path.
                            closeable.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    Iterable iterable = CollectionOps.arrange(linkedHashSet);
                    ArrayList arrayList = new ArrayList();
                    // The "all" entries come first: photos for ordinal 0, videos for 1, both for
                    // 2. The folder keys follow in the order CollectionOps.arrange yields them.
                    int optionOrdinal = folderFilter.ordinal();
                    if (optionOrdinal != 0) {
                        if (optionOrdinal != 1) {
                            if (optionOrdinal == 2) {
                                arrayList.add(allPhotos);
                                arrayList.add(allVideos);
                            } else {
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                        } else {
                            arrayList.add(allVideos);
                        }
                    } else {
                        arrayList.add(allPhotos);
                    }
                    // The initial capacity comes from SizeEstimator.sizeOrDefault with 10 as the
                    // default; it affects only allocation.
                    ArrayList folderKeys = new ArrayList(SizeEstimator.sizeOrDefault(iterable, 10));
                    for (String folderName : (Iterable<String>) iterable) {
                        folderKeys.add(new FolderKey(folderName));
                    }
                    arrayList.addAll(folderKeys);
                    Object folders = arrayList;
                    return folders;
                }
                result = EmptyList.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Fresh loaders are built, so this instance's fields are never changed. invokeSuspend has no
     * suspension point, so its result is returned directly.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                NamedBase namedBase = (NamedBase) first;
                booleanValue = ((Boolean) second).booleanValue();
                MediaFilter mediaFilter = (MediaFilter) third;
                // Mode 0 arguments: the selected option, the use-selection flag, the filter, then
                // the continuation.
                MediaFolderLoader mediaFolderLoader = new MediaFolderLoader(4, (Continuation) fourth);
                mediaFolderLoader.source = namedBase;
                mediaFolderLoader.queryMedia = booleanValue;
                mediaFolderLoader.filter = mediaFilter;
                return mediaFolderLoader.invokeSuspend(UnitValue.INSTANCE);
            default:
                MediaFilter mediaFilter2 = (MediaFilter) first;
                booleanValue = ((Boolean) second).booleanValue();
                ((Number) third).intValue();
                // The folder-mode loader reuses this loader's view model, with the filter first
                // and the query flag second.
                MediaFolderLoader mediaFolderLoader2 = new MediaFolderLoader((MediaPickerViewModel) this.source, (Continuation) fourth);
                mediaFolderLoader2.filter = mediaFilter2;
                mediaFolderLoader2.queryMedia = booleanValue;
                return mediaFolderLoader2.invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
