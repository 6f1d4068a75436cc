/*
 * Single process-wide manager holding two caches, a render hook and a registry, built lazily
 * through a static volatile holder. init must run first; until then get logs an error and returns
 * null. resolve maps a tag to a ShaderRecord whose key bytes come from the tag's name and suffix.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class ShaderManager {

    public final RenderHook hook;
    public final Cache cache;
    public final Registry registry;
    public final Cache programCache;

    public static volatile ManagerHolder holder;

    public ShaderManager(
            Cache cache,
            Cache programCache,
            RenderHook hook,
            Registry registry,
            final Engine engine
    ) {
        this.cache = cache;
        this.programCache = programCache;
        this.hook = hook;
        this.registry = registry;
        // 在执行器上运行初始化任务
        engine.executor.execute(new InitTask(engine, (byte) 18));
    }

    public static ShaderManager get(){
        ManagerHolder holder = ShaderManager.holder;
        if (holder != null) {
            return (ShaderManager) holder.provider.get();
        } else {
            Logger.error("Not initialized!");
            return null;
        }
    }

    /**
     * Double-checked locking on the volatile holder builds the manager once. A later init call,
     * even with another context, changes nothing, and a null context throws NullPointerException.
     */
    public static void init(Context context) {
        if (holder == null) {
            synchronized (ShaderManager.class) {
                if (holder == null) {
                    ManagerBuilder builder = new ManagerBuilder();
                    if (context == null) throw null;
                    builder.context = context;
                    holder = builder.build();
                }
            }
        }
    }

    public final ShaderRecord resolve(Tag tag) {
        Set result;
        if (tag instanceof LayerHandle) {
            result = Collections.unmodifiableSet(SuffixedTag.tags);
        } else {
            result = Collections.singleton(new ProtoTag("proto"));
        }
        ShaderRecord format = ShaderSpec.create();
        tag.getClass();
        format.name = "cct";
        // A null tag throws at getClass, and any tag that is not a SuffixedTag fails this cast
        // with ClassCastException.
        SuffixedTag h = (SuffixedTag) tag;
        String name = h.name;
        String suffix = h.suffix;
        // Example: name a with a null suffix gives the text 1$a\ (the literal is a single
        // backslash), which is then encoded as UTF-8.
        String keyText = "1$" + name + "\\" + (suffix == null ? "" : suffix);
        format.key = keyText.getBytes(Charset.forName("UTF-8"));
        ShaderSpec spec = format.build();
        return new ShaderRecord(result, spec, this);
    }
}
