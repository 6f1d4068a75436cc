/*
 * Registers the shared destinations of a Compose navigation graph, binding each BasicRoutes type
 * to a screen or dialog. Screens get navigation only as lambdas, and the caller supplies the
 * navigation callbacks those lambdas forward to. Each screen that can open the privacy page passes
 * one value back, which is wrapped in BasicRoutes.Privacy and routed through navigateToRoute.
 */
package com.renrevik.basic

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute

import com.renrevik.basic.constants.Market
import com.renrevik.basic.ui.about.AboutScreen
import com.renrevik.basic.ui.delete.DeleteAccountScreen
import com.renrevik.basic.ui.feedback.FeedbackScreen
import com.renrevik.basic.ui.login.FakeLoginDialog
import com.renrevik.basic.ui.login.LoginScreen
import com.renrevik.basic.ui.mine.MineScreen
import com.renrevik.basic.ui.payment.PaymentScreen
import com.renrevik.basic.ui.privacy.PrivacyScreen
import com.renrevik.basic.ui.register.RegisterScreen
import com.renrevik.basic.ui.report.ReportDialog
import com.renrevik.basic.ui.splash.SplashScreen

/**
 * Branding values go only to the screens that draw them, such as About and Privacy; each route
 * change goes through navigateToRoute, popUpToHome or popUpSplashToHome.
 */
fun NavGraphBuilder.basicGraph(
    @DrawableRes icLauncherRes: Int,
    @StringRes appNameRes: Int,
    @StringRes companyNameRes: Int,
    versionName: String,
    wechatAppId: String,
    market: Market,
    navigateUp: () -> Unit,
    popUpSplashToHome: () -> Unit,
    popUpToHome: () -> Unit,
    navigateToRoute: (BasicRoutes) -> Unit
) {
    // Splash is the only destination given popUpSplashToHome instead of navigateUp.
    composable<BasicRoutes.Splash> {
        SplashScreen(
            popUpSplashToHome,
            { navigateToRoute(BasicRoutes.Privacy(it)) }
        )
    }

    composable<BasicRoutes.About> {
        AboutScreen(icLauncherRes, appNameRes, versionName, companyNameRes, navigateUp)
    }

    composable<BasicRoutes.DeleteAccount> {
        DeleteAccountScreen(navigateUp, popUpToHome)
    }

    composable<BasicRoutes.Feedback> {
        FeedbackScreen(navigateUp)
    }

    composable<BasicRoutes.Login> {
        LoginScreen(
            navigateUp,
            popUpToHome,
            { navigateToRoute(BasicRoutes.Register) },
            { navigateToRoute(BasicRoutes.Privacy(it)) }
        )
    }

    // FakeLogin and Report are dialog destinations, shown over the current screen, and each
    // receives only navigateUp.
    dialog<BasicRoutes.FakeLogin> {
        FakeLoginDialog(navigateUp)
    }

    composable<BasicRoutes.Mine> {
        MineScreen(
            wechatAppId,
            navigateUp,
            { navigateToRoute(BasicRoutes.About) },
            { navigateToRoute(BasicRoutes.Feedback) },
            { navigateToRoute(BasicRoutes.Privacy(it)) },
            { navigateToRoute(BasicRoutes.Login) },
            { navigateToRoute(BasicRoutes.DeleteAccount) }
        )
    }

    composable<BasicRoutes.Payment> {
        PaymentScreen(
            market,
            navigateUp,
            { navigateToRoute(BasicRoutes.Privacy(it)) }
        )
    }

    // toRoute rebuilds the Privacy instance from this back stack entry's arguments, so the value
    // another screen passed to Privacy(it) reaches PrivacyScreen.
    composable<BasicRoutes.Privacy> {
        PrivacyScreen(
            appNameRes,
            companyNameRes,
            navigateUp,
            it.toRoute<BasicRoutes.Privacy>()
        )
    }

    // On success, Register gets popUpToHome, the same callback Login and DeleteAccount receive.
    composable<BasicRoutes.Register> {
        RegisterScreen(
            navigateUp,
            popUpToHome,
            { navigateToRoute(BasicRoutes.Privacy(it)) }
        )
    }

    dialog<BasicRoutes.Report> {
        ReportDialog(navigateUp)
    }
}
