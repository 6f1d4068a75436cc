package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ParameterBundle {
    public final MutableState idle;
    public final MutableState items;
    public final MutableState scene;
    public final MutableState blocks;
    public ReflectanceHolder reflectance;

    /**
     * Each argument gets its own state holder. idle always starts from IdleState.INSTANCE, and
     * reflectance stays null until assigned.
     */
    public ParameterBundle(SceneInfo scene, List items, List blocks) {
        this.idle = StateFactory.create(IdleState.INSTANCE);
        this.items = StateFactory.create(items);
        this.scene = StateFactory.create(scene);
        this.blocks = StateFactory.create(blocks);
    }
}
