package com.evrimex.colors.oppo.engine;

public final class CollageExportContinuation extends sobelEngine {
    public Object result;
    public int label;
    public final ImageExportSuspendLambda lambda;

    public CollageExportContinuation(ImageExportSuspendLambda imageExportSuspendLambda, sobelCollector sobelcollector) {
        super(sobelcollector);
        this.lambda = imageExportSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters the lambda with this object, with the resumed
        // value stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.anamorphicBinder(null, this);
    }
}
