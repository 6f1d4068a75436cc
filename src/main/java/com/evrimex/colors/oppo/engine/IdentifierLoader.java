/*
 * Resolves an identifier provider by reflection once, when the class is first used, and keeps its
 * class, an instance and its getOAID(Context) method in static fields. A failure is logged and
 * leaves the later fields null, so callers must null-check provider and oaidMethod.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 读取OAID标识类
 */
public abstract class IdentifierLoader {
    public static final Class providerClass;
    public static final Object provider;
    public static final Method oaidMethod;

    static {
        Class loadedClass = null;
        Object loadedProvider = null;
        Method loadedOaidMethod = null;
        try {
            loadedClass = Class.forName("com.android.id.impl.IdProviderImpl");
            loadedProvider = loadedClass.newInstance();
            loadedClass.getMethod("getUDID", Context.class);
            loadedOaidMethod = loadedClass.getMethod("getOAID", Context.class);
            loadedClass.getMethod("getVAID", Context.class);
            loadedClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        // These are assigned after the try so that each final field is set exactly once, even when
        // reflection fails part-way.
        providerClass = loadedClass;
        provider = loadedProvider;
        oaidMethod = loadedOaidMethod;
    }
}
