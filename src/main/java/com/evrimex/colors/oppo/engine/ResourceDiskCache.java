/*
 * Caches ResourceReply objects in two layers: a concurrent in-memory map from key to a
 * timestamp-and-reply AnyPair, and a file encoded with BinaryCodec. load checks memory, then the
 * file, and moves a fresh file result into memory. store writes both layers with one shared
 * timestamp.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentHashMap;

import renrevik.core.remote.resource.model.ResourceReply;

public final class ResourceDiskCache {
    public final ConcurrentHashMap cache;

    public ResourceDiskCache() {
        this.cache = new ConcurrentHashMap();
    }

    public final ResourceReply load(String key, File file, boolean ignoreAge) {
        key.getClass();
        file.getClass();
        ConcurrentHashMap concurrentHashMap = this.cache;
        AnyPair anyPair = (AnyPair) concurrentHashMap.get(key);
        // Entries are fresh for two hours; ignoreAge accepts older ones too.
        if (anyPair != null && (ignoreAge || System.currentTimeMillis() - ((Number) anyPair.first).longValue() < 7200000)) {
            return (ResourceReply) anyPair.second;
        }
        // A stale memory entry falls through to here, and the file is judged by its own
        // modification time; one written 90 minutes ago is 5,400,000 ms old, below 7,200,000, so
        // it is decoded.
        if (!file.exists() || (!ignoreAge && System.currentTimeMillis() - file.lastModified() >= 7200000)) {
            return null;
        }
        try {
            ResourceReply resourceReply = (ResourceReply) BinaryCodec.DEFAULT.decode(ResourceReply.Companion.serializer(), FileSetter.readBytes(file));
            // The memory entry takes the file's time, not now, so it expires when the file would.
            concurrentHashMap.put(key, new AnyPair(Long.valueOf(file.lastModified()), resourceReply));
            return resourceReply;
        } catch (Exception e) {
            return null;
        }
    }

    public final void store(String key, ResourceReply resourceReply, File file) {
        key.getClass();
        file.getClass();
        try {
            byte[] bytes = BinaryCodec.DEFAULT.encode(ResourceReply.Companion.serializer(), resourceReply);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    StreamCloser.closeFinally(fileOutputStream, th);
                    throw th2;
                }
            }
            fileOutputStream.close();
            long currentTimeMillis = System.currentTimeMillis();
            // Stamping the file with the memory entry's time keeps both ages in step; if encoding
            // or writing throws, the memory entry is not updated.
            file.setLastModified(currentTimeMillis);
            this.cache.put(key, new AnyPair(Long.valueOf(currentTimeMillis), resourceReply));
        } catch (Exception e) {
        }
    }
}
