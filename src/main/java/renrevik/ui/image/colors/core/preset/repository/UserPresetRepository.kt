/*
 * Keeps two observable lists of presets: user presets loaded from JSON files in an app-private
 * directory, and a fixed set of built-in presets built in code. It also offers a stream of
 * one-shot events that report saves and failures. Save, rename and delete change files on the IO
 * dispatcher and then reload the whole directory into the user list, so that list follows what is
 * on disk rather than being edited in place. Files are named after the preset name, while rename
 * and delete look presets up by id in the loaded list. Both lists stay empty until initialize
 * runs.
 */
package renrevik.ui.image.colors.core.preset.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File
import renrevik.ui.image.colors.core.model.state.HslChannel
import renrevik.ui.image.colors.core.preset.model.ColorDto
import renrevik.ui.image.colors.core.preset.model.ColorGradingDto
import renrevik.ui.image.colors.core.preset.model.CurvesDto
import renrevik.ui.image.colors.core.preset.model.GlobalParamsDto
import renrevik.ui.image.colors.core.preset.model.GradingWheelDto
import renrevik.ui.image.colors.core.preset.model.GrainDto
import renrevik.ui.image.colors.core.preset.model.HslChannelDto
import renrevik.ui.image.colors.core.preset.model.HslDto
import renrevik.ui.image.colors.core.preset.model.LightnessDto
import renrevik.ui.image.colors.core.preset.model.PointDto
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.colors.core.preset.model.VignetteDto

/**
 * Repository for user-saved presets and the built-in system presets.
 */
