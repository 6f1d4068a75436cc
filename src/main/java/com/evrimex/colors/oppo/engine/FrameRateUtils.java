/*
 * Reads a video's frame rate and, separately, builds a camera-permission state for Compose.
 * detectFrameRate first scans MediaExtractor track formats for a video track whose integer frame
 * rate lies between 24 and 60. Only if none is found does it read the rate from
 * MediaMetadataRetriever metadata, and each pass resolves the path the same way.
 * rememberPermissionState opens nested replace groups and remembers a CameraPermissionState tied
 * to the hosting Activity, plus the callbacks and result launcher it uses. It must close every
 * group it opens, in reverse order.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.evrimex.colors.Hilt_MainApplication;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;

public abstract class FrameRateUtils {
    /**
     * Returns null when neither pass finds a rate in range, including when the file cannot be
     * opened. An Exception in the extractor pass just moves on to the retriever pass.
     */
    public static final Integer detectFrameRate(Hilt_MainApplication application, String path) {
        Integer num;
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            boolean isAsset = StringPrefixes.startsWith(path, "asset://", false);
            if (isAsset) {
                String substring = path.substring(8);
                AssetFileDescriptor descriptor = application.getAssets().openFd(substring);
                descriptor.getClass();
                mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            } else if (StringPrefixes.startsWith(path, "/", false)) {
                mediaExtractor.setDataSource(path);
            } else {
                try {
                    AssetFileDescriptor descriptor = application.getAssets().openFd(path);
                    descriptor.getClass();
                    mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    mediaExtractor.setDataSource(path);
                }
            }
            int trackCount = mediaExtractor.getTrackCount();
            int i = 0;
            while (true) {
                if (i >= trackCount) {
                    num = null;
                    break;
                }
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                trackFormat.getClass();
                // A missing mime key becomes an empty string, so the prefix test always gets a
                // non-null string and the track is skipped.
                String string = trackFormat.getString("mime");
                if (string == null) {
                    string = "";
                }
                if (StringPrefixes.startsWith(string, "video/", false) && trackFormat.containsKey("frame-rate")) {
                    int integer = trackFormat.getInteger("frame-rate");
                    // Only 24 to 60 inclusive is accepted. A track reporting 30 ends the scan with
                    // 30, while 120 or 15 is skipped and the next track is tried.
                    if (24 <= integer && integer < 61) {
                        mediaExtractor.release();
                        num = Integer.valueOf(integer);
                        break;
                    }
                }
                i++;
            }
        } catch (Exception e) {
            num = null;
        } catch (Throwable th) {
            try {
                mediaExtractor.release();
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            throw th;
        }
        // Reached whether a rate was found, none was found, or an Exception was caught, so the
        // extractor is released on each of these paths. Release failures are swallowed.
        try {
            mediaExtractor.release();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        if (num != null) {
            return num.intValue();
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            if (StringPrefixes.startsWith(path, "asset://", false)) {
                String substring = path.substring(8);
                AssetFileDescriptor descriptor = application.getAssets().openFd(substring);
                descriptor.getClass();
                mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            } else if (StringPrefixes.startsWith(path, "/", false)) {
                mediaMetadataRetriever.setDataSource(path);
            } else {
                try {
                    AssetFileDescriptor descriptor = application.getAssets().openFd(path);
                    descriptor.getClass();
                    mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    mediaMetadataRetriever.setDataSource(path);
                }
            }
            // Key 25 is MediaMetadataRetriever's capture frame rate key. The retriever is released
            // right after this read.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(25);
            mediaMetadataRetriever.release();
            if (extractMetadata != null) {
                Number parsed = NumericStrings.parseNumber(extractMetadata);
                if (parsed != null) {
                    float floatValue = parsed.floatValue();
                    // The value is range-checked as a float and then truncated, so 29.97 becomes
                    // 29 and 60.5 is rejected.
                    if (24.0f <= floatValue && floatValue <= 60.0f) {
                        return (int) floatValue;
                    }
                }
            }
        } catch (Exception e) {
            // If opening or reading fails, the retriever is released here instead, and the method
            // falls through to return null.
            e.getLocalizedMessage();
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e1) {
                e1.getLocalizedMessage();
            }
        }
        return null;
    }

    /**
     * Must run during composition, because it reads composition locals and keeps its objects in
     * the composer's remembered slots, which persist across recompositions of the same call site.
     */
    public static final ResettableStatus rememberPermissionState(Composer composer) {
        ResettableStatus permissionState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(923020361);
        composerImpl.startReplaceGroup(1537041123);
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        composerCompanion.getClass();
        Object obj = Composer.Companion.getEmpty();
        // Composer.Empty marks a slot that has never been filled, so the ConversionDispatcher is
        // created on first composition and reused afterwards.
        if (rememberedValue == obj) {
            rememberedValue = new ConversionDispatcher((byte) 16);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        UnaryFunction function1 = (UnaryFunction) rememberedValue;
        composerImpl.endReplaceGroup();
        PermissionGlowFrameUtil permissionGlowFrameUtil = ProcessorKey.INSTANCE;
        composerImpl.startReplaceGroup(-1732095526);
        // When the FLAG_KEY local is true, no Context, Activity or launcher is used, and a
        // TaggedWrapper around PassThroughHandler is returned instead.
        if (((Boolean) composerImpl.consume(SharedConfigHolder.FLAG_KEY)).booleanValue()) {
            permissionState = new TaggedWrapper(PassThroughHandler.INSTANCE);
        } else {
            composerImpl.startReplaceGroup(1424240517);
            Context context = (Context) composerImpl.consume(CompositionLocals.CONTEXT);
            composerImpl.startReplaceGroup(1134374053);
            Object rememberedState = composerImpl.rememberedValue();
            composerCompanion.getClass();
            if (rememberedState == obj) {
                context.getClass();
                Context baseContext = context;
                // Unwraps ContextWrapper layers until an Activity is found. Reaching a context
                // that is not a wrapper reports the failure and returns null.
                while (true) {
                    if (baseContext instanceof ContextWrapper) {
                        if (baseContext instanceof Activity) {
                            // Both the original context and the found Activity are passed in. The
                            // result is remembered, so this walk runs only on first composition.
                            rememberedState = new CameraPermissionState(context, (Activity) baseContext);
                            composerImpl.updateRememberedValue(rememberedState);
                            break;
                        }
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    } else {
                        FailureReporter.fail("Permissions should be called in the context of an Activity");
                        return null;
                    }
                }
            }
            CameraPermissionState cameraPermissionState = (CameraPermissionState) rememberedState;
            composerImpl.endReplaceGroup();
            LifecycleObserverEffect.register(cameraPermissionState, null, composerImpl, 0);
            PermissionRequestContract worker = new PermissionRequestContract((byte) 1);
            composerImpl.startReplaceGroup(1134386901);
            // The non-short-circuit | makes both changed calls run, so each one records its
            // current argument for the next comparison. The result callback is rebuilt when either
            // the state or function1 differs from last time.
            boolean stateChanged = composerImpl.changed(cameraPermissionState) | composerImpl.changed(function1);
            Object onResult = composerImpl.rememberedValue();
            if (stateChanged || onResult == obj) {
                onResult = new ActionDispatcher6(cameraPermissionState, function1, (byte) 13);
                composerImpl.updateRememberedValue(onResult);
            }
            UnaryFunction resultCallback = (UnaryFunction) onResult;
            composerImpl.endReplaceGroup();
            // The launcher runs PermissionRequestContract and delivers the result to
            // resultCallback.
            ManagedActivityResultLauncher invoker = ActivityResultRegistryKt.rememberLauncherForActivityResult(worker, resultCallback, composerImpl, 0);
            composerImpl.startReplaceGroup(1134391322);
            // The launch callback is rebuilt when the state or the launcher instance changes.
            boolean launcherChanged = composerImpl.changed(cameraPermissionState) | composerImpl.changedInstance(invoker);
            Object onLaunch = composerImpl.rememberedValue();
            if (launcherChanged || onLaunch == obj) {
                onLaunch = new ActionDispatcher6(cameraPermissionState, invoker, (byte) 14);
                composerImpl.updateRememberedValue(onLaunch);
            }
            UnaryFunction launchCallback = (UnaryFunction) onLaunch;
            composerImpl.endReplaceGroup();
            Effects.bind(cameraPermissionState, invoker, launchCallback, composerImpl);
            // Closes the else-branch group. The two ends below close the FLAG_KEY group and then
            // the outermost group.
            composerImpl.endReplaceGroup();
            permissionState = cameraPermissionState;
        }
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        return permissionState;
    }
}
