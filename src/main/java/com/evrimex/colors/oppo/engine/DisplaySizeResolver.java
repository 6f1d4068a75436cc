/*
 * Works out a landscape output Size from the real size of the largest display. The size is bounded
 * below and above by fixed areas and adjusted by two camera quirks. resolveSize computes it once
 * under lock and keeps it in cachedSize. computeSize gets its display from selectDisplay, which
 * caches the DisplayManager display array under the same lock. The constructor registers a
 * DisplayChangeListener, built around this resolver, on the main looper.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * 根据显示器尺寸解析输出分辨率，并在首次调用后缓存。
 */
public final class DisplaySizeResolver {
    /**
     * While this is non-null, resolveSize returns it without recomputing; it is filled under lock
     * on the first call.
     */
    public volatile Size cachedSize;

    /**
     * Its smallDisplayQuirk field decides whether computeSize looks up a per-model size for small
     * displays.
     */
    public final CinemagraphAudioMixer mixer;

    /**
     * Filled by selectDisplay on first use; later calls reuse this array instead of querying
     * DisplayManager again.
     */
    public volatile Display[] displays;

    public final DisplayManager displayManager;

    /**
     * Guards both caches; resolveSize holds it while computeSize runs and selectDisplay takes it
     * again, which works because Java monitors are reentrant.
     */
    public final Object lock;


    public DisplaySizeResolver(Context context) {
        this.extraCroppingHolder = new ExtraCroppingQuirkHolder((byte) 0);
        this.mixer               = new CinemagraphAudioMixer((byte) 24);
        this.lock                = new Object();
        DisplayChangeListener listener = new DisplayChangeListener(this);
        Object systemService = context.getSystemService(Context.DISPLAY_SERVICE);
        // A null display service throws NullPointerException here, before the listener is
        // registered.
        systemService.getClass();
        DisplayManager manager = (DisplayManager) systemService;
        // Listener callbacks are delivered on the main thread because the Handler wraps the main
        // Looper.
        manager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
        this.displayManager = manager;
    }

    public final Size resolveSize() {
        Size result;
        synchronized (this.lock) {
            // The check and the compute share one lock, so concurrent first callers compute the
            // size only once.
            if (this.cachedSize == null) {
                this.cachedSize = this.computeSize();
                Size computed = cachedSize;
                computed.getClass();
                result = computed;
            } else {
                Size cached = this.cachedSize;
                cached.getClass();
                result = cached;
            }
        }
        return result;
    }

    public final Size computeSize() {
        Point outSize = new Point();
        // selectDisplay(false) takes the largest display by area whether or not it is switched on.
        this.selectDisplay(false).getRealSize(outSize);
        Size size = new Size(outSize.x, outSize.y);
        // A display smaller than 320x240 by area is replaced: by the per-model size when the quirk
        // is present, otherwise by 640x480. For example, 300x200 gives 60000 < 76800, so with no
        // quirk the size becomes 640x480.
        if (ResolutionPresets.area(size) < ResolutionPresets.area(MIN_SIZE)) {
            Size quirkSize = null;
            if ((SmallDisplaySizeQuirk) this.mixer.smallDisplayQuirk != null) {
                Map devices = SmallDisplaySizeQuirk.anamorphic;
                String model = Build.MODEL;
                model.getClass();
                String upperModel = model.toUpperCase(Locale.ROOT);
                upperModel.getClass();
                // The upper-cased model must be in the table; a missing entry makes value null and
                // the next line throws.
                Object value = devices.get(upperModel);
                value.getClass();
                quirkSize = (Size) value;
            }
            size = quirkSize == null ? DEFAULT_SIZE : quirkSize;
        }
        // Portrait sizes are swapped to landscape, so 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        // Comparison is by area only; continuing the example, 2400x1080 gives 2592000 > 2073600,
        // so the result is capped to 1920x1080.
        if (ResolutionPresets.area(MAX_SIZE) < ResolutionPresets.area(size)) {
            size = MAX_SIZE;
        }
        Size result = size;
        // When the extra-cropping quirk is present and reports a PRIV-format size with a larger
        // area than the current result, that size replaces it; otherwise the clamped size stands.
        if (this.extraCroppingHolder.quirk != null) {
            Size extra = ExtraCroppingQuirk.anamorphicArray(SurfaceFormatType.PRIV);
            if (extra != null) {
                int extraArea = extra.getWidth() * extra.getHeight();
                int width = result.getWidth();
                if (extraArea > width * result.getHeight()) {
                    return extra;
                }
            }
        }
        return result;
    }

    public static final SensorDetectorProvider Companion = new SensorDetectorProvider();

    /**
     * Area bounds used by computeSize: 2073600 for MAX_SIZE, 76800 for MIN_SIZE, with DEFAULT_SIZE
     * as the fallback for small displays.
     */
    public static final Size MAX_SIZE = new Size(1920, 1080);

    public static final Size MIN_SIZE = new Size(320, 240);

    public static final Size DEFAULT_SIZE = new Size(640, 480);

    public static volatile DisplaySizeResolver instance;

    // 返回面积最大的显示器；ignore 为 true 时优先选择未关闭的显示器。
    public final Display selectDisplay(boolean ignore) {
        Display[] displays;
        synchronized (lock) {
            displays = this.displays;
            // The array is fetched only once, so later calls with either value of ignore work on
            // the same displays.
            if (displays == null) {
                displays = displayManager.getDisplays();
                this.displays = displays;
                displays.getClass();
            }
        }

        int i;

        // A lone display is returned without measuring it or checking its state.
        if (displays.length == 1) {
            return displays[0];
        } else {
            int count = displays.length;
            int largestArea = -1;
            Display largest = null;
            int largestActiveArea = -1;
            Display largestActive = null;
            for (i = 0; i < count; ++i) {
                Display display = displays[i];
                Point outSize = new Point();
                display.getRealSize(outSize);
                int area = outSize.x * outSize.y;
                // Strict > keeps the first display when several have equal area.
                if (area > largestArea) {
                    largest = display;
                    largestArea = area;
                }
                // Displays that are off still compete for largest but never for largestActive.
                if (display.getState() != Display.STATE_OFF) {
                    int activeArea = outSize.x * outSize.y;
                    if (activeArea > largestActiveArea) {
                        largestActive = display;
                        largestActiveArea = activeArea;
                    }
                }
            }
            // When ignore is false, or when every display is off, the overall largest display is
            // returned.
            if (ignore && largestActive != null) {
                largest = largestActive;
            }

            if (largest != null) {
                return largest;
            }
            // Reached only for an empty array, since any display's area of at least 0 beats -1;
            // failure code 33 is reported with the array text before falling through to null.
            String frame = Arrays.toString(displays);
            ExtensionEditor.reportFailure(33, "No displays found from ", frame);
            return null;
        }
    }

    /**
     * A non-null quirk here turns on the extra-cropping check at the end of computeSize.
     */
    public final ExtraCroppingQuirkHolder extraCroppingHolder;

}
