package com.evrimex.colors.oppo.engine

import android.content.Context

class ThresholdLoader(context: Context) {
    /**
     * The store is fetched from the context once, at construction.
     */
    val store: PreferenceStore = context.preferenceStore

    suspend fun saveSelection(name: String) {
        // Names starting with the original-image label are not stored.
        if (!hasPrefix(name, "\u539f\u56fe", false)) {
            val lutCacheTask = LutCacheTask(name, null, 1)
            updateStore(this.store, lutCacheTask)
        }
    }
}
