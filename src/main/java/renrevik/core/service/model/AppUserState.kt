/*
 * User entitlement and login flags, either from defaults or read from a preferences snapshot.
 */
package renrevik.core.service.model

import com.evrimex.colors.oppo.engine.PreferenceKeys
import com.evrimex.colors.oppo.engine.Preferences

data class AppUserState(
    val payment: Boolean = true,
    val vip: Boolean = false,
    val trial: Boolean = true,

    val logged: Boolean = false
) {
    companion object {
        val Default = AppUserState()

        /**
         * A missing payment key reads as true, but missing vip and trial keys read as false; trial
         * therefore differs from Default's true when unset. Logged means any non-blank account
         * value.
         */
        fun fromPreferences(
            prefs: Preferences
        ) = AppUserState(
            payment = prefs[PreferenceKeys.payment] != false,
            vip = prefs[PreferenceKeys.vip] == true,
            trial = prefs[PreferenceKeys.trial] == true,
            logged = !prefs[PreferenceKeys.account].isNullOrBlank()
        )
    }
}
