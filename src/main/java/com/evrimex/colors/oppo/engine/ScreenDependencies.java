/*
 * Bundle of the Android context, activity and result launcher, four value setters and a few
 * helpers that a screen receives through ScreenDependencyProvider. Each field is assigned once in
 * the constructor and never changes.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Holds the objects a screen depends on.
 */
public final class ScreenDependencies implements ScreenDependencyProvider {

    /**
     * Four setters of the same type; because they are passed by position, mixing up two of them
     * still compiles.
     */
    public final ValueSetter setterBuffer;
    public final ValueSetter setterCell;
    public final ValueSetter setterChannel;
    public final ValueSetter setterCodec;
    public final Context context;
    public final Activity activity;
    /**
     * DataStore preferences key, held with a raw value type.
     */
    public final androidx.datastore.preferences.core.Preferences.Key preferenceKey;
    public final PacketHolder packetHolder;
    /**
     * Activity result launcher, stored as given.
     */
    public final ManagedActivityResultLauncher filePicker;
    public final ThresholdSampler thresholdSampler;

    /**
     * The parameter order differs from the field order: context, activity, packetHolder and
     * filePicker come first, then the four setters, the sampler, and the key last.
     */
    public ScreenDependencies(
            Context context,
            Activity activity,
            PacketHolder packetHolder,
            ManagedActivityResultLauncher filePicker,
            ValueSetter setterBuffer,
            ValueSetter setterCell,
            ValueSetter setterChannel,
            ValueSetter setterCodec,
            ThresholdSampler thresholdSampler,
            androidx.datastore.preferences.core.Preferences.Key preferenceKey) {
        this.context = context;
        this.activity = activity;
        this.packetHolder = packetHolder;
        this.filePicker = filePicker;
        this.setterBuffer = setterBuffer;
        this.setterCell = setterCell;
        this.setterChannel = setterChannel;
        this.setterCodec = setterCodec;
        this.thresholdSampler = thresholdSampler;
        this.preferenceKey = preferenceKey;
    }
}
