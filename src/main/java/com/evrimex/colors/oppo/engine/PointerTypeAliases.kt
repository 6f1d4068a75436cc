package com.evrimex.colors.oppo.engine

import androidx.collection.LruCache
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Library types that the Kotlin files of the engine and of program B write under other names.
 * (The Java files name the library types themselves.) MutableValueHolder and MutableValueState are
 * written without type arguments (remembered mutableStateOf values cast back from Any), so they
 * stand for MutableState<Any?>.
 */
typealias PointerChange = PointerInputChange

typealias Path3 = Path

typealias PaintBrush = Brush

typealias Pair2<A, B> = Pair<A, B>

typealias LruCache2<K, V> = LruCache<K, V>
