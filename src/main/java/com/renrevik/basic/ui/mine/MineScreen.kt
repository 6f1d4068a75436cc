/*
 * Draws the personal page: an account header, entries for about, feedback and the two policy
 * pages, and, while signed in, account deletion and sign-out. Whether someone is signed in, their
 * mobile and their VIP state come from the remembered mine state. The screen itself only reads
 * them and calls the navigation callbacks or logout.
 */
package com.renrevik.basic.ui.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.ui.mine.state.rememberMineState
import com.renrevik.basic.widget.RenrevikTopBar

/**
 * Account actions (delete, sign out) show only while someone is signed in; sign-in shows only while
 * nobody is.
 */
@Composable
fun MineScreen(
    wechatAppId: String,
    navigateUp: () -> Unit,
    navigateToAbout: () -> Unit,
    navigateToFeedback: () -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit,
    navigateToLogin: () -> Unit,
    navigateToDeleteAccount: () -> Unit
) {
    val state = rememberMineState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("我的", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            //账号信息
            Column(
                modifier = Modifier.fillMaxWidth()
                    .then(if (state.loggedIn) Modifier else Modifier.clickable(onClick = navigateToLogin))
                    .padding(16.dp)
            ) {
                // The header is clickable only when signed out, where a tap opens sign-in; when
                // signed in, the Modifier.then adds nothing.
                if (state.loggedIn) {
                    // A fake login has no mobile behind it.
                    Text(
                        if (state.mobile.isEmpty()) "已登录" else "已登录：${state.mobile}",
                        style = MaterialTheme.typography.titleMedium
                    )
                } else {
                    Text("登录 / 注册", style = MaterialTheme.typography.titleMedium)
                }
                // Shown whether or not someone is signed in, based on state.vip alone.
                Text(if (state.vip) "VIP会员" else "普通用户", style = MaterialTheme.typography.bodyMedium)
            }
            HorizontalDivider()
            MineItem("关于我们", navigateToAbout)
            MineItem("意见反馈", navigateToFeedback)
            MineItem("用户协议") { navigateToPrivacy(PrivacyType.User) }
            MineItem("隐私政策") { navigateToPrivacy(PrivacyType.Privacy) }
            // Uses the same loggedIn flag as the header, so both change on the same recomposition.
            if (state.loggedIn) {
                MineItem("注销账号", navigateToDeleteAccount)
                // logout runs straight from the tap, with no confirmation dialog.
                MineItem("退出登录", state::logout)
            }
        }
    }
}

@Composable
private fun MineItem(title: String, onClick: () -> Unit) {
    // Each entry is a full-width clickable row followed by its own divider, so the list reads as
    // separated rows.
    Text(
        title,
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
    HorizontalDivider()
}
