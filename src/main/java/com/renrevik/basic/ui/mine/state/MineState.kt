/*
 * Holds the login, mobile and VIP flags as Compose state. A collector on the main thread refreshes
 * them from the basic preferences store while the composition remembers the object. onRemembered
 * starts that collector in a scope of its own, and onForgotten or onAbandoned cancels it. logout
 * writes through the same scope, so a call made while the object is not remembered does nothing.
 * rememberMineState gives one instance per composition position.
 */
package com.renrevik.basic.ui.mine.state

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
import kotlinx.coroutines.launch

/**
 * Mirrors the signed-in user, the mobile and the VIP state of the basic store while remembered.
 */
class MineState(
    val context: Context
) : RememberObserver {
    /**
     * True whenever the store holds any value under UNIQUELY; what that value contains is not
     * checked.
     */
    var loggedIn by mutableStateOf(false)
    /**
     * Empty string when no mobile is stored, so readers never see null.
     */
    var mobile by mutableStateOf("")
    var vip by mutableStateOf(false)

    /**
     * Non-null only between onRemembered and forgetting or abandoning, and it also keeps a second
     * collector from being started.
     */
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
        if (rememberScope != null) return
        // Main.immediate lets the collector write Compose state without an extra dispatch when it
        // is already on the main thread. SupervisorJob keeps a failing child from cancelling the
        // logout launches.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                context.getBasicDataStore().data.collect { preferences ->
                    loggedIn = preferences[PreferencesKeys.UNIQUELY] != null
                    mobile = preferences[PreferencesKeys.MOBILE].orEmpty()
                    vip = preferences[PreferencesKeys.VIP] ?: false
                }
            }
        }
    }

    //退出登录：删除登录的用户标识与手机号，VIP 状态随设备标识重新查询
    fun logout() {
        // Removing both keys makes the collector above switch loggedIn to false and mobile to
        // empty. VIP is left in the store untouched.
        rememberScope?.launch {
            context.getBasicDataStore().edit { preferences ->
                preferences.remove(PreferencesKeys.UNIQUELY)
                preferences.remove(PreferencesKeys.MOBILE)
            }
        }
    }
}

@Composable
fun rememberMineState(): MineState {
    val context = LocalContext.current

    return remember {
        MineState(context)
    }
}
