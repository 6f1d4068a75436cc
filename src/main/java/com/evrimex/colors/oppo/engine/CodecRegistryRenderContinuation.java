/*
 * Lets CodecRegistry.render suspend and resume. invokeSuspend stores the resumed value, flags
 * label and reenters render with null, zero or false for every ordinary parameter. So anything
 * render needs after resuming has to come from this object's fields rather than from its
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended render call. Its mutable fields hold the state that is kept while
 * render is suspended.
 */
public final class CodecRegistryRenderContinuation extends ContinuationImpl {
    public Context context;
    public int index;
    public List items;
    public Canvas canvas;
    public RectF bounds;
    public long token;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float spacing;
    public float radius;
    public int size;
    public int total;
    public boolean done;
    public Object result;
    public int label;
    /**
     * The registry whose render is reentered. It is the only field fixed at construction; every
     * other field starts at its Java default of null, zero or false.
     */
    public final CodecRegistry registry;
    public Bitmap bitmap;
    public List entries;
    public Iterator iterator;
    public CalculatedSlot slot;
    public Paint paint;
    public Pipeline pipeline;
    public TransitionState state;

    public CodecRegistryRenderContinuation(CodecRegistry registry, ContinuationImpl completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike ArrayContinuation, the result of render is returned unwrapped, including the
        // suspension marker.
        return this.registry.render(null, null, null, 0L, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, null, null, false, this);
    }
}
