/*
 * Reads a device identifier through one of two routes selected by kind. Route 0 finds the
 * application reflectively through ActivityThread.currentApplication and checks that OpenIdClient
 * reports support. It then returns a cached id while its expiry is in the future, or queries a
 * content provider and refreshes the cache from the parsed result. Any other kind binds to a
 * system id service, reads the id through its stub and unbinds. Caught failures in either route
 * leave the result null.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import java.lang.reflect.Method;

public final class OpenIdFetcher implements TokenProvider {
    // 0 reads the Flyme OpenID provider, any other value asks the Samsung device id service.
    public final byte kind;

    public OpenIdFetcher(byte b) {
        this.kind = b;
    }

    @Override
    public final String fetchId(Context context) {
        String str = null;
        switch (this.kind) {
            case 0: {
                if (context == null) {
                    return null;
                }
                Context currentApplication;
                try {
                    // The reflective Method is looked up once and kept in ReflectionCache, so
                    // later calls skip Class.forName.
                    if (ReflectionCache.currentApplication == null) {
                        Method declaredMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", null);
                        ReflectionCache.currentApplication = declaredMethod;
                        declaredMethod.setAccessible(true);
                    }
                    // Static method, so the receiver is null.
                    currentApplication = (Context) ReflectionCache.currentApplication.invoke(null, null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    currentApplication = null;
                }
                if (currentApplication == null ? false : OpenIdClient.getInstance().isSupported(currentApplication, false)) {
                    OpenIdClient client = OpenIdClient.getInstance();
                    Context applicationContext = context.getApplicationContext();
                    OpenIdCache cache = (OpenIdCache) client.cache;
                    // A cached id whose expiresAt is still ahead of the current time is returned
                    // without touching the provider.
                    if (cache.expiresAt > System.currentTimeMillis()) {
                        str = (String) cache.value;
                    } else if (client.isSupported(applicationContext, true)) {
                        Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        Cursor query = null;
                        try {
                            // cache.idType is passed as the single selection argument; a null
                            // cursor skips parsing.
                            query = applicationContext.getContentResolver().query(parse, null, null, new String[]{(String) cache.idType}, null);
                            if (query != null) {
                                OpenIdResult result = client.parseResult(query);
                                str = (String) result.value;
                                // The cache takes the parsed value and expiry whatever result code
                                // came back.
                                cache.value = str;
                                cache.expiresAt = result.expiresAt;
                                // Any other code invalidates the client state for this context.
                                if (result.code != 1000) {
                                    client.invalidate(applicationContext);
                                    if (!client.isSupported(applicationContext, false)) {
                                        StringBuilder sb = new StringBuilder("not support, forceQuery isSupported: ");
                                        sb.append(client.isSupported(applicationContext, true));
                                    }
                                }
                            } else if (client.isSupported(applicationContext, false)) {
                                StringBuilder sb2 = new StringBuilder("forceQuery isSupported : ");
                                sb2.append(client.isSupported(applicationContext, true));
                            }
                        } catch (Exception e2) {
                            // Query or parse exceptions are swallowed, leaving str as already set.
                            e2.getMessage();
                        } finally {
                            // The cursor is closed on every path once it has been opened.
                            if (query != null) {
                                query.close();
                            }
                        }
                    }
                }
                return str;
            }
            default:
                IBlockingServiceConnection iBlockingServiceConnection = new IBlockingServiceConnection((byte) 1);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                // Only a successful bind leads to the id call and the matching unbind; a failed
                // bind returns null.
                if (context.bindService(intent, iBlockingServiceConnection, 1)) {
                    try {
                        str = ((DeviceIdServiceProxy) DeviceIdServiceStub.asInterface(iBlockingServiceConnection.awaitBinder())).getDeviceId();
                    } catch (Exception ignored) {
                        // The id stays null when the service call fails.
                    } finally {
                        // Unbinding in finally releases the connection even when the service call
                        // throws.
                        context.unbindService(iBlockingServiceConnection);
                    }
                }
                return str;
        }
    }
}
