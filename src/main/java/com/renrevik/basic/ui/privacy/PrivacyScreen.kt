/*
 * Shows either the user agreement or the privacy policy, chosen by the route's PrivacyType, as
 * scrolling text under a top bar with a back action. Both texts are format resources, filled with
 * the app and company names resolved from the resource ids passed in.
 */
package com.renrevik.basic.ui.privacy

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrimex.colors.R
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.widget.RenrevikTopBar

/**
 * The policy text is a resource with two arguments: the app's name and the company's name.
 */
@Composable
fun PrivacyScreen(
    @StringRes appNameRes: Int,
    @StringRes companyNameRes: Int,
    navigateUp: () -> Unit,
    route: BasicRoutes.Privacy
) {
    val appName = stringResource(appNameRes)
    val companyName = stringResource(companyNameRes)
    // The when is an expression over PrivacyType, so a new type needs a branch here before this
    // compiles.
    val (title, text) = when (route.type) {
        PrivacyType.Privacy -> "隐私政策" to stringResource(R.string.basic_privacy_policy, appName, companyName)
        PrivacyType.User -> "用户协议" to stringResource(R.string.basic_user_agreement, appName, companyName)
    }
    // innerPadding is applied outside the scroll and the 16 dp inside it, so the text clears the
    // top bar and its margin scrolls along with it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar(title, navigateUp) }
    ) { innerPadding ->
        Text(
            text,
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        )
    }
}
