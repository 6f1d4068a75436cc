/*
 * Merges the EffectChannel and WritableCollection contracts and exposes ChannelDefaults
 * statically.
 */
package com.evrimex.colors.oppo.engine

interface DuplexChannel<E> : EffectChannel<E>, WritableCollection<E> {

    companion object {

        @JvmField
        val defaults = ChannelDefaults
    }

}
