/*
 * Reacts to system memory signals for the cache of a weakly held load context, and releases the
 * owning scope once that context has been collected. Every callback holds the scope's monitor, the
 * same lock release uses, so the two cannot interleave. The trim level picks one of three actions:
 * clearing the cache, starting the activity tracker's scaled budget, or halving current usage.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final ComponentScope scope;

    public MemoryTrimCallbacks(ComponentScope componentScope) {
        this.scope = componentScope;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ComponentScope componentScope = this.scope;
        synchronized (componentScope) {
            // Configuration changes are used only to notice a collected load context and release
            // the scope.
            if (((LoadContext) ((WeakReference) componentScope.reference).get()) == null) {
                componentScope.release();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Treated as trim level 80, the highest the branches below handle.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        EditorEngineMarker marker;
        ComponentScope componentScope = this.scope;
        synchronized (componentScope) {
            LoadContext loadContext = (LoadContext) ((WeakReference) componentScope.reference).get();
            if (loadContext == null) {
                componentScope.release();
            } else {
                Options options = loadContext.options;
                // Levels 40 and above, including the 80 from onLowMemory, trim the LRU to -1 and
                // reset the load state's size and entries. Levels 20 to 39 start the tracker with
                // the options' context, levels 10 to 19 halve usage, and lower levels do nothing.
                if (i >= 40) {
                    if (loadContext != null && (marker = loadContext.getMarker()) != null) {
                        ImageCacheManager imageCacheManager = (ImageCacheManager) marker;
                        synchronized (imageCacheManager.lock) {
                            imageCacheManager.strongCache.lru.trimToSize(-1L);
                            LoadState loadState = imageCacheManager.state;
                            loadState.size = 0;
                            loadState.entries.clear();
                        }
                    }
                } else if (i >= 20) {
                    ((ActivityTracker) componentScope.tracker).start(options.context);
                } else if (i >= 10) {
                    if (loadContext != null && (marker = loadContext.getMarker()) != null) {
                        ImageCacheManager imageCacheManager2 = (ImageCacheManager) marker;
                        long j = 0;
                        synchronized (imageCacheManager2.lock) {
                            j = imageCacheManager2.strongCache.lru.getUsage();
                        }
                        // Half of current usage, rounded down, so a usage of 7 gives 3.
                        long j2 = j / 2;
                        ImageCacheManager imageCacheManager3 = (ImageCacheManager) marker;
                        synchronized (imageCacheManager3.lock) {
                            imageCacheManager3.strongCache.lru.trimToSize(j2);
                        }
                    }
                }
            }
        }
    }
}
