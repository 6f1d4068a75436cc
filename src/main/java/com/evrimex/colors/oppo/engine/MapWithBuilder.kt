/*
 * Declares a map whose builder is itself a map that builds back into one.
 */
package com.evrimex.colors.oppo.engine

interface MapWithBuilder<K, V> : Map<K, V>, StoryUiState {
    fun builder(): Builder<K, V>

    interface Builder<K, V> : Map<K, V>, Provider {
        fun build(): MapWithBuilder<K, V>
    }
}
