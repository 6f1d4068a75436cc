/*
 * Builds the list of frame entries: loadFrameAssets reads bundled config files from the frames
 * asset folder, and mergeAssets adds remote thumbnails that the local list does not already cover.
 * Both methods return a new list sorted with a chained comparator and leave their inputs
 * unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.AssetManager;

import com.evrimex.colors.Hilt_MainApplication;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class FrameAssetLoader {
    /**
     * One JSON decoder, built once, is used for every config.json read.
     */
    public static final ResampledNode frameSerializer = EngineUtils.buildJson(new EasingCurve((byte) 5));

    /**
     * Reads frames/<entry>/<sub>/config.json. An entry counts only if the text before its first
     * underscore, or the whole name when there is none, is non-empty and CodecLookup.fromName
     * finds it. Example: entry neon_v2 gives type neon, and sub-folder 3 is read from
     * frames/neon_v2/3/config.json.
     */
    public static final List loadFrameAssets(Hilt_MainApplication application) {
        String[] strArr;
        ArrayList arrayList = new ArrayList();
        try {
            AssetManager assets = application.getAssets();
            String str = "frames";
            String[] list = assets.list(str);
            // A null listing is treated as an empty folder.
            if (list == null) {
                list = new String[0];
            }
            for (String str2 : list) {
                str2.getClass();
                String typeName;
                if (StringsKt.contains(str2, "_", false)) {
                    typeName = StringsKt.substringBefore(str2, "_", str2);
                } else {
                    typeName = str2;
                }
                // A name that starts with an underscore gives an empty type and is skipped.
                if (!typeName.equals("")) {
                    CodecType.Companion.getClass();
                    if (CodecLookup.fromName(typeName) != null) {
                        AssetManager assets2 = application.getAssets();
                        String str3 = str;
                        StringBuilder sb = new StringBuilder();
                        sb.append(str3);
                        sb.append('/');
                        sb.append(str2);
                        String[] list2 = assets2.list(sb.toString());
                        if (list2 == null) {
                            strArr = new String[0];
                        } else {
                            strArr = list2;
                        }
                        for (String str4 : strArr) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(str3);
                            sb2.append('/');
                            sb2.append(str2);
                            sb2.append('/');
                            sb2.append(str4);
                            sb2.append("/config.json");
                            String sb3 = sb2.toString();
                            try {
                                ResampledNode resampledNode = frameSerializer;
                                InputStream open = application.getAssets().open(sb3);
                                open.getClass();
                                // The decoded message is copied with the sub-folder name parsed as
                                // an int and with the entry name. A non-numeric sub-folder, a
                                // missing config or bad JSON throws here, and only that one config
                                // is skipped.
                                arrayList.add(SerializedMessage.copy((SerializedMessage) JsonStreams.decodeFromStream(resampledNode, SerializedMessage.Companion.serializer(), open), Integer.parseInt(str4), str2, false, null, 494));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while listing folders ends the walk, but whatever was collected before it
            // is still sorted and returned.
            e.printStackTrace();
        }
        KeySelector keySelector = new KeySelector((byte) 23);
        return CollectionsKt.sortedWith(arrayList, new ChainedComparator(new ChainedComparator(keySelector, (byte) 3), (byte) 4));
    }

    /**
     * Starts from a copy of list. For each remote asset whose name ends in thumbnail.webp, the
     * third-to-last path segment is the category and the second-to-last is the id. Example:
     * a/neon/7/thumbnail.webp gives category neon and id 7.
     */
    public static final List mergeAssets(List list, List list2) {
        list.getClass();
        ArrayList arrayList = new ArrayList(list);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list2) {
            if (StringsKt.endsWith(((RemoteAsset) obj).getName(), "thumbnail.webp", false)) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            RemoteAsset remoteAsset = (RemoteAsset) it.next();
            String name = remoteAsset.getName();
            List parts = AssetPaths.split(name, new String[]{"/"});
            // A name with fewer than three segments cannot hold both values and is ignored.
            if (parts.size() >= 3) {
                String str = (String) parts.get(parts.size() - 3);
                String str2 = (String) parts.get(parts.size() - 2);
                // Skip thumbnails whose category and id are already in the list
                boolean alreadyListed = false;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        SerializedMessage serializedMessage = (SerializedMessage) it2.next();
                        if (Intrinsics.areEqual(serializedMessage.category, str)) {
                            int i = serializedMessage.id;
                            Integer parsedId = StringsKt.toIntOrNull(str2);
                            if (parsedId != null && i == parsedId.intValue()) {
                                alreadyListed = true;
                                break;
                            }
                        }
                    }
                }
                // Only the original list is checked, so two remote thumbnails with the same
                // category and id are both added. An id segment that is not a number drops the
                // asset.
                if (!alreadyListed) {
                    Integer parsedId2 = StringsKt.toIntOrNull(str2);
                    if (parsedId2 != null) {
                        // A new entry holds the RemoteAsset, an empty list and a true flag; its
                        // other numeric fields are 0.
                        arrayList.add(new SerializedMessage(parsedId2.intValue(), 0, 0, EmptyLists.INSTANCE, str, 0, remoteAsset, true, null));
                    }
                }
            }
        }
        KeySelector keySelector = new KeySelector((byte) 22);
        return CollectionsKt.sortedWith(arrayList, new ChainedComparator(new ChainedComparator(keySelector, (byte) 1), (byte) 2));
    }
}
