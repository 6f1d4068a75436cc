/*
 * Coroutine body for one brush stroke. create builds a fresh copy carrying the same brush
 * parameters, and invoke runs that copy once with Unit. invokeSuspend resamples the stroke through
 * model.interpolateStrokePoints, then stamps a circular dab at each sample, moving every covered
 * mask byte toward 255 or toward 0. After all dabs are done it bumps maskVersion once and requests
 * a render. The mask is indexed row-major as x + y*512.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

// Paints (or erases) a soft round brush stroke into the 512x512 mask of the view model.
public final class SoftBrushSuspend extends ArityContinuation implements BinaryLambda {
    public final float hardness;
    public final float radius;
    public final float strength;
    public final boolean erase;
    public final List points;
    public final AtmosphereViewModel model;

    public SoftBrushSuspend(AtmosphereViewModel model, List points, float radius, float hardness, float strength, boolean erase, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.points = points;
        this.radius = radius;
        this.hardness = hardness;
        this.strength = strength;
        this.erase = erase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SoftBrushSuspend(this.model, this.points, this.radius, this.hardness, this.strength, this.erase, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((SoftBrushSuspend)this.create(((CoroutineScope)first), ((Continuation)second))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float radius = this.radius;
        // Sample spacing is a quarter of the radius but never below 2, for example radius 20 gives
        // 5 and radius 4 gives 2.
        float step = Math.max(2.0f, radius * 0.25f);
        AtmosphereViewModel model = this.model;
        for(Object point: model.interpolateStrokePoints(this.points, step)) {
            float centerX = ((Number)((AnyPair)point).first).floatValue();
            float centerY = ((Number)((AnyPair)point).second).floatValue();
            // The dab's bounding box is clamped to 0..511 so every index stays inside the mask.
            // The int casts truncate toward zero.
            int minX = Math.max(0, ((int)(centerX - radius)));
            int maxX = Math.min(511, ((int)(centerX + radius)));
            int y = Math.max(0, ((int)(centerY - radius)));
            int maxY = Math.min(511, ((int)(centerY + radius)));
            // A dab whose box lies entirely off the mask, for example centerY - radius above 511,
            // leaves an empty range and is skipped.
            if(y <= maxY) {
                while(true) {
                    float dy = ((float)y) - centerY;
                    int rowOffset = y * 0x200;
                    if(minX <= maxX) {
                        int x = minX;
                        while(true) {
                            float distance = ((float)Math.hypot(((float)x) - centerX, dy));
                            // Pixels strictly farther than radius from the center, such as the
                            // corners of the box, stay untouched.
                            if(!(distance > radius)) {
                                float normalized = distance / radius;
                                float hardness = this.hardness;
                                // Full strength inside the hard core, cos^2 falloff towards the edge.
                                float falloff;
                                if(normalized <= hardness) {
                                    falloff = 1.0f;
                                }
                                else {
                                    // This maps normalized in (hardness, 1] onto an angle in (0,
                                    // π/2], so the weight falls from 1 to 0. For example, hardness
                                    // 0.5 with normalized 0.75 gives π/4 and a falloff of 0.5.
                                    // Since normalized never exceeds 1, this branch is not reached
                                    // when hardness is 1 or more.
                                    float cosine = (float)Math.cos((normalized - hardness) / (1.0f - hardness) * 1.5707964f);
                                    falloff = cosine * cosine;
                                }
                                float amount = falloff * this.strength;
                                int index = x + rowOffset;
                                // Masking with 0xFF reads the signed byte as 0..255.
                                int current = 0xFF & model.maskBytes[index];
                                byte[] maskBytes = model.maskBytes;
                                if(this.erase) {
                                    // Erasing scales the value down, for example 200 with amount
                                    // 0.5 becomes 100.
                                    current = RangesKt.coerceIn(MathKt.roundToInt(current * (1.0f - amount)), 0, 0xFF);
                                }
                                else {
                                    // Painting moves the value toward 255, for example 100 with
                                    // amount 0.5 gives 177.5, which rounds to 178. coerceIn keeps
                                    // the result within a byte when strength falls outside 0..1.
                                    current = RangesKt.coerceIn(MathKt.roundToInt((255 - current) * amount + current), 0, 0xFF);
                                }
                                maskBytes[index] = (byte)current;
                            }
                            // Breaking at maxX, and at maxY below, makes both bounds inclusive.
                            if(x == maxX) {
                                break;
                            }
                            ++x;
                        }
                    }
                    if(y == maxY) {
                        break;
                    }
                    ++y;
                }
            }
        }
        // The version is raised once per stroke, after every dab is written, before the render
        // request.
        ++model.maskVersion;
        model.requestRender();
        return UnitValue.INSTANCE;
    }
}
