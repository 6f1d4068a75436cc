/*
 * Holds the live state of one cinemagraph node: a native renderer, three callback objects, a set
 * of Compose snapshot states for flags, size, texture and selection, three numeric holders, an int
 * frame state, a frame cache and eight float arrays. The constructor seeds every field with a
 * default. The accessors unwrap or write the snapshot states, so Compose readers observing those
 * states see each change. All fields are public and the arrays are reassignable, so any holder of
 * the node shares and may replace this state.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class CinemagraphNode {
    public final AngleHolder alpha;
    public final MutableIntState frame;
    public final FrameCacheStore frameCache;
    public final ConfigHolder2 firstCallback;
    public float[] indices;
    public float[] kernels;
    public float[] lookups;
    public float[] mappers;
    public float[] matrices;
    public float[] modifiers;
    public float[] nodes;
    public float[] offsets;
    public final MutableState pausedState;
    public final MutableState readyState;
    public final MutableState visibleState;
    public final AngleHolder scale;
    public final ConfigHolder2 secondCallback;
    public final ConfigHolder2 thirdCallback;
    public final AngleHolder strength;
    public final NativeCinemagraphRenderer renderer;
    public final MutableState enabledState;
    public final MutableState selectedState;
    public final MutableState loadingState;
    public final MutableState sizeState;
    public final MutableState textureState;

    public CinemagraphNode(NativeCinemagraphRenderer renderer, ConfigHolder2 firstCallback, ConfigHolder2 secondCallback, ConfigHolder2 thirdCallback) {
        this.renderer = renderer;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        // The size starts as a PackedSize wrapping 0L, so getPackedSize returns 0 until sizeState
        // is given another value.
        this.sizeState = StateFactory.mutableStateOf(new PackedSize(0L));
        this.scale = new AngleHolder(1.0f);
        this.textureState = StateFactory.mutableStateOf(TextureMode.NONE);
        // Boolean is immutable, so handing the one boxed FALSE to five states ties none of them
        // together.
        Boolean bool = Boolean.FALSE;
        this.enabledState = StateFactory.mutableStateOf(bool);
        // Selection alone starts as null rather than a Boolean.
        this.selectedState = StateFactory.mutableStateOf(null);
        this.visibleState = StateFactory.mutableStateOf(bool);
        this.loadingState = StateFactory.mutableStateOf(bool);
        this.readyState = StateFactory.mutableStateOf(bool);
        this.pausedState = StateFactory.mutableStateOf(bool);
        this.strength = new AngleHolder(6.0f);
        this.frame = SnapshotIntStateKt.mutableIntStateOf(1080);
        this.frameCache = new FrameCacheStore();
        this.alpha = new AngleHolder(1.0f);
        // Each array starts empty rather than null, so code reading its length or iterating it
        // needs no null check before real data is assigned.
        this.indices = new float[0];
        this.kernels = new float[0];
        this.lookups = new float[0];
        this.mappers = new float[0];
        this.matrices = new float[0];
        this.modifiers = new float[0];
        this.nodes = new float[0];
        this.offsets = new float[0];
    }

    /**
     * The cast assumes textureState only ever holds a TextureMode; another type stored there
     * through the public field would throw ClassCastException here.
     */
    public final TextureMode getTexture() {
        return (TextureMode) this.textureState.getValue();
    }

    public final long getPackedSize() {
        return ((PackedSize) this.sizeState.getValue()).value;
    }

    public final boolean isPaused() {
        // Unboxing means a null stored in pausedState would throw NullPointerException rather than
        // return false.
        return ((Boolean) this.pausedState.getValue()).booleanValue();
    }

    public final void setReady(boolean z) {
        // Writing through the snapshot state, rather than a plain field, lets Compose readers
        // observing readyState react to the change.
        this.readyState.setValue(Boolean.valueOf(z));
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }
}
