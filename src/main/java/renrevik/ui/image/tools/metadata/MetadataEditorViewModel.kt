/*
 * Holds the metadata editing state for one image and exposes it as a read-only flow. Creating the
 * view model starts a background load on the IO dispatcher, and user edits then rewrite `_uiState`
 * through compare-and-set loops. Save and clear both set `saveState` to `ProcessingMessage` before
 * they launch their write coroutine, so a second request is dropped while one is running.
 * Templates are mirrored from the repository as a state flow, and they are created or deleted by
 * coroutines in the view model's scope.
 */
package renrevik.ui.image.tools.metadata

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContentRepository
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineScopeHolder
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FileInfo
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.MetadataLoadBlock
import com.evrimex.colors.oppo.engine.MetadataTemplate
import com.evrimex.colors.oppo.engine.MetadataUiState
import com.evrimex.colors.oppo.engine.MetadataWriteCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.SharingPolicy
import com.evrimex.colors.oppo.engine.SizeFormatter
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.TemplateStoreTask
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MetadataEditorViewModel(
    val imageUri: Uri,
    @JvmField val context: Context,
    @JvmField val templateRepository: ContentRepository,
) : ViewModel() {

    @JvmField
    val logger: TaggedLogger = DebugLogger("MetadataEditorViewModel")

    /**
     * Starts with no categories, an idle save state, no saved URI and four empty strings; the load
     * block is expected to fill it in.
     */
    @JvmField
    val _uiState: MutableStateFlow<MetadataUiState> =
        MutableStateFlow(MetadataUiState(emptyList(), IdleState, null, "", "", "", ""))

    /**
     * Read-only view of `_uiState` for observers; every change goes through the mutable flow.
     */
    val uiState: StateHolderFlow<MetadataUiState> = FlowHelper.readOnly(_uiState)

    /**
     * Shares the repository's template stream and holds an empty list until the first emission
     * arrives.
     */
    val templates: StateHolderFlow<List<MetadataTemplate>> =
        FlowHelper.stateIn(
            templateRepository.templates,
            CoroutineScopeHolder.scopeOf(this),
            SharingPolicy.defaultPolicy,
            emptyList(),
        )

    interface Marker

    init {
        // Loading starts as soon as the view model is created, so callers never trigger it
        // themselves.
        loadMetadata()
    }

    private fun loadMetadata() {
        CoroutineScopeHolder.scopeOf(this).launch(context = CoroutineDispatchers.io, block = MetadataLoadBlock(this, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    fun copyToCache(): File? {
        val resolver = context.contentResolver
        val mime = resolver.getType(imageUri)
        // Falls back to "jpg" when the resolver reports no MIME type or the type has no known
        // extension.
        val ext = mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        // A millisecond timestamp in the name keeps separate copies from overwriting each other in
        // the external cache directory.
        val outFile = File(context.externalCacheDir, "metadata_edit_${System.currentTimeMillis()}.$ext")
        return try {
            resolver.openInputStream(imageUri)?.use { input ->
                FileOutputStream(outFile).use { output -> input.copyTo(output) }
            }
            outFile
        } catch (e: Exception) {
            logger.log { "复制文件到缓存失败: ${ThrowableFormatter.format(e)}" }
            null
        }
    }

    fun resolveFileInfo(uri: Uri): FileInfo {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: ""
        var name = ""
        var size = ""
        // Only the first row is read, and a missing name or size column leaves that field as an
        // empty string.
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIdx = cursor.getColumnIndex("_display_name")
                if (nameIdx >= 0) name = cursor.getString(nameIdx) ?: ""
                val sizeIdx = cursor.getColumnIndex("_size")
                if (sizeIdx >= 0) size = SizeFormatter.formatSize(cursor.getLong(sizeIdx))
            }
        }
        return FileInfo(name, size, mimeType)
    }

    fun updateTagValue(tag: String, newValue: String?) {
        // Retries until the new state is applied atomically
        while (true) {
            val cur = _uiState.value
            val categories = cur.categories.map { cat ->
                cat.copy(items = cat.items.map { item ->
                    if (item.tag != tag) item
                    else item.copy(
                        modifiedValue = if (newValue == item.originalValue) null else newValue,
                    )
                })
            }
            if (_uiState.compareAndSet(cur, cur.copy(categories = categories))) break
        }
    }

    fun toggleCategory(categoryName: String) {
        while (true) {
            val cur = _uiState.value
            val categories = cur.categories.map { cat ->
                if (cat.name == categoryName) cat.copy(isExpanded = !cat.isExpanded) else cat
            }
            if (_uiState.compareAndSet(cur, cur.copy(categories = categories))) break
        }
    }

    fun saveModifications() {
        // Returns early when there is nothing to save or a write is already in progress.
        if (!_uiState.value.hasModifications() || _uiState.value.saveState == ProcessingMessage) return
        while (true) {
            val cur = _uiState.value
            if (_uiState.compareAndSet(cur, cur.copy(saveState = ProcessingMessage))) break
        }
        CoroutineScopeHolder.scopeOf(this).launch(context = CoroutineDispatchers.io, block = MetadataWriteCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun clearAllMetadata() {
        // Unlike saving, clearing does not check for modifications, so it runs even when nothing
        // has been edited.
        if (_uiState.value.saveState == ProcessingMessage) return
        while (true) {
            val cur = _uiState.value
            if (_uiState.compareAndSet(cur, cur.copy(saveState = ProcessingMessage))) break
        }
        CoroutineScopeHolder.scopeOf(this).launch(context = CoroutineDispatchers.io, block = MetadataWriteCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun saveAsTemplate(name: String) {
        val currentValues = _uiState.value.categories
            .flatMap { it.items }
            .filter { it.isModified() && it.editable }
            .associate { it.tag to it.currentValue() }
        // With no qualifying edits, no template is created.
        if (currentValues.isEmpty()) return
        val template = MetadataTemplate(UUID.randomUUID().toString(), name, currentValues)
        // Launched without a dispatcher argument, unlike the metadata load and write coroutines.
        CoroutineScopeHolder.scopeOf(this).launch(block = TemplateStoreTask(this, template, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun applyTemplate(template: MetadataTemplate) {
        // Each entry goes through `updateTagValue`, so a tag missing from the image changes
        // nothing. A value equal to the original leaves that tag unmodified.
        template.tagValues.forEach { (tag, value) -> updateTagValue(tag, value) }
    }

    fun deleteTemplate(templateId: String) {
        CoroutineScopeHolder.scopeOf(this).launch(block = TemplateStoreTask(this, templateId, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun clearSavedUri() {
        while (true) {
            val cur = _uiState.value
            if (_uiState.compareAndSet(cur, cur.copy(savedUri = null))) break
        }
    }
}
