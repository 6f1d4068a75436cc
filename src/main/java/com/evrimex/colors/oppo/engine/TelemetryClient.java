/*
 * Connects to the Google Play services client telemetry service by filling in the hooks of its
 * anamorphic base class. Those hooks give the service descriptor and start action, turn a returned
 * binder into an interface, and supply the features and the extra request bundle. The constructor
 * passes the context, looper, settings and both callbacks to the base class and keeps the options
 * for the bundle.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends com.google.android.gms.common.internal.anamorphic {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, DrawCell clientSettings, TelemetryOptions options, RemoteRequest connectionCallbacks, RemoteRequest failureListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, failureListener);
        this.options = options;
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final int anamorphicFactor() {
        return 203400000;
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final IInterface anamorphicGrid(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is used directly if it is
        // already a BinderSession; otherwise the raw binder is wrapped in a new BinderSession
        // under the same descriptor.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterfaceQueryLocalInterface instanceof BinderSession) {
            return (BinderSession) iInterfaceQueryLocalInterface;
        }
        return new BinderSession(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final Feature[] anamorphicHolder() {
        return WatermarkRenderer.features;
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final Bundle anamorphicIndex() {
        TelemetryOptions telemetryOptions = this.options;
        telemetryOptions.getClass();
        Bundle bundle1 = new Bundle();
        String str = telemetryOptions.apiName;
        // The api key is added only when apiName is set; otherwise an empty bundle is returned.
        if (str != null) {
            bundle1.putString("api", str);
        }
        return bundle1;
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final String anamorphicLookup() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final String anamorphicMapper() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.anamorphic
    public final boolean anamorphicMatrix() {
        return true;
    }
}
