/*
 * Holds the navigation controller and app-wide control state, and ties background work to
 * composition through RememberObserver. On onRemembered it opens an IO coroutine scope and starts
 * jobs that report a first launch, fetch control flags and VIP status into the basic datastore,
 * and mirror stored preferences into controlStatus and imageAigcStatus. Forgetting or abandoning
 * the object cancels that scope. The navigation helpers wrap NavHostController, and
 * navigateToImageAigcRoute reads the mirrored status to pick either the requested route or the
 * payment screen.
 */
package com.evrimex.colors.navigation

import android.content.Context
import androidx.compose.runtime.RememberObserver
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import com.evrimex.colors.BuildConfig
import com.evrimex.colors.ui.home.navigation.HomeRoute
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import com.renrevik.basic.datasource.uniquelyFlow
import com.renrevik.basic.service.AppService
import com.renrevik.basic.service.StatisticsService
import com.renrevik.basic.service.UserService
import com.renrevik.basic.service.client.serviceMessage
import com.renrevik.basic.tools.getVersionCode
import com.renrevik.imageaigc.ImageAigcRoutes
import com.renrevik.imageaigc.imageAigcTrialDataStore
import com.renrevik.imageaigc.hasTrial
import com.renrevik.imageaigc.imageAigcTrialStatusDefault
import com.renrevik.imageaigc.updateFromPreferences
import com.renrevik.logger.RenrevikLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AppState(
    internal val context: Context,
    private val navController: NavHostController,
) : RememberObserver {
    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; while it is null, no jobs
     * run and the trial launch in navigateToImageAigcRoute is skipped.
     */
    private var rememberScope: CoroutineScope? = null

    internal val logger = RenrevikLogger.logger {}

    /**
     * Replaced as a whole by the datastore collector, so it holds the defaults until the first
     * preferences emission arrives.
     */
    internal var controlStatus = AppControlStatus()

    internal val imageAigcStatus = imageAigcTrialStatusDefault()

    fun navController(): NavHostController {
        return navController
    }

    /**
     * Cancelling and clearing the scope lets a later onRemembered build a fresh one instead of
     * returning early.
     */
    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // This guard stops repeated onRemembered calls from starting duplicate collectors.
        if (rememberScope == null) {
            rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        } else {
            return
        }

        rememberScope?.launch {
            // A missing FIRST_LAUNCH key counts as true, and the filter lets only true values
            // through to the download report. The flag is cleared only after a successful report.
            // An exception ends this flow, so a retry waits until a new scope is created.
            context.getBasicDataStore().data
                .map { preferences ->
                    preferences[PreferencesKeys.FIRST_LAUNCH] ?: true
                }
                .distinctUntilChanged()
                .filter { firstLaunched ->
                    firstLaunched
                }.map {
                    StatisticsService.download(
                        packageName = context.packageName,
                        market = BuildConfig.MARKET
                    ).success
                }
                .catch {
                    logger.error { it.serviceMessage }
                }
                .filter { result ->
                    result
                }
                .collectLatest {
                    context.getBasicDataStore().edit { preferences ->
                        preferences[PreferencesKeys.FIRST_LAUNCH] = false
                    }
                }
        }

        rememberScope?.launch {
            // This is a one-shot fetch. Its four flags are written to the basic datastore, and the
            // collector below reads the payment and trial flags back from there.
            flow {
                val result = AppService.appControl(
                    packageName = context.packageName,
                    market = BuildConfig.MARKET,
                    version = context.getVersionCode()
                )

                emit(result)
            }.catch {
                logger.error { it.serviceMessage }
            }.collectLatest { reply ->
                context.getBasicDataStore().edit { preferences ->
                    preferences[PreferencesKeys.ADVERTISE] = reply.advertise
                    preferences[PreferencesKeys.PAYMENT] = reply.payment
                    preferences[PreferencesKeys.TRIAL] = reply.trial
                    preferences[PreferencesKeys.SPARE] = reply.spare
                }
            }
        }

        rememberScope?.launch {
            // Each identifier emitted by uniquelyFlow triggers a VIP lookup, and collectLatest
            // stores only the latest reply. Any exception ends the whole chain.
            context.uniquelyFlow().map { identifier ->
                UserService.vip(
                    packageName = context.packageName,
                    identifier = identifier,
                )
            }.catch {
                logger.error { it.serviceMessage }
            }.collectLatest { reply ->
                context.getBasicDataStore().edit { preferences ->
                    preferences[PreferencesKeys.VIP] = reply.isVip
                }
            }
        }

        rememberScope?.launch {
            // With no stored keys the status is payment=true, vip=false, trial=false, so until the
            // server replies the user is treated as needing payment.
            context.getBasicDataStore().data
                .map { preferences ->
                    AppControlStatus(
                        payment = preferences[PreferencesKeys.PAYMENT] ?: true,
                        vip = preferences[PreferencesKeys.VIP] ?: false,
                        trial = preferences[PreferencesKeys.TRIAL] ?: false
                    )
                }.distinctUntilChanged()
                .collectLatest { status ->
                    controlStatus = status
                }
        }

        rememberScope?.launch {
            // Keeps imageAigcStatus in step with the trial datastore, which hasTrial consults.
            context.imageAigcTrialDataStore.data.collectLatest { preferences ->
                imageAigcStatus.updateFromPreferences(preferences = preferences)
            }
        }
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * The pop leaves HomeRoute on top if it is on the stack. The navigate then replaces it, with
     * popUpTo inclusive and launchSingleTop keeping a single copy.
     */
    fun popUpToHome() {
        navController.popBackStack(route = HomeRoute, inclusive = false)
        navController.navigate(route = HomeRoute) {
            popUpTo(HomeRoute) {
                inclusive = true
            }
            launchSingleTop = true
        }
    }

    fun <T : Any> navigate(route: T) {
        navController.navigate(route)
    }

    // for image aigc
    fun <T : ImageAigcRoutes> navigateToImageAigcRoute(imageAigcRoute: T) {
        // Example: payment=true, vip=false, trial=false sends the user to Payment. The route opens
        // directly when payment is off or the user is VIP, or when trial is on and hasTrial allows
        // this route.
        if (controlStatus.payment && !controlStatus.vip) {
            if (controlStatus.trial && imageAigcStatus.hasTrial(imageAigcRoute)) {
                navController.navigate(imageAigcRoute)
                // Recording the trial runs in rememberScope, so it does not happen if the scope is
                // null.
                rememberScope?.launch {
                    imageAigcRoute.trialed(context)
                }
            } else {
                navController.navigate(BasicRoutes.Payment)
            }
        } else {
            navController.navigate(imageAigcRoute)
        }
    }
}
