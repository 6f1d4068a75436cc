/*
 * Deferred action on an image Uri, with a result that depends on mode. Mode 0 opens a share
 * chooser with a fixed title and returns UnitValue. Mode 1 returns whether the content resolver
 * reports an image MIME type. Any other mode returns AlbumSaver.save for the context and Uri.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ShareImageTask implements Supplier2 {
    public final byte mode;
    public final Context context;
    public final Uri uri;

    public ShareImageTask(Context context2, Uri uri2, byte b) {
        this.mode = b;
        this.context = context2;
        this.uri = uri2;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Uri uri2 = this.uri;
        Context context2 = this.context;
        switch (b) {
            case 0:
                boolean z = RuntimeFlags.enabled;
                context2.getClass();
                uri2.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                // The single Uri is sent as a one-element list under the multiple-item send
                // action.
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", CollectionsKt.arrayListOf(new Uri[]{uri2}));
                intent.setType("image/png");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the Uri.
                intent.addFlags(1);
                context2.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u7f16\u8f91\u56fe\u7247"));
                return UnitValue.INSTANCE;
            case 1:
                boolean z2 = RuntimeFlags.enabled;
                context2.getClass();
                uri2.getClass();
                String type = context2.getContentResolver().getType(uri2);
                // A null type yields false, and the "image/" prefix match is case-sensitive.
                return Boolean.valueOf(type != null && StringsKt.startsWith(type, "image/", false));
            default:
                return AlbumSaver.save(context2, uri2);
        }
    }
}
