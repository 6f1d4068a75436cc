package com.evrimex.colors.oppo.engine

import androidx.collection.LruCache

typealias Pair2<A, B> = Pair<A, B>

typealias LruCache2<K, V> = LruCache<K, V>
