/*
 * Hosts the app's Compose UI. On create, the activity draws edge to edge under transparent system
 * bars, sets the window background colour, then shows NavGraph inside RenrevikTheme.
 */
package com.evrimex.colors

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.evrimex.colors.navigation.NavGraph
import com.evrimex.colors.theme.RenrevikTheme

class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SystemBarStyle.dark keeps the bar icons light, to suit the dark content behind both
        // transparent bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        window.setBackgroundDrawableResource(R.color.background)
        setContent {
            RenrevikTheme {
                NavGraph()
            }
        }
    }
}
