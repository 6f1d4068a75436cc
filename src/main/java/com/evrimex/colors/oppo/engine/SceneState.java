/*
 * Value snapshot of scenes: entry and overlay lists, the current scene and the previous scenes.
 * Equality requires exactly this class and compares the three lists by equals. The current scene
 * is compared with a null-tolerant check.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SceneState {
    public final ArrayList entries;
    public final Scene currentScene;
    public final ArrayList overlayScenes;
    public final ArrayList previousScenes;

    public SceneState(ArrayList arrayList, ArrayList arrayList2, Scene scene, ArrayList arrayList3) {
        this.entries = arrayList;
        this.overlayScenes = arrayList2;
        this.currentScene = scene;
        this.previousScenes = arrayList3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match is required, not instanceof.
        if (obj == null || SceneState.class != obj.getClass()) {
            return false;
        }
        SceneState sceneState = (SceneState) obj;
        return this.entries.equals(sceneState.entries) && this.overlayScenes.equals(sceneState.overlayScenes) && Intrinsics.areEqual(this.currentScene, sceneState.currentScene) && this.previousScenes.equals(sceneState.previousScenes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each hash is multiplied by 31 once and summed, so the result is 31 × (entries + overlays
        // + current + previous). Example: hashes 1, 2, 3, 4 give 310, and swapping any two parts
        // gives the same value.
        int hashCode = this.entries.hashCode() * 31;
        int hashCode2 = this.overlayScenes.hashCode() * 31 + hashCode;
        int hashCode3 = this.currentScene.hashCode() * 31 + hashCode2;
        return this.previousScenes.hashCode() * 31 + hashCode3;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SceneState(entries=" + this.entries + ", overlayScenes=" + this.overlayScenes + ", currentScene=" + this.currentScene + ", previousScenes=" + this.previousScenes + ")";
    }
}
