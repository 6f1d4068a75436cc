/*
 * Continuation frame for a suspending AssetDownloader.download call. Its fields keep the call's
 * asset, file, callback, flag and resume label between suspensions, and resuming stores the
 * delivered value before calling download again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

import renrevik.core.remote.resource.model.RemoteAsset;

public final class SuspendContinuation37 extends ContinuationImpl {
    public RemoteAsset.Cloud cloud;
    public File file;
    public UnaryFunction callback;
    public final AssetDownloader downloader;
    public int label;
    public boolean flag;
    public Object result;
    public int stateBits;

    public SuspendContinuation37(AssetDownloader assetDownloader, ContinuationImpl frameEditorEngine) {
        super(frameEditorEngine);
        this.downloader = assetDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.stateBits |= Integer.MIN_VALUE;
        // Calls download again with this same frame as its continuation and null for the other
        // arguments.
        return this.downloader.download(null, null, null, this);
    }
}
