/*
 * Receives SoundPool load results for an AmbientSoundPlayer. It marks the matching sound range as
 * loaded, and starts it at once when the player's playOnLoad flag is set and the range's volume is
 * above zero. Failed loads are only logged.
 */
package com.evrimex.colors.oppo.engine;

import android.media.SoundPool;
import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class AmbientSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final AmbientSoundPlayer player;

    public AmbientSoundLoadListener(AmbientSoundPlayer ambientSoundPlayer) {
        this.player = ambientSoundPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool sp, int sampleId, int status) {
        // Status 0 means success; any other status skips to the error log.
        if (status == 0) {
            AmbientSoundPlayer ambientSoundPlayer = this.player;
            Collection collection = ((HashMap) ambientSoundPlayer.ranges).values();
            collection.getClass();
            Iterator it = collection.iterator();
            Object next;
            // Find the range whose sound id matches the loaded sample.
            do {
                // When no range owns this sample id, next ends as null and nothing is marked or
                // played.
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((AmbientSoundRange) next).getSoundId() != sampleId);
            AmbientSoundRange range = (AmbientSoundRange) next;
            if (range != null) {
                range.markLoaded();
                Log.d("AmbientSoundPlayer", "成功加载环境音 OGG 素材: " + range.getName() + ", soundId: " + sampleId);
                if (ambientSoundPlayer.playOnLoad && range.getVolume() > 0.0f) {
                    ambientSoundPlayer.playRange(range);
                }
            }
            return;
        }
        Log.e("AmbientSoundPlayer", "物理载入环境音 OGG 素材失败，soundId: " + sampleId + ", status: " + status);
    }
}
