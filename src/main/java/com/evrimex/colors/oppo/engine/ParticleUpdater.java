/*
 * Advances each particle system whose start interval has passed by one frame. It turns the frame
 * timestamp into a millisecond delta and spawns new particles from each system's timed emission
 * budget. It then integrates force, velocity, damping, rotation, flip and fade for every pending
 * particle and publishes the visible ones as drawable points. State lives in the holders passed
 * in, so the previous timestamp, each system's accumulator and its particle list carry across
 * frames. Systems are handled in list order, and their outputs are joined in that order into the
 * output value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ParticleUpdater extends ArityLambda implements Function1 {
    /**
     * Last frame time in milliseconds; a value of 0 or less means no frame has been seen yet, so
     * the first delta is 0.
     */
    public final ValueSetter previousTime;
    /**
     * Receives the combined list of drawable points on each invocation, replacing the previous
     * frame's list.
     */
    public final ValueSetter output;
    /**
     * Holds the list of ThrottledQueue systems; reading it before it is set throws an
     * uninitialized-property exception.
     */
    public final ValueHolder2 partySystems;
    /**
     * Optional; when it is set and a ready system is processed, its callback fires.
     */
    public final LayerMarker estimator;
    /**
     * Yields the Kernel used for spawn positions; it is later cast to BoundedKernel for the height
     * and visibility checks, so it must be one.
     */
    public final ValueSetter factor;

    public ParticleUpdater(ValueSetter valueSetter, ValueSetter valueSetter2, ValueHolder2 valueHolder2, LayerMarker function0, ValueSetter valueSetter3) {
        super(1);
        this.previousTime = valueSetter;
        this.output = valueSetter2;
        this.partySystems = valueHolder2;
        this.estimator = function0;
        this.factor = valueSetter3;
    }

    @Override
    public final Object invoke(Object obj) {
        // frame time arrives in nanoseconds
        long j = ((Number) obj).longValue() / 1000000L;
        ValueSetter previousTime = this.previousTime;
        long j2;
        // For example, a previous time of 1000 ms and a current time of 1016 ms give a 16 ms
        // delta, while the first frame gives 0, so nothing moves or accumulates.
        if (((Number) previousTime.getValue()).longValue() > 0L) {
            j2 = j - ((Number) previousTime.getValue()).longValue();
        } else {
            j2 = 0L;
        }
        previousTime.setValue(Long.valueOf(j));
        ValueHolder2 valueHolder2 = this.partySystems;
        Object obj2 = valueHolder2.partySystems;
        if (obj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partySystems");
            throw null;
        }
        Iterable iterable = (List) obj2;
        ArrayList arrayList = new ArrayList(Sampler.sample(iterable, 10));
        for (ThrottledQueue queue : (Iterable<ThrottledQueue>) iterable) {
            long startTime = queue.startTime;
            Party party = queue.party;
            long sinceStart = System.currentTimeMillis() - startTime;
            long interval = party.interval;
            Collection collection = EmptyCollections.EMPTY;
            // A system whose interval since its start time has not yet elapsed contributes the
            // empty collection and is neither spawned nor moved this frame.
            if (sinceStart >= interval) {
                // The estimator callback fires on every frame in which this system reports ready,
                // not just once.
                if (queue.isReady()) {
                    LayerMarker function02 = this.estimator;
                    if (function02 != null) {
                        Object obj3 = valueHolder2.partySystems;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("partySystems");
                            throw null;
                        }
                        List systems = (List) obj3;
                        if (!systems.isEmpty()) {
                            Iterator iterator = systems.iterator();
                            int i = 0;
                            while (iterator.hasNext()) {
                                if (!((ThrottledQueue) iterator.next()).isReady() && ++i < 0) {
                                    WeightedCollector.weigh();
                                    throw null;
                                }
                            }
                        }
                        ((CallbackHolder) function02).callback.invoke();
                    }
                }
                // Delta in seconds; the accumulator and the period are in seconds, while the
                // timing duration is in milliseconds.
                float elapsed = j2 / 1000.0F;
                Kernel kernel = (Kernel) this.factor.getValue();
                ArrayList pendingParticles = queue.pending;
                EmitterState state = queue.state;
                float accumulated = state.accumulated + elapsed;
                state.accumulated = accumulated;
                EmissionTiming timing = state.timing;
                long duration = timing.duration;
                float durationMillis = duration;
                float durationSeconds = durationMillis / 1000.0F;
                float elapsedMillis = state.elapsedMillis;
                // on the first frame never spawn more than the whole emission duration allows
                if (elapsedMillis == 0.0F && elapsed > durationSeconds) {
                    state.accumulated = durationSeconds;
                    accumulated = durationSeconds;
                }
                float period = timing.period;
                ArrayList spawned;
                // Spawning needs at least one full period in the accumulator and stops once the
                // elapsed time reaches a nonzero duration; a duration of 0 means emitting without
                // end.
                if (accumulated >= period && (duration == 0L || !(elapsedMillis >= durationMillis))) {
                    // The spawn count is the number of whole periods: 0.12 s accumulated with a
                    // 0.05 s period gives 2 particles.
                    IntSpan span = new IntStepRange(1, (int) (accumulated / period), 1);
                    spawned = new ArrayList(Sampler.sample(span, 10));
                    collection = spawned;
                    Iterator iterator = span.iterator();
                    while (true) {
                        IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                        if (!spanIterator.hasNext) {
                            break;
                        }
                        spanIterator.nextInt();
                        List templates = party.templates;
                        RotationConfig rotation = party.rotation;
                        Random random = state.random;
                        // Template, state and color are each picked uniformly from their lists, so
                        // an empty list makes nextInt throw.
                        ParticleSpec spec = (ParticleSpec) templates.get(random.nextInt(templates.size()));
                        SpawnPoint spawnPoint = state.spawnPosition(party.shape, kernel);
                        Vector2D location = new Vector2D(spawnPoint.x, spawnPoint.y);
                        float width = spec.size * state.scale;
                        float specMass = spec.mass;
                        // Mass is the template mass plus up to 20 percent, so a mass of 5 yields a
                        // value from 5 to 6.
                        float mass = random.nextFloat() * 0.2F * specMass + specMass;
                        List states = party.states;
                        StateMarker stateMarker = (StateMarker) states.get(random.nextInt(states.size()));
                        List counts = party.counts;
                        int color = ((Number) counts.get(random.nextInt(counts.size()))).intValue();
                        long lifetime = party.lifetime;
                        boolean loop = party.loop;
                        float speedMax = party.speedMax;
                        float speed = party.speedMin;
                        // A maximum of -1 means a fixed speed equal to the minimum; otherwise the
                        // speed is uniform between the two.
                        if (speedMax != -1.0F) {
                            speed = random.nextFloat() * (speedMax - speed) + speed;
                        }
                        int spread = party.spread;
                        int angle = party.angle;
                        double d;
                        if (spread == 0) {
                            d = angle;
                        } else {
                            // The angle is uniform over a window centred on the configured angle:
                            // angle 270 with spread 90 gives 225 up to 315 degrees, while an odd
                            // spread of 45 loses one degree to integer division.
                            int halfSpread = spread / 2;
                            int minAngle = angle - halfSpread;
                            d = random.nextDouble() * (halfSpread + angle - minAngle) + minAngle;
                        }
                        // Velocity points along the chosen angle in degrees, with a magnitude
                        // equal to the speed.
                        double toRadians = Math.toRadians(d);
                        float vx = (float) Math.cos(toRadians) * speed;
                        float vy = (float) Math.sin(toRadians) * speed;
                        Vector2D velocity = new Vector2D(vx, vy);
                        float damping = party.damping;
                        float rotationSpeed2D = state.rotationSpeed(rotation) * 8.0F;
                        float rotationSpeed3D = state.rotationSpeed(rotation) * 1.5F;
                        float scale = state.scale;
                        spawned.add(new SamplePoint(location, color, width, mass, stateMarker, lifetime, loop,
                                velocity, damping, rotationSpeed3D, rotationSpeed2D, scale));
                    }
                    // Only the remainder below one period carries into the next frame: 0.12 mod
                    // 0.05 leaves 0.02.
                    state.accumulated %= timing.period;
                }
                // Elapsed time grows even when nothing spawned, which is what ends a finite
                // emission.
                state.elapsedMillis = elapsed * 1000.0F + state.elapsedMillis;
                // New particles join the queue's persistent pending list and are updated together
                // with the older ones in the same pass.
                pendingParticles.addAll(collection);
                for (SamplePoint point : (ArrayList<SamplePoint>) pendingParticles) {
                    Vector2D force = point.force;
                    Vector2D acceleration = point.acceleration;
                    float inverseMass = 1.0F / point.mass;
                    float accelerationX = acceleration.x;
                    // Force divided by mass is added to the acceleration every frame, so the
                    // acceleration keeps growing while the force is nonzero.
                    float ax = acceleration.x = force.x * inverseMass + accelerationX;
                    float accelerationY = acceleration.y;
                    float ay = acceleration.y = force.y * inverseMass + accelerationY;
                    float width = point.width;
                    Vector2D velocity = point.velocity;
                    Vector2D location = point.location;
                    float frameRate;
                    // With a positive delta, elapsed times frameRate is exactly 1, so the
                    // per-frame steps below count frames; a zero delta uses 60 but makes those
                    // products 0, so nothing moves.
                    if (elapsed > 0.0F) {
                        frameRate = 1.0F / elapsed;
                    } else {
                        frameRate = 60.0F;
                    }
                    point.frameRate = frameRate;
                    float y = location.y;
                    BoundedKernel bounds = (BoundedKernel) kernel;
                    // A particle past the bottom skips every other update and keeps its position,
                    // rotation and lifespan.
                    if (y > bounds.height) {
                        // fell below the visible area
                        point.alpha = 0;
                    } else {
                        float vx = velocity.x + ax;
                        float vy = velocity.y + ay;
                        float damping = point.damping;
                        float dampedX = velocity.x = vx * damping;
                        float dampedY = velocity.y = vy * damping;
                        // The step equals the particle scale on a normal frame and 0 on a
                        // zero-delta frame.
                        float step = elapsed * frameRate * point.scale;
                        location.x = dampedX * step + location.x;
                        location.y = dampedY * step + location.y;
                        // Lifespan is in milliseconds; once it reaches zero, a fading particle
                        // loses 5 alpha per frame (255 becomes 250), while a non-fading one drops
                        // to 0 at once.
                        if ((point.lifespan -= (long) (elapsed * 1000.0F)) <= 0L) {
                            int alpha;
                            if (!point.fadeOut || (alpha = point.alpha - (int) (5.0F * elapsed * frameRate)) < 0) {
                                alpha = 0;
                            }
                            point.alpha = alpha;
                        }
                        float rotation = point.rotation;
                        // Rotation resets to 0 at 360 degrees instead of subtracting, so any
                        // overshoot is dropped.
                        if ((point.rotation = RotationMath.step(point.rotationSpeed, elapsed, frameRate, rotation))
                                >= 360.0F) {
                            point.rotation = 0.0F;
                        }
                        // The flip width shrinks by the flip speed's magnitude each frame and
                        // restarts at the full width once it goes negative.
                        float flipWidth = point.flipWidth - Math.abs(point.flipSpeed) * elapsed * point.frameRate;
                        point.flipWidth = flipWidth;
                        if (flipWidth < 0.0F) {
                            point.flipWidth = width;
                            flipWidth = width;
                        }
                        // Maps the flip width to a factor from 0 to 1 that is 1 at full or zero
                        // width and 0 at half: width 10 with flip width 7.5 gives 0.5.
                        point.scaleX = Math.abs(flipWidth / width - 0.5F) * 2.0F;
                        // Alpha fills the top byte over the color's low 24 bits: alpha 128 over
                        // 0x00FF00 gives 0x8000FF00.
                        point.drawColor = point.alpha << 24 | point.color & 0xffffff;
                        point.visible = BoundsCheck.contains(bounds, (int) location.x, (int) location.y);
                    }
                }
                CollectionOps.retain(pendingParticles, ZeroIndexPredicate.INSTANCE);
                // Filtering into a new list leaves the pending list as it is, so particles that
                // are not visible this frame are only left out of the output.
                ArrayList visibleParticles = new ArrayList();
                for (Object next : pendingParticles) {
                    if (((SamplePoint) next).visible) {
                        visibleParticles.add(next);
                    }
                }
                spawned = new ArrayList(Sampler.sample(visibleParticles, 10));
                collection = spawned;
                for (SamplePoint point : (ArrayList<SamplePoint>) visibleParticles) {
                    Vector2D location = point.location;
                    float width = point.width;
                    // The particle width is used as both the width and the height of the drawn
                    // point.
                    spawned.add(new ResultPoint(location.x, location.y, width, width, point.drawColor,
                            point.rotation, point.scaleX, point.shape, point.alpha));
                }
            }
            // Each system adds exactly one list, which is empty when its interval has not passed.
            arrayList.add(collection);
        }
        ArrayList result = new ArrayList();
        for (Iterable iterable1 : (ArrayList<Iterable>) arrayList) {
            CollectionOps.iterate(iterable1, result);
        }
        // The flattened points of all systems replace the output value in one assignment per
        // frame.
        this.output.setValue(result);
        return UnitValue.INSTANCE;
    }
}
