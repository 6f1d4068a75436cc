/*
 * Holds one particle's fixed physics inputs and its changing state. velocity starts at zero and
 * frame at initialFrame, while alive, lifetime, maxSpeed and epsilon get the same starting values
 * for every point.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderPoint {
    public static final ShaderPointCompanion Companion = new ShaderPointCompanion();
    public final Vector2D acceleration;
    public final boolean channel;
    public final float drag;
    public final Vector2D epsilon;
    public final float friction;
    public final float mass;
    public final float restitution;
    public boolean alive = true;
    public final float blockSize;
    public long cell;
    public float filterValue;
    public final float initialFrame;
    public final int index;
    public float kernelValue;
    public int lifetime = 255;
    public int lookupIndex;
    public float maxSpeed;
    public float frame;
    public final Vector2D position;
    public final StateMarker state; // 粒子状态
    public final Vector2D velocity;

    /**
     * velocity and epsilon are new objects for each point, while position and acceleration are
     * kept as passed, so the caller may share them.
     */
    public ShaderPoint(Vector2D position, int index, float initialFrame, float blockSize, StateMarker state, long cell, boolean channel, Vector2D acceleration, float mass, float drag, float restitution, float friction) {
        Vector2D velocity = new Vector2D(0.0f, 0.0f);
        state.getClass();// 空值检查
        this.position = position;
        this.index = index;
        this.initialFrame = initialFrame;
        this.blockSize = blockSize;
        this.state = state;
        this.cell = cell;
        this.channel = channel;
        this.velocity = velocity;
        this.acceleration = acceleration;
        this.mass = mass;
        this.drag = drag;
        this.restitution = restitution;
        this.friction = friction;
        this.frame = initialFrame;
        // maxSpeed starts at 60 and epsilon at (0, 0.02), whatever arguments are passed.
        this.maxSpeed = 60.0f;
        this.epsilon = new Vector2D(0.0f, 0.02f);
    }
}
