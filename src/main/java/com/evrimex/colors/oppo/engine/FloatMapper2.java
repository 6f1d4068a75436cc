/*
 * Maps a JsonReader at a float progress to a value.
 */
package com.evrimex.colors.oppo.engine;

interface FloatMapper2<V> {
    Object map(JsonReader reader,float progress) throws ChannelException;
}
