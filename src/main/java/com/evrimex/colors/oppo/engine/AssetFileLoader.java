/*
 * Opens assets as file streams and posts results through an Executor, or, with the int-array
 * constructor, seeds two Compose int states from sample and offset arrays. Both constructors fill
 * the same Object fields with unrelated values, and openAsset and postResult cast those fields to
 * the listener and Executor types that only the asset constructor stores.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class AssetFileLoader {
    public boolean ready;
    public final Object executor;
    public Object callback;
    public Object assetName;
    public final Object targetFile;
    public final Object version;
    public Object offsets;
    public Object sampleWindow;

    public AssetFileLoader(int[] samplesPerDeviceArray, int[] defaultOffsetsArray, CoroutineScope scope) {
        this.executor = scope;
        this.callback = samplesPerDeviceArray;
        this.version = SnapshotIntStateKt.mutableIntStateOf(minPositive(samplesPerDeviceArray));
        this.offsets = defaultOffsetsArray;
        // Example: samples {4, 2, 2} and offsets {10, 7, 9} give version 2 and targetFile min(7,
        // 9) = 7.
        this.targetFile = SnapshotIntStateKt.mutableIntStateOf(minOffsetAtMin(samplesPerDeviceArray, defaultOffsetsArray));
        Integer selected = IntArrays.selectOrNull(samplesPerDeviceArray);
        this.sampleWindow = new SampleWindow(selected != null ? selected.intValue() : 0, 90, 200);
    }

    public static int minPositive(int[] array) {
        int minIdx = Integer.MAX_VALUE;
        for (int element : array) {
            // Any element of zero or below makes the result 0 at once, and an empty array also
            // yields 0.
            if (element <= 0) {
                return 0;
            }
            if (minIdx > element) {
                minIdx = element;
            }
        }
        if (minIdx != Integer.MAX_VALUE) {
            return minIdx;
        }
        return 0;
    }

    public static int minOffsetAtMin(int[] samplesPerDeviceArray, int[] offsetsArray) {
        int defaultOffsetsIndex;
        int min = minPositive(samplesPerDeviceArray);
        int alphas = offsetsArray.length;
        int i = Integer.MAX_VALUE;
        // Indexes the samples array by the offsets length, so samples must be at least as long;
        // when no position matches, the sentinel is returned as 0.
        for (int i2 = 0; i2 < alphas; i2++) {
            if (samplesPerDeviceArray[i2] == min) {
                i = Math.min(i, offsetsArray[i2]);
            }
        }
        defaultOffsetsIndex = i;
        if (defaultOffsetsIndex != Integer.MAX_VALUE) {
            return defaultOffsetsIndex;
        }
        return 0;
    }

    public AssetFileLoader(AssetManager assets, Executor loadExecutor, CuttingListener listener, String assetName, File cacheDir) {
        this.ready = false;
        this.executor = loadExecutor;
        this.callback = listener;
        this.assetName = assetName;
        this.targetFile = cacheDir;
        int i = Build.VERSION.SDK_INT;
        // SDK 31 and up uses headerApi31, 28 to 30 uses headerApi28, and below 28 version stays
        // null.
        this.version = i >= 31 ? BitmapConverter.headerApi31 : (i < 28 || i > 30) ? null : BitmapConverter.headerApi28;
    }

    public FileInputStream openAsset(AssetManager assets, String path) throws IOException {
        try {
            return assets.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // openFd throws FileNotFoundException for compressed assets; the listener is told only
            // when the message says so, yet every such exception returns null.
            if (message != null && message.contains("compressed")) {
                ((CuttingListener) this.callback).onCompressedAsset();
            }
            return null;
        }
    }

    public void postResult(int eventType, Serializable parameters) {
        ((Executor) this.executor).execute(new PostResultTask(this, eventType, parameters));
    }
}
