package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Compose-runtime types that the Kotlin files of the engine and of program B write under other
 * names. (The Java files name the library types themselves.)
 */
typealias ComposeContext = Composer

typealias LocalValueMap = CompositionLocalMap

typealias ValueState<T> = State<T>

typealias ParcelableMutableState<T> = MutableState<T>
