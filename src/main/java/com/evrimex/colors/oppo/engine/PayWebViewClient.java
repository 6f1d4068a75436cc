/*
 * WebViewClient for a payment page that hands page events to the AnimationTarget behind
 * callback.controller. Most of its work runs while holding that target's monitor, so it does not
 * interleave with other code that locks the target. Load start and finish are logged as
 * elapsed-time-plus-URL events, and errors set loadFailed and reveal the refresh button. Requests
 * can be answered from local files indexed by LocalWebPayManager. Navigation is routed by scheme:
 * a special-URL handler first, then the bridge and quit schemes, then external apps for non-http
 * schemes, and finally the target's pageLoader for http and https.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class PayWebViewClient extends WebViewClient {

    public final AnimationCallback callback;

    public PayWebViewClient(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        AnimationCallback animationCallback = callback;
        AnimationTarget animationTarget = (AnimationTarget) animationCallback.controller;
        synchronized (animationTarget) {
            PayContext mspl = animationTarget.payContext;
            // The event value joins elapsed milliseconds and the trimmed URL with '|', for example
            // "52000|<trimmed url>".
            StatLogger.logEvent(mspl, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + ProgressDefaults.trimUrl(url));
            animationTarget.updateLoadingState();
            // The refresh button is shown after every finished load, not only after failures.
            animationCallback.getRefreshButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        AnimationTarget animationTarget = (AnimationTarget) callback.controller;
        synchronized (animationTarget) {
            PayContext mspl = animationTarget.payContext;
            StatLogger.logEvent(mspl, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + ProgressDefaults.trimUrl(url));
            // Empty URLs and URLs ending in .apk leave the loading state as it is.
            if (!TextUtils.isEmpty(url)) {
                if (!url.endsWith(".apk")) {
                    animationTarget.updateLoadingState();
                }
            }
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        AnimationCallback animationCallback = callback;
        AnimationTarget animationTarget = (AnimationTarget) animationCallback.controller;
        synchronized (animationTarget) {
            // Marked on the target; the log entry carries the error code and the failing URL.
            animationTarget.loadFailed = true;
            PayContext sdk = animationTarget.payContext;
            StatLogger.logError(sdk, "net", "webError", "onReceivedError:" + i + "|" + str2);
            animationCallback.getRefreshButton().setVisibility(View.VISIBLE);
        }
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        AnimationTarget animationTarget = (AnimationTarget) callback.controller;
        synchronized (animationTarget) {
            Activity activity = animationTarget.activity;
            // Without an activity it returns at once and leaves sslErrorHandler untouched.
            if (activity == null) {
                return;
            }
            PayContext mspl2 = animationTarget.payContext;
            StatLogger.logError(mspl2, "net", "SSLError", "2-" + sslError);
            // The handler is given to a ControllerTask that runs on the UI thread, along with the
            // target and the activity.
            activity.runOnUiThread(new ControllerTask(animationTarget, activity, sslErrorHandler, (byte) 4));
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        ((AnimationTarget) callback.controller).getClass();
        WebResourceResponse webResourceResponse = null;
        LocalWebPayManager localWebPayManager = DefaultSettings2.localWebPay;
        if (localWebPayManager.isEnabled()) {
            String local;
            if (localWebPayManager.isEnabled()) {
                // The query string is dropped before the index lookup, so "/pay/app.js?v=3" is
                // looked up as "/pay/app.js".
                if (TextUtils.isEmpty(str) || str.indexOf('?') == -1) {
                    local = str;
                } else {
                    local = str.substring(0, str.indexOf('?'));
                }
                // A hit maps to rootPath plus '/' plus the indexed relative name. A miss logs the
                // URL and yields an empty path, and nothing is served locally.
                if (!TextUtils.isEmpty((String) localWebPayManager.fileIndex.get(local))) {
                    local = localWebPayManager.rootPath + "/" + ((String) localWebPayManager.fileIndex.get(local));
                } else {
                    AudioUtils.log("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + str);
                    local = "";
                }
            } else {
                local = "";
            }
            AudioUtils.log("LocalWebPayManager", "getLocalFilePath result:".concat(local));
            if (!TextUtils.isEmpty(local)) {
                File file = new File(local);
                if (file.exists()) {
                    try {
                        // The MIME type comes from the text after the last dot, so "app.js" gives
                        // "js"; the body is streamed from the file with UTF-8 as its encoding.
                        webResourceResponse = new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(local.substring(local.lastIndexOf(".") + 1)), "UTF-8", new FileInputStream(file));
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Lets any origin read the locally served response.
                        hashMap.put("Access-Control-Allow-Origin", "*");
                        webResourceResponse.setResponseHeaders(hashMap);
                    } catch (Throwable th) {
                        AudioUtils.logError(th);
                    }
                }
            }
            if (webResourceResponse != null) {
                AudioUtils.log("mspl", "shouldInterceptRequest return not null, url=" + str);
            }
        }
        return webResourceResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Empty URLs fall through to the default WebView behaviour.
        if (!TextUtils.isEmpty(str)) {
            AnimationTarget animationTarget = (AnimationTarget) callback.controller;
            synchronized (animationTarget) {
                PayContext mspl = animationTarget.payContext;
                Activity animationDelegate = animationTarget.activity;
                if (animationDelegate == null) {
                    // With no activity the navigation is consumed and nothing is loaded.
                    return true;
                }
                // The special-URL handler gets the first chance; if it claims the URL, none of the
                // schemes below are checked.
                if (ProgressDefaults.handleSpecialUrl(animationDelegate, str, mspl)) {
                    return true;
                }
                if (str.startsWith("alipayjsbridge://")) {
                    // Only the part after the bridge scheme prefix is passed on.
                    animationTarget.handleBridgeCall(str.substring("alipayjsbridge://".length()));
                    return true;
                } else if (TextUtils.equals(str, "sdklite://h5quit")) {
                    animationTarget.exit(false);
                    return true;
                } else if (!str.startsWith("http://") && !str.startsWith("https://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(str));
                        intent.setComponent(null);
                        intent.setSelector(null);
                        animationDelegate.startActivity(intent);
                    } catch (Throwable th) {
                        PayContext payContext = animationTarget.payContext;
                        if (payContext != null) {
                            DilationKernel statistics = payContext.statistics;
                            String simpleName = th.getClass().getSimpleName();
                            statistics.getClass();
                            statistics.record("biz", simpleName, DilationKernel.describe(th));
                        }
                    }
                    return true;
                } else {
                    // http and https pages go through the target's pageLoader, and returning true
                    // cancels the WebView's own navigation.
                    animationTarget.pageLoader.load(str);
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
