/*
 * Holds seven unrelated coroutine tasks in one class, with `kind` choosing the task and `target`
 * holding the object it works on. `create` rebuilds an instance of the same kind around a new
 * completion, casting `target` to the type that kind expects. `invoke` runs that copy immediately:
 * kinds 3 and 4 hand back the body's result (a template list or a text classifier), and every
 * other kind returns the unit value. `invokeSuspend` rethrows anything thrown by a task unchanged
 * and unwrapped, including checked exceptions.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.ui.image.colors.core.preset.mapper.PresetMapperKt;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class EngineTaskLambda extends ArityContinuation implements BinaryLambda {
    /**
     * Task selector: 0 syncs overlay mask editing, 1 sets a value to true, 2 starts the lifecycle
     * tracker, 3 scans PAG templates, 4 creates a text classifier, 5 renders preset thumbnails,
     * and any other value invokes a supplier.
     */
    public final byte kind;
    /**
     * Its runtime type must match the kind, or the cast in `create` or `invokeSuspend` throws
     * `ClassCastException`.
     */
    public final Object target;

    public EngineTaskLambda(Object obj, Continuation completion, byte b) {
        super(2, completion);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new EngineTaskLambda((EditorNode) this.target, completion, (byte) 0);
            case 1:
                return new EngineTaskLambda((ValueSetter) this.target, completion, (byte) 1);
            case 2:
                return new EngineTaskLambda((NavViewModel) this.target, completion, (byte) 2);
            case 3:
                return new EngineTaskLambda((PagAssetRepository) this.target, completion, (byte) 3);
            case 4:
                return new EngineTaskLambda((TextActionResolver) this.target, completion, (byte) 4);
            case 5:
                return new EngineTaskLambda((PresetThumbnailManager) this.target, completion, (byte) 5);
            // Any kind above 5 is rebuilt as kind 6.
            default:
                return new EngineTaskLambda((Supplier2) this.target, completion, (byte) 6);
        }
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((EngineTaskLambda) create((Boolean) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                // Kinds 3 and 4 pass through the value their body produces instead of the unit
                // value.
                return ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((EngineTaskLambda) create((ResultValue) arg2, (Continuation) arg3)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        EditorNode node = (EditorNode) this.target;
                        TextureMode mode = node.currentTextureMode();
                        // Editing is on only in erase or restore mode with an unlocked mask; for
                        // example, `OVERLAY_ERASE` with the mask locked gives false.
                        boolean editing = (mode == TextureMode.OVERLAY_ERASE
                                || mode == TextureMode.OVERLAY_RESTORE) && !node.isMaskLocked();
                        node.editor.setOverlayMaskEditing(editing);
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    SafeContinuationJvm.throwOnFailure(data);
                    ((ValueSetter) this.target).setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                case 2:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        LifecycleTracker tracker = ((NavViewModel) this.target).countlyLifecycleTracker;
                        // The `started` flag makes repeated runs launch the tracker task and
                        // register the lifecycle callbacks only once. It is set last, so if
                        // registration throws, a later run tries again.
                        if (!tracker.started) {
                            InstrumentationLauncher.launch(tracker.scope, null, null,
                                    new TrackerTask(tracker, null, (byte) 4), 3);
                            tracker.application.registerActivityLifecycleCallbacks(new TrackerCallbacks(tracker, (byte) 1));
                            tracker.started = true;
                        }
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        PagAssetRepository repository = (PagAssetRepository) this.target;
                        Context context = repository.context;
                        AssetManager assets = context.getAssets();
                        String[] categories;
                        try {
                            // A failed or null listing leaves no categories, so the task returns
                            // an empty list.
                            categories = assets.list("pags");
                            if (categories == null) {
                                categories = new String[0];
                            }
                        } catch (Exception exception) {
                            LogTag logger = AppLogs.logTag;
                            logger.getClass();
                            Log.e(logger.tag, "\u626b\u63cf assets/pags \u76ee\u5f55\u5931\u8d25", exception);
                            categories = new String[0];
                        }
                        ArrayList<PagTemplate> templates = new ArrayList<>();
                        for (String category : categories) {
                            String categoryPath = Strings.concat("pags/", category);
                            // empty entries whose name contains a dot are plain files, not template folders
                            try {
                                String[] entries = assets.list(categoryPath);
                                // The first listing only decides whether to skip. A failure here
                                // skips the category without logging, and a non-empty entry is
                                // scanned even if its name contains a dot.
                                if (entries == null || entries.length == 0) {
                                    if (StringsKt.contains(category, ".", false)) {
                                        continue;
                                    }
                                }
                            } catch (Exception exception) {
                                continue;
                            }
                            String[] fileNames;
                            try {
                                fileNames = assets.list(categoryPath);
                                if (fileNames == null) {
                                    fileNames = new String[0];
                                }
                            } catch (Exception exception) {
                                LogTag logger = AppLogs.logTag;
                                String message = "\u626b\u63cf assets/" + categoryPath + " \u76ee\u5f55\u5931\u8d25";
                                logger.getClass();
                                Log.e(logger.tag, message, exception);
                                fileNames = new String[0];
                            }
                            ArrayList<String> pagFiles = new ArrayList<>();
                            for (String fileName : fileNames) {
                                // Matching ignores case, so "Intro.PAG" is accepted and
                                // "intro.json" is not.
                                if (StringsKt.endsWith(fileName, ".pag", true)) {
                                    pagFiles.add(fileName);
                                }
                            }
                            for (String fileName : pagFiles) {
                                String assetPath = Strings.concat(categoryPath, "/", fileName);
                                // All categories share one flat cache folder keyed by file name,
                                // so two categories holding the same file name use a single cached
                                // file.
                                File cacheDir = new File(context.getCacheDir(), "pag_cache");
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                File targetFile = new File(cacheDir, fileName);
                                // copy the template into the cache once
                                try {
                                    // A file already in the cache is reused as is, without
                                    // comparing contents.
                                    if (!targetFile.exists()) {
                                        InputStream inputStream = context.getAssets().open(assetPath);
                                        try {
                                            FileOutputStream outputStream = new FileOutputStream(targetFile);
                                            try {
                                                // Copies through an 8192-byte buffer. On a throw,
                                                // `closeFinally` closes the stream while keeping the
                                                // original error, which reaches the outer catch and
                                                // is logged.
                                                StreamCloser.copy(inputStream, outputStream, 8192);
                                            } catch (Throwable throwable) {
                                                StreamCloser.closeFinally(outputStream, throwable);
                                                throw throwable;
                                            }
                                            outputStream.close();
                                        } catch (Throwable throwable) {
                                            StreamCloser.closeFinally(inputStream, throwable);
                                            throw throwable;
                                        }
                                        inputStream.close();
                                    }
                                } catch (Exception exception) {
                                    LogTag logger = AppLogs.logTag;
                                    String message = "\u9884\u91ca\u653e\u7f13\u5b58\u6a21\u677f\u5931\u8d25: ".concat(assetPath);
                                    logger.getClass();
                                    Log.e(logger.tag, message, exception);
                                }
                                try {
                                    // Loading runs even when the copy failed. Null results are
                                    // dropped, and the list keeps category order, then file order.
                                    PagTemplate template = repository.loadTemplate(assetPath, fileName, category);
                                    if (template != null) {
                                        templates.add(template);
                                    }
                                } catch (Exception exception) {
                                    LogTag logger = AppLogs.logTag;
                                    String message = "\u52a0\u8f7d\u6a21\u677f\u5931\u8d25: ".concat(assetPath);
                                    logger.getClass();
                                    Log.e(logger.tag, message, exception);
                                }
                            }
                        }
                        return templates;
                    }
                case 4:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        TextActionResolver resolver = (TextActionResolver) this.target;
                        Context context = resolver.context;
                        TextKind textKind = resolver.textKind;
                        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                        int ordinal = textKind.ordinal();
                        String widgetType;
                        // Ordinal 0 maps to "edittext" and ordinal 1 to "textview"; any other
                        // ordinal ends in `unreachable`.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Branches.unreachable();
                                return null;
                            }
                            widgetType = "textview";
                        } else {
                            widgetType = "edittext";
                        }
                        TextClassifier classifier = manager.createTextClassificationSession(
                                new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                        // The session is stored on the resolver as well as returned to the caller
                        // through `invoke`.
                        resolver.classifier = classifier;
                        return classifier;
                    }
                case 5:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        PresetThumbnailManager manager = (PresetThumbnailManager) this.target;
                        FlowState thumbnails = manager.thumbnailsState;
                        Collection extraPresets = (Collection) manager.extraPresetsState.getValue();
                        // Each state value is read once, so presets added during rendering are not
                        // picked up. Base presets come first, then extra ones.
                        ArrayList presets = CollectionMerge.concat((Iterable) manager.presetsState.getValue(),
                                extraPresets);
                        LinkedHashMap batch = new LinkedHashMap<>();
                        long lastFlush = System.currentTimeMillis();
                        // thumbnails are published in batches of four or every 50 ms
                        for (UserPreset preset : (ArrayList<UserPreset>) presets) {
                            Bitmap sourceBitmap = manager.sourceBitmap;
                            // The bitmap is re-read for each preset; once it turns null the loop
                            // stops, but the pending batch is still published below.
                            if (sourceBitmap == null) {
                                break;
                            }
                            Exception error;
                            flush: {
                                long now;
                                Map snapshot;
                                try {
                                    Bitmap thumbnail = PresetThumbnailManager.renderThumbnail(sourceBitmap,
                                            PresetMapperKt.toUiState(preset.getParams()));
                                    batch.put(preset.getId(), thumbnail);
                                    now = System.currentTimeMillis();
                                    // The batch is never empty after the put, so it is published
                                    // when it reaches four entries or when 50 ms have passed since
                                    // the last publish. For example, presets rendering in 10 ms
                                    // each publish after the fourth; one taking 60 ms is published
                                    // alone.
                                    if (batch.size() < 4 && (now - lastFlush < 50L || batch.isEmpty())) {
                                        continue;
                                    }
                                    // Copying before clearing keeps later puts out of the
                                    // published map.
                                    snapshot = MapCopier.copyOf(batch);
                                    batch.clear();
                                } catch (Exception exception) {
                                    error = exception;
                                    // A render failure skips to logging and leaves earlier batch
                                    // entries waiting for the next publish.
                                    break flush;
                                }
                                try {
                                    Object current;
                                    // Retries the compare-and-set until no other writer changed
                                    // the state between the read and the set, so concurrent
                                    // updates are not overwritten.
                                    while (!thumbnails.compareAndSet(current = thumbnails.getValue(),
                                            MapCopier.merge((Map) current, snapshot))) {}
                                    // The 50 ms window restarts only when a batch is actually
                                    // published.
                                    lastFlush = now;
                                    continue;
                                } catch (Exception exception) {
                                    error = exception;
                                    lastFlush = now;
                                }
                            }
                            String tag = LogSettings.current().tag;
                            // Level 6 is `Log.ERROR`. When that level is enabled for the tag, both
                            // the stack trace and the failing preset id are written.
                            if (Log.isLoggable(tag, 6)) {
                                Log.e(tag, ErrorFormat.stackTraceOf(error));
                                String message = ("\u751f\u6210\u9884\u8bbe\u7f29\u7565\u56fe\u5931\u8d25: " + preset.getId())
                                        .toString();
                                if (message == null) {
                                    message = "";
                                }
                                Log.e(tag, message);
                            }
                        }
                        // Publishes the remainder, at most three entries or the entries left when
                        // the loop stopped early, so no rendered thumbnail is kept back.
                        if (!batch.isEmpty()) {
                            Map snapshot = MapCopier.copyOf(batch);
                            batch.clear();
                            Object current;
                            while (!thumbnails.compareAndSet(current = thumbnails.getValue(),
                                    MapCopier.merge((Map) current, snapshot))) {}
                        }
                        return UnitValue.INSTANCE;
                    }
                default:
                    {
                        SafeContinuationJvm.throwOnFailure(data);
                        ((Supplier2) this.target).invoke();
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions directly instead of wrapping them in a
            // `RuntimeException`.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased type `T` lets a checked `Throwable` pass the compiler. The
     * `RuntimeException` return type lets callers write `throw`, although the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
