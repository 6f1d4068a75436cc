/*
 * Merges songs from a list of remote assets into the cached music entries, pairing each song with
 * a cover picture. Asset names are URL-decoded, and songs and covers are picked out of the
 * "music/" folder by extension. Each song that is not already known by name or by asset becomes a
 * RemoteMusicEntry, appended after the cached entries. cachedVertices is read both to seed the
 * result and to detect known songs.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MusicEntryBuilder {
    public final EngineOperator operator;
    public final Cache2 cachedVertices;

    public MusicEntryBuilder(Hilt_MainApplication context, EngineOperator operator) {
        this.operator = operator;
        IndexedLambda collector = new IndexedLambda((byte) 14);
        this.cachedVertices = new Cache2(collector);
    }

    /**
     * Returns a new list holding a copy of the cached entries followed by entries for new songs;
     * every input item is cast to RemoteAsset.
     */
    public final ArrayList collectMusicEntries(List collector) {
        Cache2 cachedVertices = this.cachedVertices;
        List current = (List) cachedVertices.getValue();
        ArrayList result = CollectionUtils.toMutableList(current);
        
        // Songs: "music/" entries ending in ".ogg"
        List oggList = new ArrayList();
        for (Object item : collector) {
            RemoteAsset asset = (RemoteAsset) item;
            String assetName = asset.getName();
            try {
                // Names may be percent-encoded, so "music/Rock%20Beat.ogg" decodes to "music/Rock
                // Beat.ogg"; if decoding throws, the raw name is kept, and the same decode repeats
                // in each loop below.
                assetName = java.net.URLDecoder.decode(assetName, "UTF-8");
            } catch(Exception e) {}
            
            // The folder prefix must match case exactly while the extension check ignores case, so
            // "music/a.OGG" counts but "Music/a.ogg" does not.
            if (StringsKt.startsWith(assetName, "music/", false) == true && StringsKt.endsWith(assetName, ".ogg", true) == true) {
                oggList.add(item);
            }
        }
        
        // Covers: "music/" entries ending in ".jpg"
        List jpgList = new ArrayList();
        for (Object item : collector) {
            RemoteAsset asset = (RemoteAsset) item;
            String assetName = asset.getName();
            try {
                assetName = java.net.URLDecoder.decode(assetName, "UTF-8");
            } catch(Exception e) {}
            
            if (StringsKt.startsWith(assetName, "music/", false) == true && StringsKt.endsWith(assetName, ".jpg", true) == true) {
                jpgList.add(item);
            }
        }
        
        Iterator oggIter = oggList.iterator();
        while (oggIter.hasNext()) {
            RemoteAsset asset = (RemoteAsset) oggIter.next();
            String assetName = asset.getName();
            try {
                assetName = java.net.URLDecoder.decode(assetName, "UTF-8");
            } catch(Exception e) {}
            String artistName = TextUtils2.substringBeforeLast(TextUtils2.substringAfter(assetName, "music/"), ".");
            // The cover is looked up by the song's base name with a .jpg extension in the same
            // folder.
            String expectedCover = EngineHelpers.concat("music/", artistName, ".jpg");
            
            RemoteAsset matchedCover = null;
            Iterator jpgIter = jpgList.iterator();
            while (jpgIter.hasNext()) {
                RemoteAsset cover = (RemoteAsset) jpgIter.next();
                String coverName = cover.getName();
                try {
                    coverName = java.net.URLDecoder.decode(coverName, "UTF-8");
                } catch(Exception e) {}
                
                // Cover names are compared exactly, case included, and the first match wins.
                if (Intrinsics.areEqual(coverName, expectedCover) == true) {
                    matchedCover = cover;
                    break;
                }
            }
            
            boolean containsName = false;
            List vertexList = (List) cachedVertices.getValue();
            if (vertexList == null || vertexList.isEmpty()) {
                containsName = false;
            } else {
                Iterator vIter = vertexList.iterator();
                while (vIter.hasNext()) {
                    MusicEntry vertex = (MusicEntry) vIter.next();
                    // A cached entry whose id equals the base name, ignoring case, marks the song
                    // as known, so it is skipped.
                    if (StringsKt.equals(vertex.getId(), artistName, true)) {
                        containsName = true;
                        break;
                    }
                }
            }
            
            // Otherwise the result built so far is searched by raw, undecoded asset name ignoring
            // case, which also drops a song listed twice in the input.
            if (containsName == false && result.isEmpty() == false) {
                Iterator rIter = result.iterator();
                boolean itemExists = false;
                while (rIter.hasNext()) {
                    MusicEntry vertex = (MusicEntry) rIter.next();
                    if (vertex instanceof RemoteMusicEntry) {
                        String entryName = ((RemoteMusicEntry) vertex).getAsset().getName();
                        if (StringsKt.equals(entryName, asset.getName(), true)) {
                            itemExists = true;
                            break;
                        }
                    }
                }
                containsName = itemExists;
            }
            
            if (containsName == false) {
                CoverSource coverSource;
                if (matchedCover != null) {
                    coverSource = new RemoteCoverSource(matchedCover);
                } else {
                    // Songs with no matching cover get a fixed bundled cover path.
                    coverSource = new DefaultCoverSource("music/music_hiphop.jpg");
                }
                
                // The asset's md5 becomes the entry id and the uppercased base name becomes its
                // title, so "Rock Beat" becomes "ROCK BEAT"; Locale.ROOT keeps the case change
                // independent of the device language.
                RemoteMusicEntry wrapper = new RemoteMusicEntry(asset.getMd5(), artistName.toUpperCase(Locale.ROOT), asset, coverSource);
                result.add(wrapper);
            }
        }
        return result;
    }
}
