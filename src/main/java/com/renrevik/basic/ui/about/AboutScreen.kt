/*
 * Draws the About page: the launcher icon, app name and version near the top, and the company name
 * pinned to the bottom. All of these come from the resource ids and version string the caller
 * passes in. The back arrow in the top bar calls navigateUp.
 */
package com.renrevik.basic.ui.about

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrevik.basic.widget.RenrevikTopBar

@Composable
fun AboutScreen(
    @DrawableRes icLauncherRes: Int,
    @StringRes appNameRes: Int,
    versionName: String,
    @StringRes companyNameRes: Int,
    navigateUp: () -> Unit
) {
    // Resolved once and used both as the image's content description and as the title.
    val appName = stringResource(appNameRes)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("关于我们", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The top spacer and the fixed 96 dp icon keep the header at the same height whatever
            // the text.
            Spacer(Modifier.height(48.dp))
            Image(
                painterResource(icLauncherRes),
                contentDescription = appName,
                modifier = Modifier.size(96.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(appName, style = MaterialTheme.typography.titleLarge)
            Text("Version $versionName", style = MaterialTheme.typography.bodyMedium)
            // The weight takes all the height the other children leave in the full-size column, so
            // the company line lands at the bottom edge.
            Spacer(Modifier.weight(1f))
            // 公司名放在页面底部
            Text(stringResource(companyNameRes), style = MaterialTheme.typography.bodySmall)
        }
    }
}
