/*
 * Decides where the splash screen goes based on the stored privacy consent, and records consent
 * when the user agrees. The check runs once, in onRemembered, on a main-thread scope that lives
 * until the state is forgotten or abandoned. privacyAgree reuses that same scope.
 */
package com.renrevik.basic.ui.splash.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Reads the stored privacy consent once it is remembered: with consent it leaves for Home, without
 * it the privacy dialog opens.
 */
class SplashState(
    val context: Context,
    private val popUpSplashToHome: () -> Unit
) : RememberObserver {
    /**
     * Set to true only when no stored consent is found, and to false once agreeing has been saved.
     */
    var openPrivacyDialog by mutableStateOf(false)

    private var rememberScope: CoroutineScope? = null

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // A repeated onRemembered neither creates a second scope nor repeats the check.
        if (rememberScope != null) return
        // Main, because the result moves the navigation or opens the dialog.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                // first() takes one snapshot of the preferences, and a missing key counts as not
                // agreed.
                val agreed = context.getBasicDataStore().data.first()[PreferencesKeys.PRIVACY] ?: false
                if (agreed) {
                    popUpSplashToHome()
                } else {
                    openPrivacyDialog = true
                }
            }
        }
    }

    //同意隐私：保存同意，关闭弹窗，进入首页
    fun privacyAgree() {
        // Does nothing before onRemembered or after the state is forgotten, because the scope is
        // then null.
        rememberScope?.launch {
            // edit suspends until the value is written, so consent is stored before the dialog
            // closes and Home opens, and the next start goes straight to Home.
            context.getBasicDataStore().edit { preferences ->
                preferences[PreferencesKeys.PRIVACY] = true
            }
            openPrivacyDialog = false
            popUpSplashToHome()
        }
    }
}

/**
 * remember calls onRemembered on the returned SplashState, and that is what starts the consent
 * check.
 */
@Composable
fun rememberSplashState(popUpSplashToHome: () -> Unit): SplashState {
    val context = LocalContext.current
    // Unkeyed: the first popUpSplashToHome is the one used.
    return remember { SplashState(context, popUpSplashToHome) }
}
