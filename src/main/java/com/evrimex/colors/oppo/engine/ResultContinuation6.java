/*
 * Continuation that resumes StatisticsDownloader.download. It stores the result, sets the sign bit
 * of label to mark a resume, and calls download again with nulls and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends ContinuationImpl {
    public Object result;
    public final StatisticsDownloader downloader;
    public int label;

    public ResultContinuation6(StatisticsDownloader downloader, Continuation completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public Object invokeSuspend(Object result) throws ParseFailure {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return downloader.download(null, null, this);
    }
}
