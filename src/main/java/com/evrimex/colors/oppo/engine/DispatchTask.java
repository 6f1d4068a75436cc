/*
 * A Runnable that does one of several unrelated jobs chosen by taskType, casting target, payload
 * and extra to whatever types that job expects. Type 0 builds a content-fetch request from screen
 * size, locale and device type and hands it to a ContentFetcher. Type 1 forwards to PayTask.a,
 * type 2 runs a ResultCallable and posts its result through a Handler, and type 3 downloads an
 * archive into a recreated directory. Type 4 shows a modal alert, and any other type starts an
 * activity and, on failure, notifies a thread waiting on extra. Callers must pair each type with
 * objects of the matching classes.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run(): 0 to 4 each have their own case, and every other value falls
     * through to the activity-launch default.
     */
    public final byte taskType;
    /**
     * By type, this is a ContentZoneController (0), a PayTask (1), a Handler (2) or a
     * DownloadTarget (3). Type 4 does not read it directly, and the default case needs a
     * LaunchContext.
     */
    public Object target;
    /**
     * By type, this is the category array (0), a PayRequest (1), a ResultCallable (2), a
     * DownloadSource (3), the Activity hosting the dialog (4) or the Intent to start (default).
     */
    public Object payload;
    /**
     * By type, this is a Runnable handed on to the fetch callback (0), a String argument (1), the
     * ValueDispatcher receiving the result (2), the CodecAdapter2 told of completion (3) or the
     * monitor a waiting thread blocks on (default).
     */
    public Object extra;

    /**
     * Fixes the type to 2 and leaves all three fields null, so they must be assigned before run().
     * If target is still null, the final post throws NullPointerException.
     */
    public DispatchTask() {
        this.taskType = 2;
    }

    public DispatchTask(Object target, Object payload, Object extra, byte taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(this.taskType) {

            case 0:
                ContentZoneController controller = (ContentZoneController) this.target;
                String[] categories = (String[]) this.payload;

                Tracker tracker = controller.tracker;
                Logger2 logger = controller.logger;
                int delayCount = controller.delay;
                boolean shouldFetch = controller.shouldFetch;


                String msg1 = "[ModuleContent] enterContentZoneInternal, waitForDelay: [" + delayCount + "], shouldFetchContents: [" + shouldFetch + "], categories: [" + java.util.Arrays.toString(categories) + "]";
                Logger2.debug(msg1);

                // While delay is positive, each run only consumes one count and skips the fetch.
                // With delay 2, the first two runs drop it to 1 and then 0, and the third fetches
                // if shouldFetch is true. The debug line above is logged on every run either way.
                if (controller.delay > 0) {
                    controller.delay--;
                } else if (!controller.shouldFetch) {
                    logger.info("[ModuleContent] enterContentZoneInternal, shouldFetchContents is false, skipping");
                } else {
                    Runnable readyCallback = (Runnable) this.extra;
                    ContentCell contentCell = controller.contentCell;
                    String contentId = null;

                    String msg2 = "[ModuleContent] fetchContentsInternal, shouldFetchContents: [" + controller.shouldFetch + "], categories: [" + java.util.Arrays.toString(categories) + "], contentId: [" + contentId + "]";
                    Logger2.debug(msg2);

                    DeviceInfoCollector collector = controller.collector;
                    DisplayMetrics metrics = collector.provider.getMetrics(tracker.context);

                    // Orientation comes from the context's configuration, not from which metric is
                    // larger, and it decides how the full-screen branch assigns sides.
                    boolean isPortrait = tracker.context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;

                    int width = metrics.widthPixels;
                    int height = metrics.heightPixels;
                    // The int pixel count is divided by the float density and floored, so 1080 px
                    // at density 2.75 gives 392.7 and becomes 392 dp.
                    int widthDp = (int) Math.floor(width / metrics.density);
                    int heightDp = (int) Math.floor(height / metrics.density);

                    StringBuilder sb1 = TextBuilder.start("[ModuleContent] prepareContentFetchRequest, total screen dimensions (px): [", width, "x", "], (dp): [", height);
                    CanvasPathHelpers.appendDimensions(widthDp, heightDp, "x", "], density: [", sb1);
                    sb1.append(metrics.density).append("]");
                    Logger2.debug(sb1.toString());

                    // Only 1 and 2 have labels. Any other value logs "null" and, like 1, takes the
                    // full-screen branch below.
                    int displayOption = tracker.pixel.displayOption;
                    String optionLabel = "null";
                    if (displayOption == 1) optionLabel = "IMMERSIVE";
                    else if (displayOption == 2) optionLabel = "SAFE_AREA";
                    Logger2.debug("[ModuleContent] prepareContentFetchRequest, display option: [" + optionLabel + "]");

                    int finalWP = 0, finalHP = 0, finalWL = 0, finalHL = 0;

                    if (displayOption == 2) {
                        Logger2.debug("[ModuleContent] prepareContentFetchRequest, calculating safe area dimensions...");

                        // prefer the live activity, otherwise fall back to the tracker's context
                        Activity activity = controller.activity;
                        // A finishing activity is treated like a missing one, so the safe area is
                        // then computed from the tracker's context.
                        Context context = activity != null && !activity.isFinishing() ? controller.activity : tracker.context;
                        EightIntBlock safeBlock = DeleteIcon.computeSafeArea(context, logger);

                        // The block's fields are read by position: left and top hold landscape
                        // height and width, and right and bottom hold portrait height and width.
                        int landscapeHeightPx = safeBlock.left;
                        int landscapeWidthPx = safeBlock.top;
                        int portraitHeightPx = safeBlock.right;
                        int portraitWidthPx = safeBlock.bottom;

                        // Each side uses the same floor(px / density) rule as the full-screen
                        // size.
                        int portraitWidthDp = (int) Math.floor(portraitWidthPx / metrics.density);
                        int portraitHeightDp = (int) Math.floor(portraitHeightPx / metrics.density);
                        int landscapeWidthDp = (int) Math.floor(landscapeWidthPx / metrics.density);
                        int landscapeHeightDp = (int) Math.floor(landscapeHeightPx / metrics.density);

                        finalWP = portraitWidthDp;
                        finalHP = portraitHeightDp;
                        finalWL = landscapeWidthDp;
                        finalHL = landscapeHeightDp;

                        StringBuilder sb2 = TextBuilder.start("[ModuleContent] prepareContentFetchRequest, safe area dimensions (px->dp) - Portrait: [", portraitWidthPx, "x", " px] -> [", portraitHeightPx);
                        CanvasPathHelpers.appendDimensions(portraitWidthDp, portraitHeightDp, "x", " dp], topOffset: [", sb2);
                        sb2.append(safeBlock.topOffset).append(" px]");
                        Logger2.debug(sb2.toString());

                        StringBuilder sb3 = new StringBuilder("[ModuleContent] prepareContentFetchRequest, safe area dimensions (px->dp) - Landscape: [");
                        sb3.append(landscapeWidthPx);
                        StringBuilderHelpers.appendFrame(landscapeHeightPx, landscapeWidthDp, "x", " px] -> [", sb3);
                        sb3.append("x").append(landscapeHeightDp).append(" dp], topOffset: [").append(safeBlock.bottomOffset).append(" px]");
                        Logger2.debug(sb3.toString());
                    } else {
                        // The current width and height are assigned by orientation so that both
                        // orientations get reported. For example, in landscape at 800x360 dp,
                        // portrait becomes 360x800 and landscape stays 800x360.
                        int finalWidthP = isPortrait ? widthDp : heightDp;
                        int finalHeightP = isPortrait ? heightDp : widthDp;
                        int finalWidthL = isPortrait ? heightDp : widthDp;
                        int finalHeightL = isPortrait ? widthDp : heightDp;

                        finalWP = finalWidthP;
                        finalHP = finalHeightP;
                        finalWL = finalWidthL;
                        finalHL = finalHeightL;

                        Logger2.debug(TextBuilder.start("[ModuleContent] prepareContentFetchRequest, using immersive mode (full screen) dimensions (dp) - Portrait: [", finalWP, "x", "], Landscape: [", finalHP).append(finalWL).append("x").append(finalHL).append("]").toString());
                    }

                    StringBuilder finalSb = TextBuilder.start("[ModuleContent] prepareContentFetchRequest, FINAL dimensions to send to server (dp) - Portrait: [", finalWP, "x", "], Landscape: [", finalHP);
                    finalSb.append(finalWL).append("x").append(finalHL).append("]");
                    // The final dimensions are the only ones logged with logSummary rather than
                    // debug.
                    Logger2.logSummary(finalSb.toString());

                    // The lower-cased default-locale language code is sent as the la parameter.
                    String language = Locale.getDefault().getLanguage().toLowerCase();
                    String deviceType = collector.provider.getDeviceType(tracker.context);

                    ContentRequest contentReq = (ContentRequest) contentCell;
                    // The resulting JSON has the shape {"l":{"w":..,"h":..},"p":{"w":..,"h":..}},
                    // with all values in dp.
                    JSONObject resolution = new JSONObject();
                    try {
                        JSONObject landscape = new JSONObject();
                        landscape.put("w", finalWL);
                        landscape.put("h", finalHL);
                        JSONObject portrait = new JSONObject();
                        portrait.put("w", finalWP);
                        portrait.put("h", finalHP);
                        resolution.put("l", landscape);
                        resolution.put("p", portrait);
                    } catch (JSONException e) {
                        contentReq.reporter.logError("Error while preparing fetch contents request", null);
                    }
                    String resJson = resolution.toString();
                    // Categories are appended through List.toString, so categories a and b appear
                    // as "[a, b]". Only the resolution JSON passes through
                    // ComposeGraphicsUtils.encode; language and device type are appended as they
                    // are.
                    String requestUrl = new StringBuilder(contentReq.baseUrl()).append("&method=queue&category=").append(Arrays.asList(categories)).append("&resolution=").append(ComposeGraphicsUtils.encode(resJson)).append("&la=").append(language).append("&dt=").append(deviceType).toString();
                    RequestBinder requestBinder = contentReq.binder();
                    // The binder's extra must be a RequestOptions, and its useCache flag is
                    // forwarded to the fetch.
                    boolean useCache = ((RequestOptions) requestBinder.extra).useCache;
                    ContentFetcher fetcher = new ContentFetcher();
                    String endpoint = "/o/sdk/content";
                    Logger2 callbackLogger = controller.logger;
                    // readyCallback is not run here; it goes to ContentCallback together with the
                    // controller and the metrics.
                    ContentCallback callback = new ContentCallback(controller, metrics, readyCallback);
                    fetcher.fetch(
                            requestUrl,
                            endpoint,
                            requestBinder,
                            useCache,
                            callback,
                            callbackLogger
                    );
                }
                break;

            case 1:
                // Forwards the three fields unchanged to PayTask.a and returns.
                PayTask.a((PayTask) this.target, (PayRequest) this.payload, (String) this.extra);
                return;
            case 2: {
                Object result = null;
                try {
                    // Any Exception from call() leaves result null, so the dispatcher receives
                    // null rather than the error.
                    result = ((ResultCallable) this.payload).call();
                } catch (Exception e) {
                    // a failed call posts a null result
                }
                // The result is delivered by posting a type-3 FutureTaskRunnable to the Handler,
                // so the dispatcher gets it on that Handler's looper thread.
                ValueDispatcher dispatcher = (ValueDispatcher) this.extra;
                ((Handler) this.target).post(new FutureTaskRunnable(dispatcher, result, (byte) 3));
                return;
            }
            case 3: {
                // recreate the target directory and download the archive into it
                String path1 = ((DownloadTarget) this.target).path;
                // An existing path is removed through FileUtils.delete before mkdir recreates it.
                File localPath = new File(path1);
                if (localPath.exists()) {
                    FileUtils.delete(path1);
                }
                localPath.mkdir();

                String url = ((DownloadSource) this.payload).url;
                StringBuilder pathBuilder = new StringBuilder();
                // The archive is written to the target path joined with "/downloading.zip".
                String destinationPath = EngineHelpers.joinPath(((DownloadTarget) this.target).path, "/downloading.zip", pathBuilder);
                CodecAdapter2 downloadCallback = (CodecAdapter2) this.extra;

                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    con.connect();
                    // Only status 200 counts as success. Any other code, other 2xx codes included,
                    // becomes an IOException handled by the catch below.
                    if (con.getResponseCode() != 200) {
                        throw new IOException("Server returned HTTP " + con.getResponseCode());
                    }

                    con.getContentLength();
                    File fileOut = new File(destinationPath);
                    // A file left from an earlier attempt is deleted before writing starts.
                    if (fileOut.exists()) {
                        fileOut.delete();
                    }

                    try (InputStream in = con.getInputStream();
                         FileOutputStream out = new FileOutputStream(fileOut)) {
                        // Copies in 4096-byte chunks until read returns -1, writing only the bytes
                        // actually read each time.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = in.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        // finish() runs once the whole body is copied but before
                        // try-with-resources closes both streams. Any earlier error skips it.
                        downloadCallback.finish();
                    }
                } catch (Throwable e) {
                    // Any Throwable, including one thrown by finish(), is reported here. The
                    // downloading flag on the callback's DownloadTarget is then cleared.
                    AudioUtils.report(e);
                    ((DownloadTarget) downloadCallback.target).downloading = false;
                }
                return;
            }
            case 4: {
                Activity activity = (Activity) this.payload;
                // The listener keeps a reference to this task.
                ConfirmClickListener clickListener = new ConfirmClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                // The argument is a non-empty literal, so the negative button is always added.
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", clickListener);
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                // Touching outside does not dismiss the dialog, and key events go to
                // DialogKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogKeyListener());
                try {
                    // If showing fails, the failure is logged under the mspl tag and swallowed,
                    // and the captured stack trace goes nowhere further.
                    dialog.show();
                } catch (Throwable e) {
                    AudioUtils.log("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                return;
            }
            default: {
                try {
                    LaunchContext launchContext = (LaunchContext) this.target;
                    Activity activity = launchContext.activity;

                    // Starts from the activity when one is present. Otherwise it logs ErrActNull2
                    // and tries the logger's context, doing nothing if that is null too.
                    if (activity != null) {
                        activity.startActivity((Intent) this.payload);
                    } else {
                        LaunchLog.info(launchContext.logger, "biz", "ErrActNull2", "");
                        Context otherContext = ((LaunchContext) this.target).logger.context;
                        if (otherContext != null) {
                            otherContext.startActivity((Intent) this.payload);
                        }
                    }
                } catch (Throwable t) {
                    // Any Throwable from the launch, a failed cast included, is logged and
                    // reported before the waiter is released.
                    LaunchLog.error(((LaunchContext) this.target).logger, "biz", "ErrActEx2", t);

                    LaunchContext failedContext = (LaunchContext) this.target;
                    Activity failedActivity = failedContext.activity;
                    ProgressDefaults.report(failedContext.logger, failedActivity, "startActivityEx");

                    // wake the waiting thread with the failure status
                    synchronized (this.extra) {
                        // Holding extra's monitor is required for notify(), which otherwise throws
                        // IllegalMonitorStateException. Status is set first so the woken thread
                        // reads scheme_failed, and only this failure path notifies.
                        try {
                            ((LaunchContext) this.target).status = "scheme_failed";
                            this.extra.notify();
                        } catch (Throwable t2) {
                            LaunchLog.error(((LaunchContext) this.target).logger, "biz", "BSAResultEx", t2);
                        }
                    }
                }
                return;
            }
        }
    }
}
