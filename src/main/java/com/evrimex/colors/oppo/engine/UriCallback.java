/*
 * One callback class whose kind byte picks one of three actions on an observer: launch a fetch for
 * a picked Uri, store a picked Uri as a UriWrapper, or store a non-empty list as an ImageUriList.
 * Null Uris and empty lists change nothing, and every call returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

public final class UriCallback implements UnaryFunction {
    public final byte kind;
    public final ContextCacheObserver observer;

    public UriCallback(ContextCacheObserver contextCacheObserver, byte b) {
        this.kind = b;
        this.observer = contextCacheObserver;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ContextCacheObserver observer = this.observer;
        switch (b) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    observer.getClass();
                    Fetcher fetcher = observer.fetcher;
                    // Without a fetcher, the Uri is dropped.
                    if (fetcher != null) {
                        Launcher.launch(fetcher, null, null, new ContinuationTask(observer, uri, null, (byte) 25), 3);
                    }
                    break;
                }
                break;
            case 1:
                Uri selectedUri = (Uri) obj;
                if (selectedUri != null) {
                    UriWrapper wrapper = new UriWrapper(selectedUri);
                    observer.state.setValue(wrapper);
                    break;
                }
                break;
            default:
                // Any kind other than 0 or 1 lands here and expects a List; a null list throws
                // NullPointerException from getClass.
                List list = (List) obj;
                list.getClass();
                if (!list.isEmpty()) {
                    ImageUriList uriList = new ImageUriList(list);
                    observer.state.setValue(uriList);
                    break;
                }
                break;
        }
        return unit;
    }
}
