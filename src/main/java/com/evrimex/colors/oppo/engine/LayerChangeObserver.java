/*
 * A ContentObserver whose reaction to a change is picked by the type byte given at construction,
 * with target cast to the type that byte expects. Type 0 re-runs every MediaPickerObserver
 * binding, type 1 invokes a Function0, and type 2 invalidates a ChangeNotifier.
 */
package com.evrimex.colors.oppo.engine;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class LayerChangeObserver extends ContentObserver {
    public final byte type;
    public final Object target;

    public LayerChangeObserver(Object target, Handler handler, byte type) {
        super(handler);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChange(boolean z) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 1:
                ((Function0) obj).invoke();
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onChange(z, uri);
                MediaPickerObserver mediaPickerObserver = (MediaPickerObserver) obj;
                // Each key of the bindings map is passed back to update as its stored target and
                // key pair.
                for (MediaCacheKey mediaCacheKey : (Set<MediaCacheKey>) ((Map) mediaPickerObserver.bindings.getValue()).keySet()) {
                    mediaPickerObserver.update(mediaCacheKey.target, mediaCacheKey.key);
                }
                return;
            case 1:
            default:
                // For type 1, the platform's default onChange(boolean, Uri) calls
                // onChange(boolean), which then invokes the Function0.
                super.onChange(z, uri);
                return;
            case 2:
                ((ChangeNotifier) obj).invalidate(UnitValue.INSTANCE);
                return;
        }
    }
}
