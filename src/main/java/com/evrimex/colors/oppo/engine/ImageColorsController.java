/*
 * Launches image-color loading coroutines in a scope the caller supplies, and forwards binding to
 * a PresetThumbnailManager. Each static helper null-checks its string arguments, then packs them
 * with the controller and a new ConversionDispatcher into a request block. It launches that block
 * through Launcher. loadState also passes the UI state and a KindSupplier. The helpers return
 * without waiting for the launched work.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlinx.coroutines.CoroutineScope;

public final class ImageColorsController {
    public final PresetThumbnailManager manager;

    public ImageColorsController(PresetThumbnailManager presetThumbnailManager) {
        // Throws NullPointerException for a null manager here, so bind cannot reach a null
        // manager.
        presetThumbnailManager.getClass();
        this.manager = presetThumbnailManager;
    }

    public static void load(ImageColorsController imageColorsController, CoroutineScope launchScope, String key) {
        ConversionDispatcher conversionDispatcher = new ConversionDispatcher((byte) 22);
        // A null key throws here, before any coroutine is launched, so no work starts for that
        // call.
        key.getClass();
        Launcher.launch(launchScope, null, null, new FetchImageFramesBlock(imageColorsController, key, conversionDispatcher, null, (byte) 13), 3);
    }

    public static void loadPair(ImageColorsController imageColorsController, CoroutineScope launchScope, String key, String value) {
        ConversionDispatcher conversionDispatcher = new ConversionDispatcher((byte) 21);
        key.getClass();
        value.getClass();
        Launcher.launch(launchScope, null, null, new PairRequestBlock(imageColorsController, key, value, conversionDispatcher, null, (byte) 18), 3);
    }

    public static void loadState(ImageColorsController imageColorsController, CoroutineScope launchScope, ImageColorsUiState imageColorsUiState, String key) {
        KindSupplier kindSupplier = new KindSupplier((byte) 26);
        ConversionDispatcher conversionDispatcher = new ConversionDispatcher((byte) 20);
        imageColorsUiState.getClass();
        key.getClass();
        Launcher.launch(launchScope, null, null, new StateRequestBlock(imageColorsUiState, key, imageColorsController, kindSupplier, conversionDispatcher, null), 3);
    }

    public final void bind(String key) {
        key.getClass();
        // Forwards the key unchanged after the same null check.
        this.manager.bind(key);
    }
}
