/*
 * Compose content callback whose type byte picks one of two branches: a media picker, or a screen
 * for one picked Uri. Case 0 shows a single picker for images and videos and passes it a new
 * type-1 resolver as its composable content, and that branch is the one that takes a Uri. The Uri
 * branch guesses video or image from the path extension. For an unrecognized extension it asks a
 * remembered asynchronous resolver instead. The same tracker goes to the picker and to the video
 * and image screens.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MediaTypeResolver implements rd0 {

    /**
     * 0 selects the picker branch, and every other value, including negative bytes, selects the
     * Uri branch.
     */
    public final byte type;
    public final PickerScreenProcessor tracker;

    public MediaTypeResolver(PickerScreenProcessor videoPickerScreenProcessor, byte b) {
        this.type = b;
        this.tracker = videoPickerScreenProcessor;
    }

    @Override
    public final Object anamorphicNode(Object obj, Object obj2, Object obj3) {
        byte b = this.type;

        switch (b) {
            case 0: {
                ProfessionalColorMode t0 = (ProfessionalColorMode) obj;
                Composer t1 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                t0.getClass();
                ComposerImpl composerImpl = (ComposerImpl) t1;
                // With intValue 16 the first argument is false and the body may be skipped, while
                // 17 makes it true. On a skip, skipToGroupEnd keeps the composer's group structure
                // aligned.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    yc4 scope = refractionProcessor.anamorphic;
                    // Wraps a type-1 resolver in a composable lambda, so the picker's content is
                    // drawn by the Uri branch below with the same tracker.
                    ComposableLambdaImpl any = ra0.anamorphicPixel(-421556922, new MediaTypeResolver(this.tracker, (byte) 1), composerImpl);
                    SinglePickerScreen.SinglePicker(MediaFilter.ImageAndVideo, true, this.tracker, any, composerImpl, 3126, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }
            default: {
                Uri uri = (Uri) obj;
                Composer t1 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                uri.getClass();
                yc4 scope2 = refractionProcessor.anamorphic;
                ComposerImpl composerImpl2 = (ComposerImpl) t1;
                // This group brackets only the media-type detection and is closed before either
                // screen opens its own group, so each start must keep its matching end.
                composerImpl2.startReplaceGroup(-617824140);
                Context context2 = (Context) composerImpl2.consume(chromaCodec.anamorphicArray);
                // A null path becomes an empty string, so the extension checks never see null.
                // Lowercasing with Locale.ROOT turns "/DCIM/A.MP4" into "/dcim/a.mp4" whatever the
                // device locale is.
                String path = uri.getPath();
                String lc;
                if (path != null) {
                    lc = path.toLowerCase(Locale.ROOT);
                } else {
                    lc = "";
                }
                // Known video extensions give TRUE, known image extensions FALSE, anything else null
                Boolean hintResult = db7.anamorphicRange(lc, ".mp4", false) ? Boolean.TRUE :
                        (db7.anamorphicRange(lc, ".mov", false) ? Boolean.TRUE :
                                (db7.anamorphicRange(lc, ".mkv", false) ? Boolean.TRUE :
                                        (db7.anamorphicRange(lc, ".webm", false) ? Boolean.TRUE :
                                                (db7.anamorphicRange(lc, ".avi", false) ? Boolean.TRUE :
                                                        (db7.anamorphicRange(lc, ".3gp", false) ? Boolean.TRUE :
                                                                (db7.anamorphicRange(lc, ".jpg", false) ? Boolean.FALSE :
                                                                        (db7.anamorphicRange(lc, ".jpeg", false) ? Boolean.FALSE :
                                                                                (db7.anamorphicRange(lc, ".png", false) ? Boolean.FALSE :
                                                                                        (db7.anamorphicRange(lc, ".webp", false) ? Boolean.FALSE :
                                                                                                (db7.anamorphicRange(lc, ".heic", false) ? Boolean.FALSE :
                                                                                                        (db7.anamorphicRange(lc, ".dng", false) ? Boolean.FALSE :
                                                                                                                (db7.anamorphicRange(lc, ".cr2", false) ? Boolean.FALSE :
                                                                                                                        (db7.anamorphicRange(lc, ".nef", false) ? Boolean.FALSE :
                                                                                                                                (db7.anamorphicRange(lc, ".arw", false) ? Boolean.FALSE : null))))))))))))));

                boolean isVideo;
                // A recognized extension decides the type directly, with no remembered state or
                // asynchronous work.
                if (hintResult != null) {
                    isVideo = hintResult.booleanValue();
                } else {
                    // Unknown extension: resolve the media type asynchronously, remembering the resolver
                    Boolean init = Boolean.FALSE;
                    // The non-short-circuit | makes both changedInstance calls run every time, so
                    // each one records its value even when the first already reports a change.
                    boolean invalidate = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(uri);

                    Object cached = composerImpl2.rememberedValue();
                    // A new resolver is built when the context or Uri instance changed, or when
                    // the remembered slot still holds the sentinel. Otherwise the cached resolver
                    // is reused across recompositions.
                    if (invalidate || cached == refractionNode.anamorphicArray) {
                        Object resolver = new UriSuspendLambda(context2, uri, null, (byte) 8);
                        composerImpl2.updateRememberedValue(resolver);
                        cached = resolver;
                    }
                    // The state is seeded with Boolean.FALSE and keyed on the Uri. The flag shifts
                    // the caller's bits up one parameter slot, so intValue 2 gives 6 | 16 = 22.
                    isVideo = (Boolean) up6.anamorphicFrame(init, uri, (pd0) cached, composerImpl2, 6 | ((intValue << 3) & 112)).getValue();
                }
                composerImpl2.endReplaceGroup();
                // Each branch uses its own group key, so switching between video and image is
                // treated as different content rather than an update in place.
                if (isVideo) {
                    composerImpl2.startReplaceGroup(-117797664);
                    // intValue & 14 keeps only the Uri's change bits, which are forwarded as the
                    // first parameter's flags.
                    VideoColorsScreen.VideoColors(uri, this.tracker, null, composerImpl2, intValue & 14);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-117700448);
                    ImageColorsComposeKt.ImageColors(uri, this.tracker, null, composerImpl2, intValue & 14);
                    composerImpl2.endReplaceGroup();
                }
                return cg8.anamorphic;
            }
        }
    }
}
