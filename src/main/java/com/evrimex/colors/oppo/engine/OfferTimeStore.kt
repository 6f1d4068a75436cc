/*
 * Keeps an offer's end time in the preferences DataStore and exposes a flow telling whether that
 * time is still in the future.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.datastore.preferences.core.Preferences

class OfferTimeStore(val context: Context) {

    val offerEndTimeKey = Preferences.Key<Long>("offer_end_time_millis")

    val offerActive = DataStoreProvider.get(context).data
        .map { prefs ->
            val endTimeMillis = prefs[offerEndTimeKey] ?: 0L
            endTimeMillis > System.currentTimeMillis()
        }

    suspend fun saveOfferEndTime(endTimeMillis: Long) {
        DataStoreProvider.get(context).edit { prefs ->
            prefs[offerEndTimeKey] = endTimeMillis
        }
    }
}
