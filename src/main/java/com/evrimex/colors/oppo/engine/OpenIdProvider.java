/*
 * Decides from a short bit-level header whether a feature is supported, and on request fetches an
 * identifier from an external OpenID service. The parsing constructor can abort at several
 * checkpoints depending on ParseConfig, and create() turns that abort into null. getId() shares
 * its installed and initialized flags with other callers through OpenIdState. It also shares one
 * service binding through OpenIdClients.client, binding once and reusing the connection
 * afterwards.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.RemoteException;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public final class OpenIdProvider implements TokenProvider {
    public boolean supported;

    public OpenIdProvider(ParseConfig config, ByteBufferChunk chunk) throws HeaderRejectedException {
        int type = chunk.type;
        ByteBuffer data = chunk.data;
        // Guava's checkArgument throws IllegalArgumentException for any other chunk type, and
        // create() does not catch it.
        Preconditions.checkArgument(type == 6 || type == 3);
        // Copies at most four bytes through a read-only view, so the position of the chunk's own
        // buffer is left unchanged; an empty buffer gives a zero-length array.
        int mMax = Math.min(4, data.remaining());
        byte[] mLimit = new byte[mMax];
        data.asReadOnlyBuffer().get(mLimit);

        BitReader mediaCodc = new BitReader(mLimit, mMax);
        if (config.rejectsAny) {
            throw new HeaderRejectedException();
        }
        if (mediaCodc.readBit()) {
            supported = false;
        } else {
            // Two-bit code from 0 to 3 that decides which of the later fields are read.
            int mCoded = mediaCodc.readBits(2);
            boolean mPrefix = mediaCodc.readBit();
            if (config.rejectsFlagged) {
                throw new HeaderRejectedException();
            }
            if (!mPrefix) {
                supported = true;
            } else {
                boolean mUri;
                // Codes 0 and 3 imply this flag instead of reading a bit for it.
                if (mCoded == 3 || mCoded == 0) {
                    mUri = true;
                } else {
                    mUri = mediaCodc.readBit();
                }
                mediaCodc.skipBit();
                if (!config.acceptsExtension) {
                    throw new HeaderRejectedException();
                }
                if (mediaCodc.readBit()) {
                    if (!config.acceptsOptionalField) {
                        throw new HeaderRejectedException();
                    }
                    mediaCodc.skipBit();
                }
                if (config.rejectsTrailer) {
                    throw new HeaderRejectedException();
                }
                if (mCoded != 3) {
                    mediaCodc.skipBit();
                }
                mediaCodc.skipBits(config.skipBitCount);
                // Only code 1 with the flag clear skips these three bits; code 3 always has the
                // flag set.
                if (mCoded != 2  && mCoded != 0 && !mUri) {
                    mediaCodc.skipBits(3);
                }
                // Codes 0 and 3 count as supported outright through the value 255. Codes 1 and 2
                // read an 8-bit value and are supported only when that value is non-zero.
                if (mCoded == 3 || mCoded == 0) {
                    mCoded = 255;
                } else {
                    mCoded = mediaCodc.readBits(8);
                }
                boolean mDetector = false;
                if (mCoded != 0) {
                    mDetector = true;
                }
                supported = mDetector;
            }
        }
    }


    @Override
    public String getId(Context ctx) {
        // A null context yields null without touching any shared state.
        if (ctx != null) {
            // When the header said unsupported, the answer is replaced by a check of whether the
            // OpenID package is installed. supported is then set, so this probe runs at most once
            // per instance.
            if (!supported) {
                Context mspl = ctx.getApplicationContext();
                boolean installed = false;
                try {
                    PackageInfo packageInfo = mspl.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                        installed = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                OpenIdState.supported = installed;
                supported = true;
                OpenIdState.initialized = true;
            }
            if (!OpenIdState.initialized) {
                Preconditions2.log("SDK Need Init First!");
                return null;
            }
            if (!OpenIdState.supported) {
                return null;
            }
            if (OpenIdState.initialized) {
                String id;
                WeightHolder vest2 = OpenIdClients.client;
                Context mspl2 = ctx.getApplicationContext();
                // Locking the shared client serialises binding and fetching across threads that
                // use it.
                synchronized (vest2) {
                    // The bind-and-wait below can block for up to three seconds, so it is refused
                    // on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot run on MainThread");
                    } else {
                        if (vest2.service == null) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                            // Flag 1 is Context.BIND_AUTO_CREATE. If binding fails, the wait is
                            // skipped and the service check below decides the result.
                            if (mspl2.bindService(intent, (OpenIdConnection) vest2.connection, 1)) {
                                synchronized (vest2.lock) {
                                    try {
                                        // Waits at most 3000 ms for a notify on this lock. After a
                                        // timeout or an interruption the code continues and checks
                                        // whether the service is set.
                                        vest2.lock.wait(3000L);
                                    } catch (InterruptedException e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }
                            // No service after the wait gives an empty identifier rather than
                            // null.
                            if (vest2.service == null) {
                                id = "";
                            } else {
                                try {
                                    id = vest2.fetchId(mspl2);
                                } catch (RemoteException e4) {
                                    e4.printStackTrace();
                                    id = "";
                                }
                            }
                        } else {
                            // An existing binding is reused; a RemoteException again gives an
                            // empty string.
                            try {
                                id = vest2.fetchId(mspl2);
                            } catch (RemoteException e5) {
                                e5.printStackTrace();
                                id = "";
                            }
                        }
                        return id;
                    }
                }
            }
            Preconditions2.log("SDK Need Init First!");
            return null;
        }
        return null;
    }

    public boolean isSupported() {
        return supported;
    }

    public OpenIdProvider() {
    }

    /**
     * Returns null when the config rejects the header at any checkpoint.
     */
    public static OpenIdProvider create(ParseConfig config, ByteBufferChunk chunk) {
        try {
            return new OpenIdProvider(config, chunk);
        } catch (HeaderRejectedException e) {
            return null;
        }
    }
}
