/*
 * Adds no behaviour of its own: every constructor argument, from size through the list, goes
 * unchanged to ImageConfig.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.util.List;

public final class SizedImageConfig extends ImageConfig {
	public SizedImageConfig(Size size, int i, String str, MirrorSetting mirrorSetting, SceneSettings sceneSettings, StreamUseCase streamUseCase, StreamUseHint streamUseHint, List list) {
		super(size, i, str, mirrorSetting, sceneSettings, streamUseCase, streamUseHint, list);
	}
}
