/*
 * Checks that using the Anime trial is written to imageAigcTrialDataStore. A status refreshed from
 * the store must then report the trial as used for Anime only.
 */
package com.renrevik.imageaigc

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrialStatusTest {

    @Test
    fun trialIsUsedOncePerRouteAndPersists() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The store is cleared first so that every route starts with its trial.
        context.imageAigcTrialDataStore.edit { it.clear() }
        val status = imageAigcTrialStatusDefault()
        // The status is refreshed by passing it a snapshot of the store, and it is refreshed again
        // after trialed before the second check.
        status.updateFromPreferences(context.imageAigcTrialDataStore.data.first())
        assertTrue(status.hasTrial(ImageAigcRoutes.Anime))

        ImageAigcRoutes.Anime.trialed(context)
        status.updateFromPreferences(context.imageAigcTrialDataStore.data.first())
        assertFalse(status.hasTrial(ImageAigcRoutes.Anime))
        assertTrue(status.hasTrial(ImageAigcRoutes.DeOldify))
    }
}
