/*
 * WebView chrome callbacks that drive a host screen. Progress updates show, advance or hide its
 * progress bar, and page titles update its toolbar. JavaScript prompts are swallowed, and a marked
 * prompt posts a result action to the UI thread.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final AnimationCallback host;

    public ProgressWebChromeClient(AnimationCallback callback) {
        this.host = callback;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult callback) {
        AnimationTarget target = (AnimationTarget) this.host.target;
        synchronized (target) {
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                ResultRunnable resultRunnable = new ResultRunnable(target, (byte) 12);
                target.activity.runOnUiThread(resultRunnable);
            }
            // Every prompt is cancelled and true is returned, matched or not, so the WebView never
            // shows its own prompt dialog.
            callback.cancel();
            return true;
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        AnimationCallback callback = this.host;
        if (callback.config.showProgress) {
            View progressBar = callback.progressBar;
            // Above 90 the bar is hidden (4 is INVISIBLE). For example, 95 hides it, while a later
            // 50 makes it visible again and sets it to 50.
            if (n > 90) {
                progressBar.setVisibility(4);
                return;
            }
            if (progressBar.getVisibility() == 4) {
                callback.progressBar.setVisibility(0);
            }
            callback.progressBar.setProgress(n);
            return;
        }
        // With showProgress off, the bar is set to GONE (8) and takes no layout space.
        callback.progressBar.setVisibility(8);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        AnimationCallback host = this.host;
        AnimationTarget target = (AnimationTarget) host.target;
        synchronized (target) {
            // Titles that start with "http", or that the current URL ends with (such as
            // "index.html" for a URL ending in "/index.html"), are not shown.
            if (!title.startsWith("http") && !host.getUrl().endsWith(title)) {
                target.toolbar.getTitle().setText(title);
            }
        }
    }
}
