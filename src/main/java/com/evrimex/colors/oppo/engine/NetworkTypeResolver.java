/*
 * Classifies the current connection as an int code. networkType has RequestExecutor run a
 * NetworkInfoCallable on the application context. It returns 1 for a Wi-Fi connection, or the
 * first code from NetworkTypeCodes.codes(16) whose mapped Android subtype matches a mobile
 * connection. Every other outcome gives 16. The Mapper2 apply method is a plain cast of its input
 * to byte[].
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class NetworkTypeResolver implements Mapper2 {
    public static NetworkTypeResolver instance;

    /**
     * Returns 16 for a null result, a type other than mobile (0) or Wi-Fi (1), a mobile subtype
     * that no listed code maps to, or any exception thrown inside, including the one from the
     * default branch.
     */
    public static int networkType(Context context) {
        int expectedSubtype;
        try {
            ConcurrentHashMap map = RequestExecutor.map;
            // A null context is passed on as a null application context rather than failing here.
            Context applicationContext = context == null ? null : context.getApplicationContext();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // The callable's result is cast to NetworkInfo; a null result falls through to the
            // return of 16 below.
            NetworkInfo networkInfo = (NetworkInfo) RequestExecutor.execute(2, 10L, timeUnit, new CubeLutProcessor((byte) 29), new NetworkInfoCallable(applicationContext, (byte) 1), false, 10L, timeUnit, null, false);
            if (networkInfo != null && networkInfo.getType() == 0) {
                int subtype = networkInfo.getSubtype();
                // Map each known code to its Android network subtype and return the first match.
                for (int code : NetworkTypeCodes.codes(16)) {
                    switch (code) {
                        case 1:
                            expectedSubtype = 0;
                            break;
                        case 2:
                            expectedSubtype = 1;
                            break;
                        case 3:
                            expectedSubtype = 2;
                            break;
                        case 4:
                            expectedSubtype = 4;
                            break;
                        case 5:
                            expectedSubtype = 5;
                            break;
                        case 6:
                            expectedSubtype = 6;
                            break;
                        case 7:
                            expectedSubtype = 12;
                            break;
                        case 8:
                            expectedSubtype = 8;
                            break;
                        case 9:
                            expectedSubtype = 3;
                            break;
                        case 10:
                            expectedSubtype = 13;
                            break;
                        case 11:
                            expectedSubtype = 11;
                            break;
                        case 12:
                            expectedSubtype = 9;
                            break;
                        case 13:
                            expectedSubtype = 10;
                            break;
                        case 14:
                            expectedSubtype = 15;
                            break;
                        case 15:
                            expectedSubtype = 20;
                            break;
                        case 16:
                            expectedSubtype = -1;
                            break;
                        default:
                            // A code outside 1 to 16 throws a NullPointerException, which the
                            // catch below turns into 16.
                            throw null;
                    }
                    // Codes are tried in the order codes returns them, so the first whose mapped
                    // subtype equals the connection's wins; e.g. subtype 12 returns 7 when 7 is
                    // listed.
                    if (expectedSubtype == subtype) {
                        return code;
                    }
                }
            } else if (networkInfo != null && networkInfo.getType() == 1) {
                return 1;
            }
            return 16;
        } catch (Exception unused) {
            return 16;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.Mapper2
    public Object apply(Object obj) {
        // Null passes through; any argument that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }
}
