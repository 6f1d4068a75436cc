/*
 * Feeds remote filter assets into the filter categories held by a FilterSource. collectSettings
 * suspends while passing every data store emission to a SettingsCollector. loadImageFilters lists
 * the assets once and replaces engine.categories in a single assignment. Each category except the
 * built-in one gets presets for assets whose parent folder equals the category name, placed ahead
 * of its existing filters.
 */
package com.evrimex.colors.oppo.engine

object ImageFilterLoader {

    suspend fun collectSettings(engine: FilterSource) =
        engine.application.dataStore.data.collect(SettingsCollector(engine))

    suspend fun loadImageFilters(engine: FilterSource) {
        val detail = engine.categories
        // A failed listing becomes an empty list, so an error and an empty folder both leave the
        // categories untouched.
        val detailState = engine.remoteAssets.listAssets("image-filters/filters").getOrNull()
        ?: emptyList()

        if (detailState.isEmpty()) {
            return
        }

        detail.value =
            detail.value.map { category ->
                val categoryName = category.name
                val previewPath = category.name
                val originalFilters = category.filters

                // The built-in category keeps its bundled filters
                if (categoryName == "原生色彩") {
                    return@map category
                }

                val matched =
                    detailState.filter { asset ->
                        val segments = asset.name.split("/")
                        // For an asset named image-filters/filters/Film/warm.png the folder is
                        // Film; a name without a slash gets an empty folder.
                        val folder = if (segments.size >= 2) segments[segments.size - 2] else ""

                        folder == previewPath
                    }

                val created =
                    matched.map { asset ->
                        val key = asset.name.let { name -> name.substringAfterLast("/", name) }

                        FilterPreset(
                            name = key.substringBeforeLast("."),
                            asset = asset,
                            category = previewPath,
                        )
                    }

                if (created.isEmpty()) {
                    return@map category
                }

                val existingNames =
                    originalFilters
                        .map { it.name }
                        .toSet()
                // A remote preset whose name matches an existing filter is dropped, so the
                // existing one is kept; duplicates among remote presets stay.
                val deduped =
                    created.filterNot { it.name in existingNames }

                FilterCategory(
                    previewPath,
                    deduped + originalFilters,
                )
            }
    }
}
