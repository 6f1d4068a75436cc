/*
 * Holds an int code, int flags and an Intent as an immutable safe-parcelable value, and writes
 * them to a Parcel as three numbered fields inside a length header.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AttenuationIntent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AttenuationIntent> CREATOR = new ParcelCreator((byte) 9);
    public final int code;
    public final int flags;
    public final Intent intent;

    public AttenuationIntent(int code, int n, Intent intent) {
        this.code = code;
        this.flags = n;
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int n) {
        // The header start is kept so finishHeader can fill in the total length once all three
        // fields are written.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeIntHeader(parcel, 2, 4);
        parcel.writeInt(flags);
        // The caller's write flags are passed on to the Intent's own write.
        ParcelWriter.writeParcelable(parcel, 3, intent, n);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
