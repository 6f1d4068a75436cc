/*
 * Item source that resolves class requests to LUT pipelines through a cache built from the module
 * context. getItems and collectItems always go through the cache. isEmpty avoids starting a cache
 * computation: when the entry is absent or still computing, it reads the stream and builds the
 * package directly. No children are ever offered.
 */
package com.evrimex.colors.oppo.engine;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LutResourceLoader implements ItemCallback {
    public final StreamSource streamSource;
    public final TypeResolver typeResolver;
    public final Cache cache;
    public LoaderComponents cachedLut;
    public final ModuleContext moduleContext;
    public static final EmptyMarker60 Companion = new EmptyMarker60();
    public LutResourceLoader(ModuleContext moduleContext, StreamSource streamSource, TypeResolver typeResolver) {
        this.moduleContext = moduleContext;
        this.streamSource = streamSource;
        this.typeResolver = typeResolver;
        // The cache is created once per loader, with a loader function bound to this instance.
        this.cache = moduleContext.createCache(new LoaderFunction(this, (byte) 2));
    }
    @Override
    public final List getItems(ClassRequest classRequest) {
        return ItemUtils.listOfNonNull(this.cache.invoke(classRequest));
    }
    @Override
    public final boolean isEmpty(ClassRequest classRequest) {
        ShaderPipeline entry;
        Cache cache = this.cache;
        // Peeks at the backing map instead of calling invoke.
        Object obj = ((ConcurrentHashMap) cache.map).get(classRequest);
        // Entries not yet computed are loaded straight from the stream instead of the cache
        if (obj == null || obj == ComputationState.COMPUTING) {
            InputStream inputStream = this.streamSource.openStream(classRequest);
            if (inputStream != null) {
                LutPackage.Companion.getClass();
                // The package built here is used only for the null test and is not put into the
                // cache.
                entry = LutPackageFactory.create(classRequest, this.moduleContext, this.typeResolver, inputStream);
            } else {
                entry = null;
            }
        } else {
            entry = (ShaderPipeline) cache.invoke(classRequest);
        }
        // True when no stream is available or when the built or cached entry is null.
        return entry == null;
    }
    @Override
    public final Collection getChildren(ClassRequest key, UnaryFunction transform) {
        return EmptyItems.INSTANCE;
    }
    @Override
    public final void collectItems(ClassRequest classRequest, ArrayList list) {
        Object obj = this.cache.invoke(classRequest);
        if (obj != null) {
            list.add(obj);
        }
    }
}
