/*
 * Shows a top app bar with the given title and a back arrow that calls navigateUp when tapped.
 */
package com.renrevik.basic.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The opt-in is needed because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenrevikTopBar(title: String, navigateUp: () -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = {
        IconButton(navigateUp) {
            Icon(Icons.Filled.ArrowBack, contentDescription = "")
        }
    })
}
