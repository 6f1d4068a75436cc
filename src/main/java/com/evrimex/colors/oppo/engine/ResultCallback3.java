/*
 * Binder callback interface that delivers a Status together with either a result payload or a data
 * payload.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ResultCallback3 extends IInterface {
    void onResult(Status status, ResultPayload result);
    void onDataResult(Status status, DataPayload result);

}
