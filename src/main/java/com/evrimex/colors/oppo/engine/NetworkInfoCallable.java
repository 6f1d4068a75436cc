/*
 * Runs one of two lookups chosen by index. With 0 it fetches a string for the context from a
 * shared ContextValueProvider; with any other value it returns the active network info from the
 * connectivity service. The provider is created lazily while holding a lock on
 * ContextValueProviderHolder and is reused by later calls.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable<Object> {
    public final byte index;
    public final Context context;

    public NetworkInfoCallable(Context context, byte index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public Object call() {
        switch (index) {
            case 0: {
                Context context = this.context;
                String value;
                synchronized (ContextValueProviderHolder.class) {
                    // Index 0 rejects a null context and the main thread before it touches the
                    // provider.
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    ContextValueProvider provider = ContextValueProviderHolder.provider;
                    // The shared provider is created at most once.
                    if (provider == null && !ContextValueProviderHolder.initialized) {
                        synchronized (ContextValueProviderHolder.class) {
                            provider = ContextValueProviderHolder.provider;
                            if (provider == null && !ContextValueProviderHolder.initialized) {
                                provider = ContextValueProviders.create();
                                ContextValueProviderHolder.provider = provider;
                                // initialized is set even when create returns null, so a failed
                                // creation is not retried and later calls return null.
                                ContextValueProviderHolder.initialized = true;
                            }
                        }
                    }
                    if (provider != null) {
                        try {
                            // Any exception from the provider yields null instead of propagating.
                            value = provider.getValue(context);
                            return value;
                        } catch (Exception e) {
                            // Falls back to null below.
                        }
                    }
                    value = null;
                }
                return value;
            }
            default:
                // ConnectivityManager returns null here when no network is active.
                return ((ConnectivityManager)context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        }
    }
}
