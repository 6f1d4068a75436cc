/*
 * Connects a font picker UI to the font manager. It casts the injected FontAssetManager to
 * FontManager and exposes that manager's own state holders, not copies. Construction immediately
 * launches a FontLoadTask. Downloads are started either from a Cloud asset or by looking up a name
 * in remoteFonts. Each download is deduplicated through the manager's activeDownloads set, keyed
 * on the font key, and launched in the manager's scope rather than one owned by this ViewModel.
 */
package renrevik.resource.text

import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.FontAssetManager
import com.evrimex.colors.oppo.engine.FontDownloadTask
import com.evrimex.colors.oppo.engine.FontKeys
import com.evrimex.colors.oppo.engine.FontLoadTask
import com.evrimex.colors.oppo.engine.FontManager
import com.evrimex.colors.oppo.engine.FontProvider
import com.evrimex.colors.oppo.engine.ScopedSuspendable
import com.evrimex.colors.oppo.engine.ValueHolder5
import renrevik.core.remote.resource.model.RemoteAsset

/**
 * ViewModel for the Font Picker UI Component.
 * Exposes the font manager's state and starts font loading and on-demand downloads.
 */
class FontPickerViewModel(
    val fontProvider: FontProvider,
    val fontAssetManager: FontAssetManager
) : ViewModel() {

    val displayFontNames: ValueHolder5<List<String>>
    val remoteFonts: ValueHolder5<List<RemoteAsset>>
    val downloadStates: ValueHolder5<Map<String, Float>>
    val downloadSuccessEvent: ScopedSuspendable<String>
    val previewMap: ValueHolder5<Map<String, RemoteAsset>>

    init {
        // Throws ClassCastException if an implementation other than FontManager is injected. The
        // same cast is repeated in loadFonts and downloadFont.
        val manager = fontAssetManager as FontManager
        displayFontNames = manager.displayFontNames
        remoteFonts = manager.remoteFonts
        downloadStates = manager.downloadStates
        downloadSuccessEvent = manager.downloadSuccessEvent
        previewMap = manager.previewMap
        loadFonts()
    }

    /**
     * Starts loading the fonts in the font manager's scope.
     */
    fun loadFonts() {
        val manager = fontAssetManager as FontManager
        CoroutineBuilders.launchDefault(manager.scope, null, null, FontLoadTask(manager, null), 3)
    }

    fun downloadFontByName(name: String) {
        val fontKeyQuery = FontKeys.fontKey(name)
        val hashQuery = FontKeys.fontHashKey(name)
        // Matches the exact name or either derived key, so differently written names that
        // normalize to the same key still resolve. find returns the first match in list order.
        val asset = remoteFonts.value.find {
            it.name == name ||
                    FontKeys.fontKey(it.name) == fontKeyQuery ||
                    FontKeys.fontHashKey(it.name) == hashQuery
        }
        // A miss (null) or a non-Cloud asset falls through without doing anything.
        if (asset is RemoteAsset.Cloud) {
            downloadFont(asset)
        }
    }

    fun downloadFont(asset: RemoteAsset.Cloud) {
        val manager = fontAssetManager as FontManager

        // 💡 Use the mutable set to track active downloads
        val activeSet = manager.activeDownloads

        // .webp assets are not downloaded
        if (asset.name.endsWith(".webp", ignoreCase = true)) {
            // The check ignores case, so "Preview.WEBP" also returns here, before any key is
            // tracked.
            return
        }

        val fontKey = FontKeys.fontKey(asset.name)
        val assetHashKey = FontKeys.fontHashKey(asset.name)

        // add returns false when the font key is already present, so a repeated request for the
        // same font launches nothing.
        if (activeSet.add(fontKey)) {
            // Also track the raw name and the hash key
            activeSet.add(asset.name)
            activeSet.add(assetHashKey)

            // The task receives the keys computed here, so it uses the same identities that were
            // added to the set.
            CoroutineBuilders.launchDefault(
                manager.scope, null, null,
                FontDownloadTask(manager, asset, fontKey, assetHashKey, null), 3
            )
        }
    }
}
