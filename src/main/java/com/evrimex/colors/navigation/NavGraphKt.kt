package com.evrimex.colors.navigation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import com.evrimex.colors.BuildConfig
import com.evrimex.colors.R
import com.evrimex.colors.ui.framelist.navigation.FrameListRoute
import com.evrimex.colors.ui.framelist.navigation.frameListGraph
import com.evrimex.colors.ui.home.navigation.HomeRoute
import com.evrimex.colors.ui.home.navigation.homeGraph
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.basicGraph
import com.renrevik.basic.tools.getVersionName
import com.renrevik.imageaigc.imageAigcGraph
import com.renrevik.imagelocal.ImageLocalRoutes
import com.renrevik.imagelocal.imageLocalGraph

//过渡动画的缓动曲线
private val FancyTransitionEasing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)
@Composable
internal fun NavGraph() {
    val context = LocalContext.current
    val modifier = Modifier.fillMaxSize()
    // Every callback below routes through this one AppState and its navController.
    val appState = rememberAppState()
    // Splash is the start route, and popUpSplashToHome removes it later. Forward moves slide in from a
    // quarter width right and exit a quarter left. Pop moves mirror that. Each slide runs 600 ms,
    // while the fade starts 100 ms in and lasts 300 ms. On a 1080 px wide screen, a new page
    // starts 270 px off and is fully opaque at 400 ms.
    NavHost(
        navController = appState.navController(),
        startDestination = BasicRoutes.Splash,
        modifier = modifier,
        //定义导航动画，
        enterTransition = {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 600, easing = FancyTransitionEasing),
                initialOffsetX = { it / 4 },
            ) + fadeIn(animationSpec = tween(300, 100))
        },
        exitTransition = {
            slideOutHorizontally(
                animationSpec = tween(600, easing = FancyTransitionEasing),
                targetOffsetX = { -it / 4 },
            ) + fadeOut(animationSpec = tween(300, 100))
        },
        popEnterTransition = {
            slideInHorizontally(
                animationSpec = tween(600, easing = FancyTransitionEasing),
                initialOffsetX = { -it / 4 },
            ) + fadeIn(animationSpec = tween(300, 100))
        },
        popExitTransition = {
            slideOutHorizontally(
                animationSpec = tween(600, easing = FancyTransitionEasing),
                targetOffsetX = { it / 4 },
            ) + fadeOut(animationSpec = tween(300, 100))
        },
    ) {
        //基础路由表
        basicGraph(
            icLauncherRes = R.drawable.ic_launcher,
            appNameRes = R.string.app_name,
            companyNameRes = R.string.company_name,
            versionName = context.getVersionName(),
            // No WeChat app id is configured: Login then offers mobile sign-in only.
            wechatAppId = "",
            market = BuildConfig.MARKET,
            navigateUp = appState::navigateUp,
            popUpSplashToHome = {
                appState.navController().navigate(HomeRoute) {
                    // Splash is removed from the back stack too, so Back from Home leaves the app
                    // instead of reopening Splash.
                    popUpTo(BasicRoutes.Splash) { inclusive = true }
                    // Repeat calls reuse a Home already on top instead of stacking a second copy.
                    launchSingleTop = true
                }
            },
            popUpToHome = appState::popUpToHome,
            navigateToRoute = appState::navigate,
        )
        //home 页面
        homeGraph(
            navigateToMine = { appState.navigate(BasicRoutes.Mine) },
            navigateToFrameList = { appState.navigate(FrameListRoute) },
            // The AI tiles pass the trial, VIP and payment gate.
            navigateToRoute = appState::navigateToImageAigcRoute,
            navigateToImageLocal = appState::navigate,
        )
        //图框列表页面
        frameListGraph(
            navigateUp = appState::navigateUp,
            navigateToFrame = { appState.navigate(ImageLocalRoutes.Frame(it)) },
        )
        //AI特效
        imageAigcGraph(navigateUp = appState::navigateUp)
        //本地图片处理
        imageLocalGraph(navigateUp = appState::navigateUp)
    }
}
