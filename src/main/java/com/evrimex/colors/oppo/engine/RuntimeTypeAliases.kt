package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias LocalValueMap = CompositionLocalMap

typealias ValueState<T> = State<T>

typealias ParcelableMutableState<T> = MutableState<T>
