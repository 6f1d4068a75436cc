/*
 * PdfPageLoader2 subclass that also keeps its context and uri in fields. Each instance starts a
 * state value at CoroutineStatus.IDLE and gets its own new ContentSet.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

public final class ImageSource extends PdfPageLoader2 {

    public final Context context;
    public final Uri uri;
    public final ValueState2 state;
    public final ContentSet items;

    public ImageSource(Context context, Uri uri) {
        super(context, uri);
        this.context = context;
        this.uri = uri;
        this.state = StateFactory.create(CoroutineStatus.IDLE);
        this.items = new ContentSet();
    }
}
