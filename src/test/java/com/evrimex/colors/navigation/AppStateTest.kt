/*
 * Drives AppState against a local VendorServer and checks three things: what its start-up writes
 * to the basic data store, what it logs when its requests are refused, and where
 * navigateToImageAigcRoute sends the nav controller. Each test calls start, which points the
 * service client at the server, fixes the secure ANDROID_ID, clears both data stores, builds a
 * three-destination graph and calls onRemembered. tearDown undoes this through onForgotten, stops
 * the server and clears the property. AppState finishes its work on other threads, so assertions
 * wait through awaitStore and awaitUntil, each capped at ten seconds.
 */
package com.evrimex.colors.navigation

import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.evrimex.colors.ui.home.navigation.HomeRoute
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.constants.Market
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import com.renrevik.imageaigc.ImageAigcRoutes
import com.renrevik.imageaigc.hasTrial
import com.renrevik.imageaigc.imageAigcTrialDataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import vendor.VendorServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    private val context = RuntimeEnvironment.getApplication()
    private var server: VendorServer? = null
    private var appState: AppState? = null

    private fun start(server: VendorServer): AppState {
        this.server = server.start()
        System.setProperty(SERVICE_URL_PROPERTY, server.url)
        // The first test grants VIP to "device-1" and expects it stored, so the start-up queries
        // identify the device by this value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Both stores are cleared, so each test starts with no flags, VIP or trial use kept from
        // an earlier test.
        runBlocking {
            context.getBasicDataStore().edit { it.clear() }
            context.imageAigcTrialDataStore.edit { it.clear() }
        }
        // A bare NavHostController with a ComposeNavigator navigates without composing anything.
        // Its graph holds only the destinations these tests can reach.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = HomeRoute) {
                composable<HomeRoute> {}
                composable<ImageAigcRoutes.Anime> {}
                composable<BasicRoutes.Payment> {}
            }
        }
        return AppState(context, navController).also {
            appState = it
            it.onRemembered()
        }
    }

    private fun awaitStore(condition: (Preferences) -> Boolean): Preferences = runBlocking {
        // first(condition) suspends until a stored snapshot satisfies condition and returns that
        // snapshot; withTimeout turns a condition that is never met into a
        // TimeoutCancellationException after 10 s.
        withTimeout(10_000) { context.getBasicDataStore().data.first(condition) }
    }

    private fun awaitUntil(condition: () -> Boolean) = runBlocking {
        // Polls every 20 ms of real time, because the condition reads state that other threads
        // update.
        withTimeout(10_000) { while (!condition()) delay(20) }
    }

    @After
    fun tearDown() {
        // The fields are nullable, so a test that failed before start leaves nothing to stop.
        appState?.onForgotten()
        server?.stop()
        System.clearProperty(SERVICE_URL_PROPERTY)
    }

    @Test
    fun startUpStoresControlFlagsVipAndReportsTheDownloadOnce() {
        val server = VendorServer().apply {
            advertise = true
            trial = true
            spare = false
            setVip("device-1", LocalDate.now().plusDays(30))
        }
        val appState = start(server)

        val stored = awaitStore {
            // Each part of the condition waits for a different stored result, so the assertions
            // below do not race the remaining replies.
            it[PreferencesKeys.FIRST_LAUNCH] == false && it[PreferencesKeys.SPARE] != null &&
                it[PreferencesKeys.VIP] != null
        }
        assertEquals(true, stored[PreferencesKeys.ADVERTISE])
        // The server's payment flag is left at its default, which this assertion expects to be
        // true.
        assertEquals(true, stored[PreferencesKeys.PAYMENT])
        assertEquals(true, stored[PreferencesKeys.TRIAL])
        assertEquals(false, stored[PreferencesKeys.SPARE])
        assertEquals(true, stored[PreferencesKeys.VIP])
        // Exactly one download report, tagged with the market the app reports, shows the report is
        // sent once at start-up.
        assertEquals(listOf(Market.OPPO), server.downloads.map { it.market })

        // The status follows the store on another thread, one stored change after another, and the
        // VIP reply may be stored before the control reply (vip = true, trial = false for a while):
        // wait until it shows what is stored now.
        awaitUntil {
            appState.controlStatus == AppControlStatus(
                payment = stored[PreferencesKeys.PAYMENT]!!,
                vip = stored[PreferencesKeys.VIP]!!,
                trial = stored[PreferencesKeys.TRIAL]!!
            )
        }
        // With payment, vip and trial all stored as true, the status must end up as all three
        // true.
        assertEquals(AppControlStatus(payment = true, vip = true, trial = true), appState.controlStatus)
    }

    @Test
    fun refusedRepliesAreLoggedWithTheBackEndsMessageAndNothingIsStored() {
        // This back end serves another app only, so every start-up request is refused.
        start(VendorServer(packageNames = setOf("com.example.other")))

        // The expected line is the back end's refusal text followed by this app's package name.
        // Three such lines mean all three start-up requests were refused and logged.
        val expected = "未知应用: ${context.packageName}"
        awaitUntil { ShadowLog.getLogsForTag("AppState").count { it.msg == expected } == 3 }
        // A condition of { true } returns the current snapshot at once.
        val stored = awaitStore { true }
        assertNull(stored[PreferencesKeys.FIRST_LAUNCH])
        assertNull(stored[PreferencesKeys.PAYMENT])
        assertNull(stored[PreferencesKeys.VIP])
        // No download report reached the server either.
        assertTrue(server!!.downloads.isEmpty())
    }

    @Test
    fun aiRouteOpensOnceOnItsTrialThenPaymentUntilAVipSignsIn() {
        val server = VendorServer().apply {
            payment = true
            trial = true
            setVip("vip-user", LocalDate.now().plusDays(1))
        }
        val appState = start(server)
        val navController = appState.navController()
        // Navigating before the control reply has marked the trial available would take the
        // payment branch.
        awaitUntil { appState.controlStatus.trial }

        appState.navigateToImageAigcRoute(ImageAigcRoutes.Anime)
        // With the trial available, the route opens directly.
        assertTrue(navController.currentDestination!!.hasRoute<ImageAigcRoutes.Anime>())

        // Opening the route uses up its trial, and this is recorded asynchronously, so the second
        // attempt waits for it.
        awaitUntil { !appState.imageAigcStatus.hasTrial(ImageAigcRoutes.Anime) }
        appState.navigateToImageAigcRoute(ImageAigcRoutes.Anime)
        // Without a trial left and without VIP, the same call lands on the payment route.
        assertTrue(navController.currentDestination!!.hasRoute<BasicRoutes.Payment>())

        // Signing in changes the identifier, and the VIP query for it opens the route again.
        runBlocking { context.getBasicDataStore().edit { it[PreferencesKeys.UNIQUELY] = "vip-user" } }
        awaitUntil { appState.controlStatus.vip }
        appState.navigateToImageAigcRoute(ImageAigcRoutes.Anime)
        // With VIP, the route opens again although no trial is left.
        assertTrue(navController.currentDestination!!.hasRoute<ImageAigcRoutes.Anime>())
    }
}
