/*
 * One shared instance of this JsonAudioUtils subclass, which adds no members.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonObject extends JsonAudioUtils {
    public static final SingletonObject INSTANCE = new SingletonObject();
}
