/*
 * Shared defaults: a 320 by 240 Size and a ChannelConfig constructed with false.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

public abstract class ImageDefaults {
    public static final Size defaultSize = new Size(320, 240);
    public static final ChannelConfig defaultChannel = new ChannelConfig(false);
}
