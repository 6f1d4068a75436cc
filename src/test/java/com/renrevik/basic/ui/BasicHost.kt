/*
 * Base class for the basic module's screen tests. Before each test it starts a VendorServer,
 * points SERVICE_URL_PROPERTY at it, fixes ANDROID_ID and empties the basic DataStore. launch then
 * composes basicGraph together with a plain "home" page. Tests act through robot and check results
 * through nav, the server's collections and stored. Values seeded with store must be written
 * before launch, and nothing may touch the lateinit nav or robot until launch has run.
 */
package com.renrevik.basic.ui

import android.provider.Settings
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrimex.colors.R
import com.evrimex.colors.testing.ComposeRobot
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.basicGraph
import com.renrevik.basic.constants.Market
import com.renrevik.basic.datasource.getBasicDataStore
import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import com.renrevik.basic.ui.payment.state.LocalPaymentSdk
import com.renrevik.stubs.payment.StubPaymentSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import vendor.VendorServer

/**
 * Hosts basicGraph as NavGraph does (a plain "home" page stands in for Home) against the vendor
 * stand-in, with an empty basic store, a known device identifier and the payment SDK stand-in.
 */
abstract class BasicHost {
    val context = RuntimeEnvironment.getApplication()
    lateinit var server: VendorServer
    lateinit var nav: NavHostController
    lateinit var robot: ComposeRobot
    val paymentSdk = StubPaymentSdk()

    @Before
    fun startServer() {
        // A new server for each test, so users, orders and feedback never carry over from one test
        // to the next.
        server = VendorServer().start()
        System.setProperty(SERVICE_URL_PROPERTY, server.url)
        // A fixed device identifier lets tests compare what the screens send or store against
        // DEVICE.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // The emptied store means each test begins signed out and without stored consent, unless
        // it calls store before launch.
        runBlocking { context.getBasicDataStore().edit { it.clear() } }
    }

    @After
    fun stopServer() {
        server.stop()
        // The property is cleared so that no later test reaches a stopped server through an old
        // address.
        System.clearProperty(SERVICE_URL_PROPERTY)
    }

    /** Opens the graph at Home, then [route] on top of it (Splash is opened as the start). */
    fun launch(route: BasicRoutes? = null) {
        // nav is assigned inside the composition, and the code below uses it as soon as
        // ComposeRobot.launch returns.
        robot = ComposeRobot.launch {
            nav = rememberNavController()
            // One builder feeds both NavHost branches, so the two branches differ only in their
            // start destination.
            val graph: NavGraphBuilder.() -> Unit = {
                basicGraph(
                    icLauncherRes = R.drawable.ic_launcher,
                    appNameRes = R.string.app_name,
                    companyNameRes = R.string.company_name,
                    versionName = "1.0.0",
                    wechatAppId = "",
                    market = Market.HUAWEI,
                    navigateUp = { nav.navigateUp() },
                    popUpSplashToHome = {
                        nav.navigate(HOME) {
                            // Popping Splash inclusively leaves home at the bottom of the stack,
                            // so back from home never returns to the splash; launchSingleTop keeps
                            // a single home entry.
                            popUpTo(BasicRoutes.Splash) { inclusive = true }
                            launchSingleTop = true
                        }
                    },
                    popUpToHome = {
                        nav.popBackStack(route = HOME, inclusive = false)
                        nav.navigate(HOME) {
                            // Together with the pop above, this leaves one fresh home entry on
                            // top. For example, a stack of home, Mine, DeleteAccount ends as just
                            // home.
                            popUpTo(HOME) { inclusive = true }
                            launchSingleTop = true
                        }
                    },
                    navigateToRoute = { nav.navigate(it) },
                )
                composable(HOME) { Text("Home") }
            }
            CompositionLocalProvider(LocalPaymentSdk provides paymentSdk) {
                // Splash has to be the real start destination so that popUpSplashToHome has it to
                // pop. Every other route is pushed over home, so navigateUp and popUpToHome land
                // on home.
                if (route == BasicRoutes.Splash) {
                    NavHost(nav, startDestination = BasicRoutes.Splash, builder = graph)
                } else {
                    NavHost(nav, startDestination = HOME, builder = graph)
                }
            }
        }
        if (route != null && route != BasicRoutes.Splash) {
            nav.navigate(route)
            // The fixed idle lets the navigation settle before the test touches the new screen.
            robot.idle(800)
        }
    }

    /**
     * HOME is a string route, so it is compared as text; typed BasicRoutes are checked through at
     * instead.
     */
    fun atHome() = nav.currentDestination?.route == HOME

    /**
     * Returns false both when the route differs and when there is no destination yet.
     */
    inline fun <reified T : Any> at() = nav.currentDestination?.hasRoute<T>() == true

    /**
     * Reads the first snapshot the store emits, which is null when the key was never written or
     * has been removed.
     */
    fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { context.getBasicDataStore().data.first()[key] }

    fun store(vararg pairs: Preferences.Pair<*>) = runBlocking {
        context.getBasicDataStore().edit { it.putAll(*pairs) }
    }

    companion object {
        const val HOME = "home"
        const val DEVICE = "device-0001"
    }
}