class UserPresetRepository(
    private val context: Context
) {
    
    /**
     * One shared configuration for every encode and decode, so preset files are written and read
     * with the same settings.
     */
    private val json = Json {
        // Lets a file that holds fields UserPreset does not declare still decode; without it, such
        // a file would throw, and refreshPresets would silently drop that preset.
        ignoreUnknownKeys = true
        // Properties left at their default values are still written out, so every saved file
        // spells out all of its fields.
        encodeDefaults = true
        // Writes indented, multi-line JSON; this changes only the file layout, not what decodes.
        prettyPrint = true
    }

    // --- FS & State Core ---

    private val _presets = MutableStateFlow<List<UserPreset>>(emptyList())
    /**
     * Read-only view of the user presets; only refreshPresets assigns the backing flow, so the
     * value is always the last full directory scan, and it is an empty list before the first scan.
     */
    val presets: StateFlow<List<UserPreset>> = _presets.asStateFlow()

    /**
     * Written only by loadSystemPresets, so it stays empty until initialize has run and is never
     * read back from disk.
     */
    private val _systemPresets = MutableStateFlow<List<UserPreset>>(emptyList())
    /**
     * Read-only view of the built-in list for collectors.
     */
    val systemPresets: StateFlow<List<UserPreset>> = _systemPresets.asStateFlow()

    /**
     * Outcomes that are pushed to collectors once instead of being held as state; a collector that
     * subscribes later never sees earlier events.
     */
    sealed interface RepositoryEvent {
        // Carries a fixed message string chosen at the failure site; the caught exception itself
        // is not passed on.
        data class Error(val message: String) : RepositoryEvent
        // Carries the name that was saved, which is also the file name used on disk.
        data class Saved(val name: String) : RepositoryEvent
    }

    /**
     * With replay 0 and no subscribers, emitted events are dropped. One extra buffer slot with
     * DROP_OLDEST means emit never suspends and tryEmit always succeeds. If two events arrive
     * before a slow collector takes the first, the older one is lost and only the newer is
     * delivered.
     */
    private val _events = MutableSharedFlow<RepositoryEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Exposed under the SharedFlow type, so outside callers collect it but have no emit or tryEmit
     * through this reference.
     */
    val events: SharedFlow<RepositoryEvent> = _events

    /**
     * A fresh File is built on every access, so each read goes back to the context's filesDir and
     * then to the presets/user subfolder.
     */
    private val presetDir: File
        get() = File(context.filesDir, "presets/user").apply {
            // Creates the folder, along with the parent presets folder, the first time it is
            // missing, so writes and listings that follow find a directory. The boolean result of
            // mkdirs is ignored.
            if (!exists()) mkdirs()
        }

    /**
     * Loads the user presets, then builds the system presets.
     */
    suspend fun initialize() {
        // Runs first and switches to the IO dispatcher for the disk scan; initialize suspends
        // until the user list has been published.
        refreshPresets()
        // Not a suspend call, so it builds the built-in list on whatever dispatcher called
        // initialize, after the user list is in place.
        loadSystemPresets()
    }

    /**
     * Saves a preset on the IO dispatcher.
     */
    suspend fun savePreset(preset: UserPreset) {
        // The file write and the reload both block on I/O, so they run on the IO dispatcher; the
        // caller suspends until the event has been emitted.
        withContext(Dispatchers.IO) {
            // Any exception in the write, reload or emit lands in the catch below, which turns it
            // into an Error event instead of throwing to the caller.
            try {
                // The file name comes from the preset name, not its id. Saving a preset whose name
                // matches an existing file replaces that file, and two presets with the same name
                // share one file.
                val file = File(presetDir, "${preset.name}.json")
                // writeText replaces the whole file content with the encoded JSON, so nothing from
                // an earlier, longer version of the file is left behind.
                file.writeText(json.encodeToString(preset))
                // Reloads before the event goes out, so a collector reacting to Saved already
                // finds the new preset in presets.
                refreshPresets()
                // Emitted only after the write and reload succeed. Thanks to the spare buffer slot
                // this does not wait for collectors.
                _events.emit(RepositoryEvent.Saved(preset.name))
            } catch (e: Exception) {
                // Reached whenever the write or reload throws, and no Saved event follows in that
                // case. The message is a constant string set in code.
                _events.emit(RepositoryEvent.Error("\u4fdd\u5b58\u5931\u8d25"))
            }
        }
    }

    /**
     * Renames a preset; rejects a name already used by another preset.
     */
    suspend fun renamePreset(id: String, newName: String) {
        // Everything runs on the IO dispatcher. The nested savePreset call switches to the same
        // dispatcher, so it adds no thread hop.
        withContext(Dispatchers.IO) {
            // Failures in the lookup, the delete or the reload end up in the catch below.
            // savePreset handles its own failures and reports them as events.
            try {
                // A clash counts only for presets with a different id, so renaming a preset to its
                // current name passes this check. The check reads the list from the last scan, not
                // the directory itself.
                if (_presets.value.any { it.name == newName && it.id != id }) {
                    // tryEmit always succeeds here because the flow drops its oldest buffered
                    // event instead of refusing a new one.
                    _events.tryEmit(RepositoryEvent.Error("\u9884\u8bbe\u540d\u79f0\u5df2\u5b58\u5728"))
                    // Leaves the rename with nothing written or deleted.
                    return@withContext
                }
                // An id that is not in the loaded list makes the rename a silent no-op with no
                // event.
                val oldPreset = _presets.value.find { it.id == id } ?: return@withContext
                // copy keeps the id and every other field and changes only the name, so the
                // renamed preset keeps its identity.
                val newPreset = oldPreset.copy(name = newName)
                // Writes newName.json, reloads and emits Saved. Between this call and the delete
                // below, both files exist, so the published list briefly holds two entries with
                // the same id.
                savePreset(newPreset)
                // Once the file under the new name is written, the file under the old name is
                // removed and the list reloaded, so the preset is listed only once.
                if (oldPreset.name != newName && File(presetDir, "${newName}.json").exists()) {
                    File(presetDir, "${oldPreset.name}.json").delete()
                    refreshPresets()
                }
            } catch (e: Exception) {
                // A fixed message string, sent through tryEmit like the clash error above.
                _events.tryEmit(RepositoryEvent.Error("\u91cd\u547d\u540d\u5931\u8d25"))
            }
        }
    }

    /**
     * Deletes a preset on the IO dispatcher.
     */
    suspend fun deletePreset(id: String) = withContext(Dispatchers.IO) {
        // The lookup uses the last published list. An unknown id returns without touching disk and
        // without sending any event.
        val preset = _presets.value.find { it.id == id } ?: return@withContext
        // The path is rebuilt from the preset's name, matching the naming rule in savePreset.
        val file = File(presetDir, "${preset.name}.json")
        // The list is reloaded only when the file existed and delete returned true. Otherwise the
        // list stays as it was and nothing tells the caller.
        if (file.exists() && file.delete()) {
            // A full rescan instead of removing the entry from the list, so the list keeps
            // mirroring the directory.
            refreshPresets()
        }
    }

    /**
     * Reloads the user presets from the preset directory.
     */
    suspend fun refreshPresets() = withContext(Dispatchers.IO) {
        // Only names ending in .json are read. listFiles returns null when the folder cannot be
        // listed; then the let block is skipped and the previous list stays published. An empty
        // folder publishes an empty list. The order comes from listFiles, which does not promise
        // any sort order.
        presetDir.listFiles { _, name -> name.endsWith(".json") }
            ?.let { files ->
                val list = files.mapNotNull { file ->
                    runCatching {
                        // Each file is read and decoded on its own; a file that cannot be read or
                        // parsed becomes null and mapNotNull drops it, so one bad file does not
                        // block the others.
                        json.decodeFromString<UserPreset>(file.readText())
                    }.getOrNull()
                }
                // The whole list is replaced in one assignment, so collectors never see a
                // half-built list. StateFlow skips the update when the new list is equal to the
                // current one.
                _presets.value = list
            }
    }

    // --- Private Loader Modules ---

    /**
     * Builds the built-in system presets.
     */
    private fun loadSystemPresets() {
        // --- 1. Cinema & Film ---
        val cinemaRemastered = listOf(
            createPreset(
                name = "\u9662\u7ebf\u5927\u7247", category = "\u7535\u5f71", contrast = 35f, saturation = -10f,
                grading = createGrading(shadows = Triple(210f, 25f, -5f))
            ),
            createPreset(
                name = "\u9752\u6a59\u7535\u5f71", category = "\u7535\u5f71", contrast = 35f, saturation = -15f, temp = 8f, tint = -15f,
                hsl = createHslState(
                    HslChannel.AQUA to Triple(15f, 30f, 0f), HslChannel.BLUE to Triple(10f, 25f, 0f)
                ),
                grading = createGrading(shadows = Triple(210f, 35f, 0f), highlights = Triple(35f, 25f, 0f))
            ),
            createPreset(
                name = "\u9ed1\u5ba2\u4efb\u52a1 (Matrix)", category = "\u7535\u5f71", saturation = -20f, tint = -30f,
                hsl = createHslState(
                    HslChannel.GREEN to Triple(0f, 50f, 0f), HslChannel.RED to Triple(0f, -50f, 0f)
                ),
                grading = createGrading(shadows = Triple(120f, 40f, 0f), highlights = Triple(160f, 20f, 0f))
            ),
            createPreset(
                name = "\u75af\u72c2\u9ea6\u514b\u65af (Mad Max)", category = "\u7535\u5f71", contrast = 50f, saturation = 40f, temp = 40f,
                grading = createGrading(shadows = Triple(180f, 30f, 0f), highlights = Triple(30f, 40f, 0f)),
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0f), PointDto(0.2f, 0.1f), PointDto(0.8f, 0.9f), PointDto(1f, 1f)))
            ),
            createPreset(
                name = "\u6708\u5149\u7537\u5b69", category = "\u7535\u5f71", temp = -20f,
                hsl = createHslState(
                    HslChannel.BLUE to Triple(0f, 40f, 0f), HslChannel.PURPLE to Triple(0f, 30f, 0f), HslChannel.ORANGE to Triple(0f, 0f, -20f)
                )
            ),
            createPreset(
                name = "\u8bfa\u5170\u5f71\u8c03", category = "\u7535\u5f71", exposure = -0.3f, contrast = 22f, saturation = -15f, temp = 12f,
                grading = createGrading(shadows = Triple(45f, 15f, -10f))
            ),
            createPreset(
                name = "\u738b\u5bb6\u536b\u84dd", category = "\u7535\u5f71", saturation = 10f, temp = -15f, tint = -10f,
                grading = createGrading(shadows = Triple(180f, 35f, -5f), highlights = Triple(60f, 15f, 0f))
            ),
            createPreset(
                name = "\u706b\u661f\u6551\u63f4", category = "\u7535\u5f71", exposure = -0.2f, contrast = 25f, saturation = 10f, temp = 45f, tint = 15f,
                grading = createGrading(shadows = Triple(20f, 30f, 0f), highlights = Triple(30f, 20f, 0f))
            ),
            createPreset(
                name = "\u97e6\u65af\u68a6\u5883", category = "\u7535\u5f71", exposure = 0.3f, contrast = -10f, saturation = 35f, tint = 10f,
                hsl = createHslState(
                    HslChannel.RED to Triple(0f, 20f, 10f), HslChannel.YELLOW to Triple(0f, 25f, 0f)
                )
            ),
            createPreset(
                name = "\u6566\u523b\u5c14\u514b", category = "\u7535\u5f71", contrast = 25f, saturation = -35f, temp = -20f,
                grading = createGrading(shadows = Triple(210f, 30f, -10f))
            ),
            createPreset(
                name = "\u5e03\u8fbe\u4f69\u65af", category = "\u7535\u5f71", contrast = -15f, saturation = 20f, tint = 15f,
                hsl = createHslState(
                    HslChannel.MAGENTA to Triple(0f, 25f, 10f), HslChannel.YELLOW to Triple(0f, 20f, 10f)
                )
            ),
            createPreset(
                name = "\u5965\u672c\u6d77\u9ed8", category = "\u7535\u5f71", contrast = 35f, saturation = -20f,
                grading = createGrading(shadows = Triple(180f, 30f, 0f), highlights = Triple(40f, 30f, 0f))
            ),
            createPreset(
                name = "\u6559\u7236", category = "\u7535\u5f71", exposure = -0.5f, temp = 25f,
                grading = createGrading(shadows = Triple(30f, 40f, -10f))
            ),
            createPreset(
                name = "2049", category = "\u7535\u5f71", contrast = 40f, saturation = 10f,
                hsl = createHslState(
                    HslChannel.ORANGE to Triple(0f, 30f, 0f), HslChannel.AQUA to Triple(0f, 40f, 0f)
                ),
                grading = createGrading(shadows = Triple(190f, 30f, 0f), highlights = Triple(30f, 25f, 0f))
            )
        )

        // --- 2. Anime & Style ---
        val animeAesthetic = listOf(
            createPreset(
                name = "\u65b0\u6d77\u8bda\u98ce", category = "\u52a8\u6f2b", exposure = 0.4f, contrast = 15f, saturation = 35f, vibrance = 25f,
                hsl = createHslState(
                    HslChannel.BLUE to Triple(-5f, 40f, 10f), HslChannel.GREEN to Triple(5f, 30f, 0f)
                )
            ),
            createPreset(
                name = "\u65b0\u4e16\u7eaa (EVA Red)", category = "\u52a8\u6f2b", saturation = 20f, 
                hsl = createHslState(
                    HslChannel.RED to Triple(0f, 80f, 0f), HslChannel.ORANGE to Triple(0f, 40f, 0f)
                ), 
                grading = createGrading(shadows = Triple(350f, 40f, 0f), highlights = Triple(0f, 0f, 20f))
            ),
            createPreset(
                name = "\u8d5b\u535a\u670b\u514b (Edgerunners)", category = "\u52a8\u6f2b", vibrance = 60f,
                hsl = createHslState(
                    HslChannel.MAGENTA to Triple(0f, 50f, 0f), HslChannel.GREEN to Triple(0f, 50f, 0f)
                ),
                grading = createGrading(shadows = Triple(280f, 40f, 0f))
            ),
            createPreset(
                name = "\u5bab\u5d0e\u9a8f\u7eff", category = "\u52a8\u6f2b", exposure = 0.2f, saturation = 30f, temp = 5f, tint = -5f,
                hsl = createHslState(HslChannel.GREEN to Triple(0f, 45f, 5f))
            ),
            createPreset(
                name = "\u4e8c\u6b21\u5143", category = "\u52a8\u6f2b", exposure = 0.3f, contrast = 10f, saturation = 20f, vibrance = 50f, tint = -5f
            ),
            createPreset(
                name = "\u70ed\u8840\u6f2b", category = "\u52a8\u6f2b", contrast = 45f, saturation = 45f, temp = 10f,
                grading = createGrading(highlights = Triple(30f, 25f, 0f))
            ),
            createPreset(
                name = "\u8d5b\u535a\u52a8\u753b", category = "\u52a8\u6f2b", contrast = 20f, saturation = 55f, tint = 25f,
                hsl = createHslState(
                    HslChannel.PURPLE to Triple(0f, 50f, 0f), HslChannel.AQUA to Triple(0f, 40f, 0f)
                )
            ),
            createPreset(
                name = "\u4eac\u963f\u5c3c", category = "\u52a8\u6f2b", exposure = 0.5f, contrast = -10f,
                grading = createGrading(highlights = Triple(60f, 10f, 20f))
            ),
            createPreset(name = "\u7ea2\u8fa3\u6912", category = "\u52a8\u6f2b", contrast = 25f, saturation = 45f, vibrance = 30f, tint = 15f),
            createPreset(name = "\u84b8\u6c7d\u6ce2\u52a8\u6f2b", category = "\u52a8\u6f2b", tint = 30f, grain = 40f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.15f), PointDto(1f, 1f)))
            ),
            createPreset(name = "\u624b\u7ed8\u7ebf\u7a3f", category = "\u52a8\u6f2b", contrast = 60f, saturation = -100f, grain = 15f)
        )

        // --- 3. Analog & Texture ---
        val analogVintage = listOf(
            createPreset(name = "\u5bcc\u58eb Superia 400", category = "\u80f6\u7247", contrast = -10f, tint = 10f,
                grading = createGrading(shadows = Triple(160f, 20f, 0f))
            ),
            createPreset(name = "Ilford 3200 (B&W)", category = "\u80f6\u7247", contrast = 40f, saturation = -100f, grain = 80f),
            createPreset(name = "\u80f6\u7247\u65f6\u4ee3", category = "\u80f6\u7247", contrast = 28f, saturation = -12f, temp = 12f, vignette = -25f, grain = 55f,
                grading = createGrading(shadows = Triple(45f, 15f, 5f), highlights = Triple(60f, 10f, -5f))
            ),
            createPreset(name = "Kodak 200", category = "\u80f6\u7247", saturation = 15f, vibrance = 10f, temp = 18f, tint = 5f,
                grading = createGrading(highlights = Triple(55f, 15f, 0f))
            ),
            createPreset(name = "Fuji Pro", category = "\u80f6\u7247", contrast = 15f, saturation = 5f, temp = -8f, tint = -12f,
                hsl = createHslState(HslChannel.GREEN to Triple(0f, 25f, 10f))
            ),
            createPreset(name = "\u62cd\u7acb\u5f97", category = "\u80f6\u7247", exposure = 0.6f, contrast = -15f, saturation = -20f, temp = 15f, vignette = -35f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.15f), PointDto(1f, 0.95f)))
            ),
            createPreset(name = "\u8fc7\u671f\u8001\u7247", category = "\u80f6\u7247", exposure = -0.4f, saturation = -45f, temp = 25f, tint = 15f, grain = 65f,
                grading = createGrading(shadows = Triple(60f, 25f, 5f))
            ),
            createPreset(name = "\u5ef7\u5df4\u514b\u56fe", category = "\u80f6\u7247", exposure = -0.5f, contrast = 25f, temp = 15f, vignette = -18f,
                grading = createGrading(shadows = Triple(35f, 25f, -5f), highlights = Triple(200f, 10f, 0f))
            ),
            createPreset(name = "\u83ab\u5170\u8fea\u7070", category = "\u80f6\u7247", exposure = 0.2f, contrast = -15f, saturation = -55f, temp = -8f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, -50f, 0f), HslChannel.RED to Triple(0f, -40f, 0f))
            ),
            createPreset(name = "\u9ed1\u8393\u4e4b\u543b", category = "\u80f6\u7247", contrast = 18f, temp = -15f, tint = 25f, grain = 20f),
            createPreset(name = "LOMO \u9c9c\u8273", category = "\u80f6\u7247", contrast = 45f, saturation = 35f, vignette = -50f,
                hsl = createHslState(HslChannel.RED to Triple(0f, 20f, 0f))
            ),
            createPreset(name = "\u6b63\u7247\u8d1f\u51b2", category = "\u80f6\u7247", contrast = 55f, saturation = 20f, temp = 10f, tint = 35f,
                grading = createGrading(shadows = Triple(240f, 30f, 0f), highlights = Triple(60f, 30f, 0f))
            ),
            createPreset(name = "\u53cd\u8f6c\u7247", category = "\u80f6\u7247", exposure = -0.2f, contrast = 60f, saturation = 40f, grain = 35f),
            createPreset(name = "Portra 400", category = "\u80f6\u7247", contrast = 5f, saturation = 10f, temp = 10f, tint = 5f),
            createPreset(name = "Cinestill 800T", category = "\u80f6\u7247", temp = -15f,
                grading = createGrading(highlights = Triple(350f, 30f, 10f))
            ),
            createPreset(name = "Ektar 100", category = "\u80f6\u7247", contrast = 20f, saturation = 35f,
                hsl = createHslState(HslChannel.RED to Triple(0f, 20f, 0f), HslChannel.BLUE to Triple(0f, 20f, 0f))
            ),
            createPreset(name = "Vista 400", category = "\u80f6\u7247", tint = 15f,
                hsl = createHslState(HslChannel.GREEN to Triple(10f, 0f, 0f))
            )
        )

        // --- 4. Urban & Dynamic ---
        val urbanNoir = listOf(
            createPreset(name = "\u8857\u5934\u63a0\u5f71", category = "\u8857\u5934", contrast = 45f, saturation = -15f,
                grading = createGrading(midtones = Triple(40f, 15f, 0f))
            ),
            createPreset(name = "\u9ad8\u5bf9\u6bd4\u84dd\u8c03 (Urban Blue)", category = "\u8857\u5934",
                grading = createGrading(shadows = Triple(240f, 40f, 0f), highlights = Triple(200f, 10f, 0f))
            ),
            createPreset(name = "\u51fa\u79df\u8f66\u9ec4 (Taxi Yellow)", category = "\u8857\u5934",
                hsl = createHslState(
                    HslChannel.YELLOW to Triple(0f, 20f, 0f), HslChannel.ORANGE to Triple(0f, 20f, 0f), HslChannel.RED to Triple(0f, -80f, 0f),
                    HslChannel.GREEN to Triple(0f, -80f, 0f), HslChannel.AQUA to Triple(0f, -80f, 0f), HslChannel.BLUE to Triple(0f, -80f, 0f),
                    HslChannel.PURPLE to Triple(0f, -80f, 0f), HslChannel.MAGENTA to Triple(0f, -80f, 0f)
                )
            ),
            createPreset(name = "\u57ce\u5e02\u5ce1\u8c37", category = "\u8857\u5934", exposure = -0.3f, contrast = 35f, temp = -15f,
                grading = createGrading(shadows = Triple(220f, 25f, 0f))
            ),
            createPreset(name = "\u5e03\u5217\u677e", category = "\u8857\u5934", exposure = 0.2f, contrast = 75f, saturation = -100f, grain = 45f),
            createPreset(name = "\u7ebd\u7ea6\u51fa\u79df\u8f66", category = "\u8857\u5934", contrast = 40f, saturation = 10f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 45f, 15f))
            ),
            createPreset(name = "\u96e8\u591c\u6f2b\u6b65", category = "\u8857\u5934", saturation = 15f, temp = -25f, tint = -10f,
                grading = createGrading(highlights = Triple(200f, 25f, 0f))
            ),
            createPreset(name = "\u5149\u5f71\u4ea4\u9519", category = "\u8857\u5934", exposure = -0.4f, contrast = 65f, saturation = 5f,
                grading = createGrading(highlights = Triple(40f, 40f, 0f))
            ),
            createPreset(name = "\u5f95\u5361\u84dd\u8c03", category = "\u8857\u5934", saturation = -10f,
                grading = createGrading(shadows = Triple(220f, 50f, 0f)),
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0f), PointDto(1f, 0.85f)))
            ),
            createPreset(name = "\u9a6c\u683c\u5357", category = "\u8857\u5934", contrast = 50f, saturation = -20f, grain = 30f),
            createPreset(name = "\u4f26\u6566\u96e8\u96fe", category = "\u8857\u5934", exposure = 0.1f, saturation = -35f, temp = -10f, tint = -10f),
            createPreset(name = "\u8fc8\u963f\u5bc6\u8857\u5934", category = "\u8857\u5934", contrast = 25f, vibrance = 40f, temp = 15f)
        )

        // --- 5. Portrait & Light ---
        val portraitLight = listOf(
            createPreset(name = "\u4f4e\u8c03\u60c5\u7eea (Low Key)", category = "\u4eba\u50cf", exposure = -1.0f, contrast = 0f, saturation = 0f, temp = 0f, tint = 0f, vignette = -50f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 0f, 30f))
            ),
            createPreset(name = "\u7cd6\u6c34\u7247 (High Key)", category = "\u4eba\u50cf", exposure = 1.0f, contrast = -30f, vibrance = 30f, tint = 10f),
            createPreset(name = "\u7edd\u7edd\u5b50\u5976\u8336", category = "\u4eba\u50cf", exposure = 1.4f, contrast = 5f, vibrance = 25f, temp = 5f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, -15f, 35f), HslChannel.RED to Triple(0f, 10f, 10f))
            ),
            createPreset(name = "\u6e29\u67d4\u901a\u900f", category = "\u4eba\u50cf", exposure = 0.8f, vibrance = 35f, tint = 5f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, -20f, 25f))
            ),
            createPreset(name = "\u5976\u6cb9\u9a6c\u5361\u9f99", category = "\u4eba\u50cf", exposure = 1.2f, contrast = -12f, vibrance = 35f, tint = 12f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 25f, 25f), HslChannel.YELLOW to Triple(0f, 35f, 15f))
            ),
            createPreset(name = "\u51b7\u8c03\u9ad8\u7ea7", category = "\u4eba\u50cf", exposure = 0.4f, contrast = 12f, saturation = -15f, temp = -12f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, -15f, 15f))
            ),
            createPreset(name = "\u5143\u6c14\u5c11\u5973", category = "\u4eba\u50cf", exposure = 0.6f, contrast = -8f, saturation = 12f, temp = 8f, tint = 25f),
            createPreset(name = "\u6697\u5149\u8d28\u611f", category = "\u4eba\u50cf", exposure = -1.2f, contrast = 35f, temp = 15f, grain = 15f,
                grading = createGrading(shadows = Triple(35f, 15f, -10f))
            ),
            createPreset(name = "\u6e2f\u98ce\u590d\u53e4", category = "\u4eba\u50cf", contrast = 10f, saturation = 25f, temp = 15f, grain = 15f, vignette = -15f,
                hsl = createHslState(HslChannel.RED to Triple(0f, -10f, -5f))
            ),
            createPreset(name = "\u6696\u9633\u5348\u540e", category = "\u4eba\u50cf", exposure = 0.2f, saturation = 10f, temp = 25f,
                grading = createGrading(highlights = Triple(45f, 20f, 0f))
            ),
            createPreset(name = "\u6cd5\u5f0f\u6175\u61d2", category = "\u4eba\u50cf", exposure = 0.4f, temp = 20f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.1f), PointDto(1f, 1f)))
            ),
            createPreset(name = "ABG \u8fa3\u59b9", category = "\u4eba\u50cf", contrast = 25f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 20f, -15f))
            ),
            createPreset(name = "\u6e05\u900f\u6c27\u6c14", category = "\u4eba\u50cf", contrast = -15f, temp = -5f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, 0f, 30f))
            ),
            createPreset(name = "\u60c5\u7eea\u6697\u8c03", category = "\u4eba\u50cf", exposure = -0.8f, contrast = 0f, vignette = -50f,
                grading = createGrading(shadows = Triple(200f, 20f, 0f))
            )
        )

        // --- 6. Landscape & Atmos ---
        val landscapeAtmos = listOf(
            createPreset(name = "\u7ea2\u5916\u6444\u5f71 (Infrared)", category = "\u98ce\u666f",
                hsl = createHslState(HslChannel.GREEN to Triple(300f, -20f, 80f))
            ),
            createPreset(name = "\u706b\u661f\u5730\u8c8c (Martian)", category = "\u98ce\u666f", temp = 50f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, 0f, -50f), HslChannel.ORANGE to Triple(0f, 50f, 0f))
            ),
            createPreset(name = "\u5317\u6b27\u6781\u51b7", category = "\u98ce\u666f", exposure = -0.4f, temp = -35f, contrast = 15f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, -40f, 0f), HslChannel.YELLOW to Triple(0f, -50f, 0f)),
                grading = createGrading(shadows = Triple(220f, 35f, -10f), highlights = Triple(200f, 15f, 0f))
            ),
            createPreset(name = "\u4eac\u90fd\u7269\u8bed", category = "\u98ce\u666f", exposure = 0.8f, contrast = -25f, saturation = -20f, temp = 5f,
                hsl = createHslState(HslChannel.GREEN to Triple(20f, -40f, 15f)),
                grading = createGrading(shadows = Triple(0f, 0f, 15f))
            ),
            createPreset(name = "\u68ee\u7cfb\u5bc6\u6797", category = "\u98ce\u666f", exposure = -1.6f, contrast = 22f, saturation = -25f, temp = -12f,
                hsl = createHslState(HslChannel.GREEN to Triple(-15f, 45f, -35f), HslChannel.AQUA to Triple(0f, 30f, -20f)),
                grading = createGrading(shadows = Triple(140f, 15f, -10f))
            ),
            createPreset(name = "\u851a\u84dd\u6d77\u5cb8", category = "\u98ce\u666f", contrast = 12f, saturation = 25f, temp = -15f,
                hsl = createHslState(HslChannel.BLUE to Triple(5f, 45f, 15f), HslChannel.AQUA to Triple(0f, 35f, 0f))
            ),
            createPreset(name = "\u9ec4\u91d1\u7530\u91ce", category = "\u98ce\u666f", contrast = 18f, saturation = 15f, temp = 45f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 45f, 15f), HslChannel.GREEN to Triple(-10f, -25f, 0f))
            ),
            createPreset(name = "\u7edd\u7f8e\u971e\u5149", category = "\u98ce\u666f", saturation = 35f, temp = 35f, tint = 25f,
                grading = createGrading(highlights = Triple(35f, 55f, 5f))
            ),
            createPreset(name = "\u79cb\u610f\u6d53", category = "\u98ce\u666f", contrast = 15f, saturation = 35f, temp = 40f,
                hsl = createHslState(HslChannel.YELLOW to Triple(-10f, 45f, 0f))
            ),
            createPreset(name = "\u6df1\u6d77\u5e7d\u84dd", category = "\u98ce\u666f", saturation = 40f, temp = -20f,
                grading = createGrading(shadows = Triple(230f, 35f, 0f))
            ),
            createPreset(name = "\u56fd\u5bb6\u5730\u7406", category = "\u98ce\u666f", vibrance = 25f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 0f, 0f), HslChannel.BLUE to Triple(0f, 0f, 0f))
            ),
            createPreset(name = "\u6781\u7b80\u96ea\u666f", category = "\u98ce\u666f", exposure = 1.2f, saturation = -40f),
            createPreset(name = "\u83ab\u5948\u82b1\u56ed", category = "\u98ce\u666f", contrast = -10f, vibrance = 50f),
            createPreset(name = "\u706b\u5c71\u9ed1\u571f", category = "\u98ce\u666f", contrast = 30f, saturation = -50f,
                hsl = createHslState(HslChannel.GREEN to Triple(0f, 50f, 0f))
            ),
            createPreset(name = "\u6a31\u82b1\u5b63 (Sakura)", category = "\u98ce\u666f", exposure = 0.3f, vibrance = 25f,
                hsl = createHslState(HslChannel.MAGENTA to Triple(0f, 40f, 10f), HslChannel.RED to Triple(0f, 20f, 10f))
            ),
            createPreset(name = "\u76db\u590f\u5149\u5e74 (Vivid Summer)", category = "\u98ce\u666f", saturation = 20f, vibrance = 50f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, 20f, 0f), HslChannel.GREEN to Triple(0f, 20f, 0f))
            ),
            createPreset(name = "\u6df1\u79cb (Late Autumn)", category = "\u98ce\u666f", temp = 10f, tint = 5f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 30f, 0f), HslChannel.RED to Triple(0f, 20f, -10f))
            ),
            createPreset(name = "\u51db\u51ac\u5c06\u81f3 (Winter)", category = "\u98ce\u666f", saturation = -40f, temp = -20f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, 20f, 0f))
            )
        )

        // --- 7. Retro ---
        val retroVintage = listOf(
            createPreset(name = "VHS \u5f55\u50cf\u5e26", category = "\u590d\u53e4", contrast = -20f, saturation = 30f, tint = 20f,
                grading = createGrading(shadows = Triple(300f, 0f, 0f))
            ),
            createPreset(name = "\u5b9d\u4e3d\u6765 Faded", category = "\u590d\u53e4", tint = 15f, vignette = -40f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.1f), PointDto(1f, 1f)))
            ),
            createPreset(name = "\u6cd5\u5f0f\u6000\u65e7", category = "\u590d\u53e4", exposure = 0.3f, contrast = -15f, saturation = -10f, temp = 18f, grain = 15f,
                grading = createGrading(shadows = Triple(120f, 15f, 5f), highlights = Triple(45f, 25f, 0f)),
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.15f), PointDto(1f, 1f)))
            ),
            createPreset(name = "80\u5e74\u4ee3", category = "\u590d\u53e4", exposure = 0.5f, contrast = -25f, temp = 12f, tint = 15f, grain = 45f, vignette = -25f),
            createPreset(name = "\u5fb7\u7cfb\u5de5\u4e1a", category = "\u590d\u53e4", exposure = -0.8f, contrast = 45f, saturation = -35f, temp = -25f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, 25f, -15f)),
                grading = createGrading(shadows = Triple(220f, 20f, -10f))
            ),
            createPreset(name = "\u6469\u767b\u65f6\u4ee3", category = "\u590d\u53e4", exposure = -0.2f, contrast = 35f, saturation = -55f, temp = -10f, grain = 35f),
            createPreset(name = "\u7f8e\u5f0f\u590d\u53e4", category = "\u590d\u53e4", contrast = 35f, saturation = 15f, temp = 25f,
                grading = createGrading(midtones = Triple(40f, 20f, 0f))
            ),
            createPreset(name = "\u84b8\u6c7d\u6ce2", category = "\u590d\u53e4", saturation = -15f, tint = 45f,
                grading = createGrading(shadows = Triple(300f, 40f, 0f), highlights = Triple(180f, 30f, 0f))
            ),
            createPreset(name = "\u5343\u5e74\u866b (Y2K)", category = "\u590d\u53e4", tint = 20f,
                grading = createGrading(highlights = Triple(250f, 20f, 20f))
            ),
            createPreset(name = "\u7ef4\u591a\u5229\u4e9a", category = "\u590d\u53e4", grain = 20f,
                grading = createGrading(midtones = Triple(40f, 30f, 0f))
            ),
            createPreset(name = "\u662d\u548c\u65f6\u4ee3", category = "\u590d\u53e4", saturation = -10f, tint = -10f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.1f), PointDto(1f, 0.9f)))
            ),
            createPreset(name = "Disco 80s", category = "\u590d\u53e4", saturation = 60f, vibrance = 40f)
        )

        // --- 8. Night ---
        val cyberFaded = listOf(
            createPreset(name = "\u94f6\u7ffc\u6740\u624b (Blade Runner)", category = "\u591c\u666f",
                grading = createGrading(shadows = Triple(180f, 0f, 0f), highlights = Triple(30f, 0f, 0f)), saturation = 20f
            ),
            createPreset(name = "\u9ed1\u91d1", category = "\u591c\u666f",
                hsl = createHslState(
                    HslChannel.ORANGE to Triple(0f, 10f, 0f), HslChannel.YELLOW to Triple(0f, 10f, 0f),
                    HslChannel.RED to Triple(0f, -100f, 0f), HslChannel.GREEN to Triple(0f, -100f, 0f),
                    HslChannel.AQUA to Triple(0f, -100f, 0f), HslChannel.BLUE to Triple(0f, -100f, 0f),
                    HslChannel.PURPLE to Triple(0f, -100f, 0f), HslChannel.MAGENTA to Triple(0f, -100f, 0f)
                ),
                contrast = 30f
            ),
            createPreset(name = "\u8d5b\u535a\u4e4b\u591c", category = "\u591c\u666f", exposure = -0.3f, contrast = 25f, saturation = 45f, temp = -20f, tint = 55f,
                hsl = createHslState(
                    HslChannel.PURPLE to Triple(0f, 60f, 10f), HslChannel.BLUE to Triple(-15f, 50f, 0f), HslChannel.MAGENTA to Triple(0f, 80f, 20f)
                ),
                grading = createGrading(shadows = Triple(260f, 45f, 0f), highlights = Triple(320f, 55f, 0f))
            ),
            createPreset(name = "\u9713\u8679\u4e1c\u4eac", category = "\u591c\u666f", exposure = -0.5f, contrast = 35f, saturation = 55f,
                grading = createGrading(shadows = Triple(240f, 45f, 0f), highlights = Triple(330f, 65f, 20f))
            ),
            createPreset(name = "\u5348\u591c\u5e7b\u5f71", category = "\u591c\u666f", exposure = -1.2f, contrast = 45f, temp = -35f, tint = 15f,
                grading = createGrading(shadows = Triple(280f, 35f, -15f))
            ),
            createPreset(name = "\u6781\u5149\u7684\u8bf1\u60d1", category = "\u591c\u666f", saturation = 45f, temp = -25f, tint = -45f,
                grading = createGrading(shadows = Triple(160f, 55f, 0f))
            ),
            createPreset(name = "\u91cd\u91d1\u5c5e", category = "\u591c\u666f", exposure = -0.8f, contrast = 65f, saturation = -85f, temp = -15f, grain = 25f),
            createPreset(name = "\u8fc8\u963f\u5bc6\u98ce\u4e91", category = "\u591c\u666f", contrast = 25f, saturation = 35f, tint = 45f,
                grading = createGrading(shadows = Triple(300f, 40f, 0f), highlights = Triple(180f, 45f, 0f))
            ),
            createPreset(name = "\u9ed1\u91d1\u57ce\u5e02", category = "\u591c\u666f", exposure = -0.5f, contrast = 55f, saturation = -90f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 100f, 0f), HslChannel.ORANGE to Triple(0f, 100f, 0f))
            ),
            createPreset(name = "\u84b8\u6c7d\u6ce2 (Vapor)", category = "\u591c\u666f", tint = 20f,
                grading = createGrading(shadows = Triple(300f, 30f, 0f), highlights = Triple(190f, 30f, 0f))
            ),
            createPreset(name = "\u6697\u9ed1\u54e5\u7279", category = "\u591c\u666f", exposure = -1.0f, saturation = -30f,
                hsl = createHslState(HslChannel.RED to Triple(0f, 50f, 0f))
            ),
            createPreset(name = "\u6d41\u91d1\u5c81\u6708", category = "\u591c\u666f", contrast = 50f, saturation = -100f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 100f, 0f), HslChannel.YELLOW to Triple(0f, 100f, 0f))
            ),
            createPreset(name = "\u6781\u9053\u4e4b\u591c", category = "\u591c\u666f",
                grading = createGrading(shadows = Triple(130f, 30f, 0f), highlights = Triple(0f, 30f, 0f))
            )
        )

        // --- 9. Art & Monochrome ---
        val monoZen = listOf(
            createPreset(name = "\u6ce2\u666e\u827a\u672f", category = "\u827a\u672f", contrast = 50f, saturation = 100f),
            createPreset(name = "\u7d20\u63cf\u98ce\u683c", category = "\u827a\u672f", contrast = 80f, saturation = -100f),
            createPreset(name = "\u8d28\u611f\u589e\u5f3a", category = "\u827a\u672f", exposure = 0.4f, contrast = 18f, vibrance = 15f, grain = 5f),
            createPreset(name = "\u6ce2\u666e\u5e7b\u5f71", category = "\u827a\u672f", contrast = 45f, saturation = 85f,
                hsl = createHslState(HslChannel.YELLOW to Triple(30f, 45f, 0f), HslChannel.BLUE to Triple(-25f, 55f, 0f))
            ),
            createPreset(name = "\u6697\u8c03\u6cb9\u753b", category = "\u827a\u672f", exposure = -1.8f, contrast = 35f, saturation = 25f, temp = 12f, vignette = -45f,
                hsl = createHslState(HslChannel.YELLOW to Triple(-5f, 35f, -20f)),
                grading = createGrading(shadows = Triple(45f, 25f, -15f))
            ),
            createPreset(name = "\u6781\u7b80\u767d\u5899", category = "\u827a\u672f", exposure = 1.8f, contrast = 12f, saturation = -45f,
                hsl = createHslState(HslChannel.BLUE to Triple(0f, -80f, 50f))
            ),
            createPreset(name = "\u5348\u540e\u70c8\u65e5", category = "\u827a\u672f", exposure = 0.2f, contrast = 45f, saturation = 15f, temp = 8f,
                grading = createGrading(highlights = Triple(50f, 25f, 10f))
            ),
            createPreset(name = "\u7cd6\u679c\u4e50\u56ed", category = "\u827a\u672f", contrast = 15f, saturation = 60f, vibrance = 40f,
                grading = createGrading(shadows = Triple(320f, 20f, 0f), highlights = Triple(55f, 30f, 0f))
            ),
            createPreset(name = "\u7ea2\u5916\u6444\u5f71", category = "\u827a\u672f", temp = 25f, tint = 85f,
                hsl = createHslState(HslChannel.GREEN to Triple(0f, -100f, 50f), HslChannel.RED to Triple(0f, 50f, 25f))
            ),
            createPreset(name = "\u5b89\u8fea\u6c83\u970d\u5c14", category = "\u827a\u672f", contrast = 20f, saturation = 100f),
            createPreset(name = "\u68b5\u9ad8\u661f\u7a7a", category = "\u827a\u672f",
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 50f, 20f), HslChannel.BLUE to Triple(0f, 50f, -10f))
            ),
            createPreset(name = "\u4f4e\u591a\u8fb9\u5f62", category = "\u827a\u672f", contrast = 50f, saturation = 30f),
            createPreset(name = "\u7ea2\u5916\u5e7b\u5883", category = "\u827a\u672f",
                hsl = createHslState(HslChannel.GREEN to Triple(180f, 0f, 50f))
            ),
            createPreset(name = "\u4e1d\u7ef8\u67d4\u5149", category = "\u9ed1\u767d", contrast = -30f, saturation = -100f),
            createPreset(name = "\u9ad8\u53cd\u5dee\u9ed1\u767d", category = "\u9ed1\u767d", exposure = 0.3f, contrast = 85f, saturation = -100f, grain = 25f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0f), PointDto(0.15f, 0f), PointDto(0.85f, 1f), PointDto(1f, 1f)))
            ),
            createPreset(name = "\u8d6b\u672c\u9ed1\u767d", category = "\u9ed1\u767d", exposure = 0.5f, contrast = 55f, saturation = -100f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0f), PointDto(0.25f, 0.1f), PointDto(0.75f, 0.9f), PointDto(1f, 1f)))
            ),
            createPreset(name = "\u67d4\u5149\u9ed1\u767d", category = "\u9ed1\u767d", exposure = 0.8f, contrast = -15f, saturation = -100f,
                grading = createGrading(shadows = Triple(0f, 0f, 15f))
            ),
            createPreset(name = "\u62a5\u7eb8\u8d28\u611f", category = "\u9ed1\u767d", contrast = 35f, saturation = -100f, grain = 85f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0.2f), PointDto(1f, 0.8f)))
            ),
            createPreset(name = "\u68ee\u5c71\u5927\u9053", category = "\u9ed1\u767d", contrast = 100f, saturation = -100f, grain = 100f),
            createPreset(name = "\u5b89\u585e\u5c14\u4e9a\u5f53\u65af", category = "\u9ed1\u767d", contrast = 20f, saturation = -100f,
                grading = createGrading(midtones = Triple(0f, 0f, 10f))
            ),
            createPreset(name = "\u9ed1\u8272\u7535\u5f71 (Noir)", category = "\u9ed1\u767d", exposure = -0.5f, saturation = -100f, vignette = -60f),
            createPreset(name = "\u7ea2\u5916\u9ed1\u767d", category = "\u9ed1\u767d", saturation = -100f,
                hsl = createHslState(
                    HslChannel.BLUE to Triple(0f, 0f, -100f), HslChannel.GREEN to Triple(0f, 0f, 100f)
                )
            )
        )

        // --- 10. Foodie & Joy ---
        val foodieJoy = listOf(
            createPreset("\u62ff\u94c1\u65f6\u5149", "\u7f8e\u98df", temp = 20f, tint = 10f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 15f, 0f))
            ),
            createPreset("\u6d77\u9c9c\u5927\u9910", "\u7f8e\u98df", temp = -5f,
                hsl = createHslState(HslChannel.RED to Triple(0f, 30f, 0f), HslChannel.ORANGE to Triple(0f, 30f, 0f))
            ),
            createPreset("\u6df1\u591c\u98df\u5802", "\u7f8e\u98df", exposure = -0.5f, contrast = 22f, temp = 25f, tint = -12f,
                hsl = createHslState(
                    HslChannel.ORANGE to Triple(-5f, 45f, 15f), HslChannel.YELLOW to Triple(0f, 35f, 10f), HslChannel.GREEN to Triple(0f, -50f, -20f)
                ),
                grading = createGrading(shadows = Triple(45f, 15f, -5f))
            ),
            createPreset("\u9999\u6d53\u5496\u5561", "\u7f8e\u98df", exposure = -0.2f, contrast = 12f, temp = 35f,
                grading = createGrading(shadows = Triple(35f, 35f, -10f))
            ),
            createPreset("\u901a\u900f\u9c9c\u6d3b", "\u7f8e\u98df", exposure = 1.0f, contrast = 8f, vibrance = 45f,
                hsl = createHslState(HslChannel.RED to Triple(0f, 25f, 15f), HslChannel.GREEN to Triple(5f, 35f, 0f))
            ),
            createPreset("\u751c\u70b9\u65f6\u5149", "\u7f8e\u98df", exposure = 0.5f, saturation = 25f, temp = 15f, tint = 5f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 30f, 0f))
            ),
            createPreset("\u7c73\u5176\u6797", "\u7f8e\u98df", contrast = 15f, vibrance = 10f, grain = 5f),
            createPreset("\u65e5\u5f0f\u4fbf\u5f53", "\u7f8e\u98df", exposure = 0.3f, contrast = -10f, temp = 15f),
            createPreset("\u6e05\u51c9\u51b7\u996e", "\u7f8e\u98df", temp = -10f,
                grading = createGrading(highlights = Triple(200f, 20f, 10f))
            ),
            createPreset("\u6697\u8c03\u79c1\u53a8", "\u7f8e\u98df", exposure = -0.2f, vignette = -40f)
        )

        // --- 11. Games & Works ---
        val gameMemory = listOf(
            createPreset("\u8352\u91ce\u5927\u9556\u5ba2 (Western)", "\u6e38\u620f", contrast = 25f, temp = 35f, tint = 10f,
                hsl = createHslState(HslChannel.ORANGE to Triple(0f, 40f, 0f), HslChannel.BLUE to Triple(0f, 0f, -30f))
            ),
            createPreset("\u5bf9\u9a6c\u5c9b (Samurai)", "\u6e38\u620f", contrast = 60f, saturation = -100f, grain = 100f,
                curves = CurvesDto(lumaPoints = listOf(PointDto(0f, 0f), PointDto(0.2f, 0.1f), PointDto(0.8f, 0.9f), PointDto(1f, 1f)))
            ),
            createPreset("\u827e\u5c14\u767b (Elden)", "\u6e38\u620f", saturation = 10f,
                hsl = createHslState(HslChannel.YELLOW to Triple(0f, 40f, 0f)),
                grading = createGrading(shadows = Triple(160f, 30f, -10f), highlights = Triple(40f, 30f, 0f))
            ),
            createPreset("\u6700\u540e\u751f\u8fd8\u8005 (Overgrown)", "\u6e38\u620f", vibrance = 20f,
                hsl = createHslState(HslChannel.GREEN to Triple(0f, 30f, -10f)),
                grading = createGrading(shadows = Triple(30f, 30f, 0f))
            )
        )

        // Publish all system presets in one update
        _systemPresets.value = cinemaRemastered + animeAesthetic + analogVintage + urbanNoir + portraitLight + landscapeAtmos + retroVintage + cyberFaded + monoZen + foodieJoy + gameMemory
    }

    /**
     * Builds a color grading from (hue, saturation, luminance) triples per tonal range.
     */
    private fun createGrading(
        shadows: Triple<Float, Float, Float> = Triple(0f, 0f, 0f),
        midtones: Triple<Float, Float, Float> = Triple(0f, 0f, 0f),
        highlights: Triple<Float, Float, Float> = Triple(0f, 0f, 0f),
        balance: Float = 0f
    ) = ColorGradingDto(
        shadows = GradingWheelDto(shadows.first, shadows.second, shadows.third),
        midtones = GradingWheelDto(midtones.first, midtones.second, midtones.third),
        highlights = GradingWheelDto(highlights.first, highlights.second, highlights.third),
        balance = balance
    )

    // HSL state keyed by channel ordinal; channels without a change stay neutral.
    private fun createHslState(vararg changes: Pair<HslChannel, Triple<Float, Float, Float>>): HslDto {
        // Every HslChannel entry gets a key equal to its ordinal, so the map always has one entry
        // per channel. A listed channel gets its three values passed in order to HslChannelDto,
        // and any other channel gets a default HslChannelDto. If a channel appears twice, find
        // takes the first pair. For example, createHslState(HslChannel.GREEN to Triple(0f, 50f,
        // 0f)) fills GREEN's ordinal with (0, 50, 0) and gives every other channel the default.
        return HslDto(HslChannel.entries.associate { channel ->
            channel.ordinal to (changes.find { it.first == channel }?.let { (_, vals) ->
                HslChannelDto(vals.first, vals.second, vals.third)
            } ?: HslChannelDto())
        })
    }

    /**
     * Builds a built-in preset where every adjustment defaults to zero or an empty dto, so a call
     * only lists what it changes; the calls in loadSystemPresets pass their own category. The id
     * is "sys_" plus the name's String.hashCode, so it stays the same across runs, and equal names
     * give equal ids. For "2049" the hash works out as ((50·31+48)·31+52)·31+57 = 1537347, giving
     * "sys_1537347". The value 1 is passed by position as the fourth UserPreset argument. ColorDto
     * receives temp, tint, vibrance and saturation in that order, which differs from the parameter
     * order here.
     */
    private fun createPreset(
        name: String,
        category: String = "System",
        exposure: Float = 0f,
        contrast: Float = 0f,
        saturation: Float = 0f,
        vibrance: Float = 0f,
        temp: Float = 0f,
        tint: Float = 0f,
        grain: Float = 0f,
        vignette: Float = 0f,
        hsl: HslDto = HslDto(),
        grading: ColorGradingDto = ColorGradingDto(),
        curves: CurvesDto = CurvesDto()
    ) = UserPreset(
        id = "sys_${name.hashCode()}",
        name = name,
        category = category,
        1,
        params = GlobalParamsDto(
            lightness = LightnessDto(exposure, contrast),
            color = ColorDto(temp, tint, vibrance, saturation),
            vignette = VignetteDto(vignette),
            grain = GrainDto(grain),
            hsl = hsl,
            colorGrading = grading,
            curves = curves
        )
    )
}
