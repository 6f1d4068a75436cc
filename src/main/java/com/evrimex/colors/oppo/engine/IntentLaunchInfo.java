/*
 * Carries the pieces needed to start an activity from an IntentSender: the sender itself, an
 * optional fill-in Intent, and a flag mask and value pair. The object is immutable and crosses
 * process boundaries as a Parcelable, so writeToParcel fixes the field order that the shared
 * CREATOR must read back.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentLaunchInfo implements Parcelable {
	public static final IntentLaunchInfoCompanion Companion = new IntentLaunchInfoCompanion();
	/**
	 * The parcel reader comes from SharedParcelCreator constructed with tag 3.
	 */
	public static final Parcelable.Creator<IntentLaunchInfo> CREATOR = new SharedParcelCreator((byte) 3);
	public final IntentSender intentSender;
	public final Intent fillInIntent;
	public final int flagsMask;
	public final int flagsValues;

	public final Intent getFillInIntent() {
		return this.fillInIntent;
	}

	public final int getFlagsMask() {
		return this.flagsMask;
	}

	public final int getFlagsValues() {
		return this.flagsValues;
	}

	@Override
	public final int describeContents() {
		// Returns 0 to report no special parcel contents such as file descriptors.
		return 0;
	}

	public final IntentSender getIntentSender() {
		return this.intentSender;
	}

	public IntentLaunchInfo(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
		this.intentSender = intentSender;
		this.fillInIntent = fillInIntent;
		this.flagsMask = flagsMask;
		this.flagsValues = flagsValues;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Field order here is the wire format: sender, fill-in intent, mask, then values;
		// reordering breaks unparceling.
		parcel.writeParcelable(this.intentSender, flags);
		parcel.writeParcelable(this.fillInIntent, flags);
		parcel.writeInt(this.flagsMask);
		parcel.writeInt(this.flagsValues);
	}
}
