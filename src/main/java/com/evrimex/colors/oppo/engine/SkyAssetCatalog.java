/*
 * Turns a list of remote assets into sorted sky options. The cached options held by Cache2 seed
 * the result. Remote entries under sky/ are split into media files and thumbnails, and each media
 * file is paired with its thumbnail by name. Each new pair becomes a RemoteAssetItem, and the
 * merged list is then sorted with a fixed category order.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SkyAssetCatalog {
    public final Hilt_MainApplication application;
    public final AssetRepository operator;
    public final Cache2 assetCache;

    public SkyAssetCatalog(Hilt_MainApplication hiltMainApplication, AssetRepository assetRepository) {
        assetRepository.getClass();
        this.application = hiltMainApplication;
        this.operator = assetRepository;
        AssetListSupplier assetListSupplier = new AssetListSupplier(this, (byte) 11);
        this.assetCache = new Cache2(assetListSupplier);
    }

    public final List resolveSkyAssets(List list) {
        Cache2 cache2 = this.assetCache;
        // The result starts from the cached options, and new items are appended to this list.
        ArrayList arrayList = CollectionUtils.toMutableList((List) cache2.getValue());
        // Sky media files (videos and images), excluding thumbnails
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RemoteAsset remoteAsset = (RemoteAsset) next;
            String name;
            try {
                // Names may be URL-encoded; if decoding fails, for example on a malformed %
                // escape, the raw name is used instead.
                name = URLDecoder.decode(remoteAsset.getName(), "UTF-8");
            } catch (Exception e) {
                name = remoteAsset.getName();
            }
            name.getClass();
            // The sky/ prefix is matched case-sensitively and the extensions case-insensitively;
            // thumbnails also end in .webp, so they need the explicit exclusion.
            if (StringsKt.startsWith(name, "sky/", false)
                    && (StringsKt.endsWith(name, ".mp4", true) || StringsKt.endsWith(name, ".webp", true))
                    && !StringsKt.endsWith(name, "_thumb.webp", true)) {
                arrayList2.add(next);
            }
        }
        // Sky thumbnails
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            RemoteAsset remoteAsset = (RemoteAsset) next2;
            String name;
            try {
                name = URLDecoder.decode(remoteAsset.getName(), "UTF-8");
            } catch (Exception e) {
                name = remoteAsset.getName();
            }
            name.getClass();
            if (StringsKt.startsWith(name, "sky/", false) && StringsKt.endsWith(name, "_thumb.webp", true)) {
                arrayList3.add(next2);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            RemoteAsset remoteAsset = (RemoteAsset) it3.next();
            String displayName;
            try {
                displayName = URLDecoder.decode(remoteAsset.getName(), "UTF-8");
            } catch (Exception e) {
                displayName = remoteAsset.getName();
            }
            displayName.getClass();
            // The expected thumbnail name comes from the path: sky/Dusk/red_1.mp4 gives the path
            // Dusk/red_1.mp4, and the lookup is for sky/Dusk/red_1_thumb.webp.
            String path = TextUtils2.substringAfter(displayName, "sky/");
            String str = "sky/" + TextUtils2.substringBeforeLast(path, ".") + "_thumb.webp";
            Iterator it4 = arrayList3.iterator();
            RemoteAsset thumbAsset = null;
            while (it4.hasNext()) {
                RemoteAsset candidate = (RemoteAsset) it4.next();
                String candidateName;
                try {
                    candidateName = URLDecoder.decode(candidate.getName(), "UTF-8");
                } catch (Exception e) {
                    candidateName = candidate.getName();
                }
                // Matching is exact and case-sensitive on decoded names, unlike the suffix checks
                // above, and the first match wins.
                if (Intrinsics.areEqual(candidateName, str)) {
                    thumbAsset = candidate;
                    break;
                }
            }
            // Skips a media file when the id of any cached option equals its path, ignoring case.
            List cachedOptions = (List) cache2.getValue();
            boolean alreadyCached = false;
            Iterator it5 = cachedOptions.iterator();
            while (it5.hasNext()) {
                if (StringsKt.equals(((SkyOption) it5.next()).getId(), path, true)) {
                    alreadyCached = true;
                    break;
                }
            }
            boolean alreadyAdded = false;
            // Also skips a media file already in the result as a RemoteAssetItem with the same raw
            // name, ignoring case, so a duplicate in the input list is added only once.
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                SkyOption skyOption = (SkyOption) it6.next();
                if (skyOption instanceof RemoteAssetItem
                        && StringsKt.equals(((RemoteAssetItem) skyOption).getAsset().getName(), remoteAsset.getName(), true)) {
                    alreadyAdded = true;
                    break;
                }
            }
            // A media file with no matching thumbnail is dropped.
            if (thumbAsset != null && !alreadyCached && !alreadyAdded) {
                List pathParts = TextUtils2.split(path, new String[]{"/"});
                // A nested path takes its first folder as the category, and a file directly under
                // sky/ gets the first entry of categoryOrder.
                String str2 = pathParts.size() > 1 ? (String) pathParts.get(0) : "基本";
                // The display name joins the first two underscore-separated parts of the base name
                // and drops the rest: red_1_hd.mp4 becomes red1 and then RED1.
                String baseName = TextUtils2.substringBeforeLast((String) CollectionsKt.last(pathParts), ".");
                List nameParts = TextUtils2.split(baseName, new String[]{"_"});
                if (nameParts.size() >= 2) {
                    baseName = "" + nameParts.get(0) + nameParts.get(1);
                }
                // Locale.ROOT keeps the upper-casing the same on every device locale.
                String upperCase = baseName.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                arrayList.add(new RemoteAssetItem(remoteAsset.getMd5(), upperCase, remoteAsset, new RemoteCoverSource(thumbAsset), str2));
            }
        }
        List categoryOrder = CollectionsKt.listOf(new String[]{"基本", "恐怖天空", "壮美黄昏", "绚烂夜空", "彩虹天空", "月光下的天空", "晴朗天空", "超级天空", "日落", "夜晚", "风暴", "舞动极光", "蓝色", "黄昏", "极光", "梦幻", "湛蓝"});
        // Sorts with comparators built from categoryOrder; Kotlin's sortedWith returns a new list
        // and is stable, so items that compare equal keep their insertion order.
        return CollectionsKt.sortedWith(arrayList, new SortComparator2(new SortComparator2(categoryOrder, (byte) 3), (byte) 4));
    }
}
