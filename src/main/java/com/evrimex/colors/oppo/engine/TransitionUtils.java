/*
 * Helpers that turn animation state into data for the Compose animation tooling. They flatten an
 * AnimationObject tree into a list of animations, build TransitionInfo records for a transition
 * scope or an AnimatedFloat, and pair loosely typed initial and target values into a TargetState.
 * Durations are rounded with toMillisCeil. createTargetState tries the Dp path through
 * createDpTargetState and toDp first, then falls back to class matching and list decoding.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.TransitionInfo;
import androidx.compose.ui.tooling.animation.states.TargetState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import androidx.compose.ui.unit.Dp;

public abstract class TransitionUtils {
    public static final List TRANSFORM_ORIGIN_INTERRUPTION_HANDLING = ListBuilders.listOf("TransformOriginInterruptionHandling");

    // Collects the animations of the whole subtree, children first, this object's own last.
    public static final ArrayList collectAnimationObjects(AnimationObject animationObject) {
        NodeList children = animationObject.children;
        ArrayList result = new ArrayList();
        // The list iterator is cast to NodeListIterator, so children must hand out that iterator
        // type or the cast throws ClassCastException. Each child's flattened list is appended
        // before the next child is visited. For example, a root R with children A and B, where B
        // has child C, yields A, C, B, R.
        ListIterator iterator = children.listIterator();
        while (true) {
            NodeListIterator nodeIterator = (NodeListIterator) iterator;
            if (!nodeIterator.hasNext()) {
                return ListConcat.plus(result, animationObject.animation);
            }
            CollectionAppender.addAll(collectAnimationObjects((AnimationObject) nodeIterator.next()), result);
        }
    }

    /**
     * The scope's duration is rounded up to whole milliseconds and used as the end time. The start
     * time comes from a Cache2 over a TaskDispatcher built from the unit, and that same Cache2 is
     * handed to ScopeTimeline. ScopeTimeline's result, read through a second Cache2, becomes the
     * value map, and the type name is the runtime class name of unit.
     */
    public static final TransitionInfo createTransitionInfo(TransitionScope scope, String label, AnimationUnit unit, long time) {
        long durationMillis = toMillisCeil(scope.getDurationNanos());
        TaskDispatcher taskDispatcher = new TaskDispatcher(unit, (byte) 17);
        Cache2 startTime = new Cache2(taskDispatcher);
        ScopeTimeline timeline = new ScopeTimeline(scope, durationMillis, time, startTime);
        Cache2 values = new Cache2(timeline);
        String name = unit.getClass().getName();
        return new TransitionInfo(label, name, ((Number) startTime.getValue()).longValue(), durationMillis, (Map) values.getValue());
    }

    /**
     * Float variant: the start time is always 0 and endTimeMillis is used as given, without
     * rounding. The value map comes from a CellTimeline over the same end time and time, and the
     * type name is the class of the float's animationSpec.
     */
    public static final TransitionInfo createFloatTransitionInfo(AnimatedFloat animatedFloat, long time, long endTimeMillis) {
        CellTimeline cellTimeline = new CellTimeline(animatedFloat, endTimeMillis, time);
        Cache2 values = new Cache2(cellTimeline);
        String label = animatedFloat.label;
        String name = animatedFloat.animationSpec.getClass().getName();
        return new TransitionInfo(label, name, 0L, endTimeMillis, (Map) values.getValue());
    }

    /**
     * Ceiling division by one million for non-negative input: 0 gives 0, 1 and 1000000 give 1, and
     * 1000001 gives 2. Input must stay at most Long.MAX_VALUE - 999999 so the addition cannot
     * overflow.
     */
    public static final long toMillisCeil(long nanos) {
        return (nanos + 999999L) / 1000000L;
    }

    /**
     * Returns null for a null value or for any pair it cannot match. The Dp path is tried first.
     * Then initial and target must be non-null and of the same class: if value shares that class
     * they are paired unchanged, otherwise both must be lists whose elements are decoded according
     * to the type of value.
     */
    public static final TargetState createTargetState(Object value, Object initial, Object target) {
        if (value != null) {
            TargetState dpTargetState = createDpTargetState(value, initial, target);
            if (dpTargetState != null) {
                return dpTargetState;
            }
            if (initial != null && target != null && initial.getClass() == target.getClass()) {
                if (value.getClass() == initial.getClass() && value.getClass() == target.getClass()) {
                    return new TargetState(initial, target);
                }
                if (initial instanceof List && target instanceof List) {
                    try {
                        if (value instanceof PackedSize) {
                            int initialFirst = (Integer) ((List) initial).get(0);
                            int initialSecond = (Integer) ((List) initial).get(1);
                            // Two Integers are packed into one long, the first in the high 32 bits
                            // and the second in the low 32. Masking the second keeps a negative
                            // value from filling the high half, so [3, -1] gives
                            // 0x00000003FFFFFFFF; IntOffsetPair below uses the same layout.
                            PackedSize packedSize = new PackedSize(((long) initialFirst << 32) | (initialSecond & 0xffffffffL));
                            int targetFirst = (Integer) ((List) target).get(0);
                            int targetSecond = (Integer) ((List) target).get(1);
                            return new TargetState(packedSize, new PackedSize((targetSecond & 0xffffffffL) | ((long) targetFirst << 32)));
                        }
                        if (value instanceof IntOffsetPair) {
                            int initialFirst = (Integer) ((List) initial).get(0);
                            int initialSecond = (Integer) ((List) initial).get(1);
                            IntOffsetPair intOffsetPair = new IntOffsetPair(((long) initialFirst << 32) | (initialSecond & 0xffffffffL));
                            int targetFirst = (Integer) ((List) target).get(0);
                            int targetSecond = (Integer) ((List) target).get(1);
                            return new TargetState(intOffsetPair, new IntOffsetPair((targetSecond & 0xffffffffL) | ((long) targetFirst << 32)));
                        }
                        if (value instanceof PackedSize2) {
                            float initialFirst = (Float) ((List) initial).get(0);
                            float initialSecond = (Float) ((List) initial).get(1);
                            // Floats use the same layout applied to their raw IEEE 754 bit
                            // patterns, and Offset below packs the same way.
                            PackedSize2 packedSize2 = new PackedSize2(((long) Float.floatToRawIntBits(initialFirst) << 32)
                                    | (Float.floatToRawIntBits(initialSecond) & 0xffffffffL));
                            float targetFirst = (Float) ((List) target).get(0);
                            float targetSecond = (Float) ((List) target).get(1);
                            return new TargetState(packedSize2, new PackedSize2((Float.floatToRawIntBits(targetSecond) & 0xffffffffL)
                                    | ((long) Float.floatToRawIntBits(targetFirst) << 32)));
                        }
                        if (value instanceof Offset) {
                            float initialFirst = (Float) ((List) initial).get(0);
                            float initialSecond = (Float) ((List) initial).get(1);
                            Offset offset = new Offset(((long) Float.floatToRawIntBits(initialFirst) << 32)
                                    | (Float.floatToRawIntBits(initialSecond) & 0xffffffffL));
                            float targetFirst = (Float) ((List) target).get(0);
                            float targetSecond = (Float) ((List) target).get(1);
                            return new TargetState(offset, new Offset((Float.floatToRawIntBits(targetSecond) & 0xffffffffL)
                                    | ((long) Float.floatToRawIntBits(targetFirst) << 32)));
                        }
                        // Rects take four Float elements, passed straight to the constructor in
                        // list order.
                        if (value instanceof FloatRect2) {
                            float initialFirst = (Float) ((List) initial).get(0);
                            float initialSecond = (Float) ((List) initial).get(1);
                            float initialThird = (Float) ((List) initial).get(2);
                            float initialFourth = (Float) ((List) initial).get(3);
                            FloatRect2 floatRect2 = new FloatRect2(initialFirst, initialSecond, initialThird, initialFourth);
                            float targetFirst = (Float) ((List) target).get(0);
                            float targetSecond = (Float) ((List) target).get(1);
                            float targetThird = (Float) ((List) target).get(2);
                            float targetFourth = (Float) ((List) target).get(3);
                            return new TargetState(floatRect2, new FloatRect2(targetFirst, targetSecond, targetThird, targetFourth));
                        }
                        if (value instanceof PackedColor) {
                            float initialFirst = (Float) ((List) initial).get(0);
                            float initialSecond = (Float) ((List) initial).get(1);
                            float initialThird = (Float) ((List) initial).get(2);
                            float initialFourth = (Float) ((List) initial).get(3);
                            // Colors take four Float components packed by
                            // ObjectEquality.packColor, with the extra argument 16 passed
                            // unchanged for both ends.
                            PackedColor packedColor = new PackedColor(ObjectEquality.packColor(initialFirst, initialSecond, initialThird, initialFourth, 16));
                            float targetFirst = (Float) ((List) target).get(0);
                            float targetSecond = (Float) ((List) target).get(1);
                            float targetThird = (Float) ((List) target).get(2);
                            float targetFourth = (Float) ((List) target).get(3);
                            return new TargetState(packedColor, new PackedColor(ObjectEquality.packColor(targetFirst, targetSecond, targetThird, targetFourth, 16)));
                        }
                        // Dp values given as lists fail the earlier createDpTargetState call,
                        // because toDp returns null for a list, so they are handled here from the
                        // first elements.
                        if (value instanceof Dp) {
                            Object initialFirst = ((List) initial).get(0);
                            Object targetFirst = ((List) target).get(0);
                            return createDpTargetState(value, initialFirst, targetFirst);
                        }
                        // Any other value type falls back to the first list elements, which must
                        // be non-null, share a class, and match the class of value. For example,
                        // value 2L with lists [1L] and [5L] gives TargetState(1L, 5L).
                        Object initialFirst = ((List) initial).get(0);
                        Object targetFirst = ((List) target).get(0);
                        if (initialFirst == null || targetFirst == null || initialFirst.getClass() != targetFirst.getClass()) {
                            return null;
                        }
                        Object initialElement = ((List) initial).get(0);
                        Object targetElement = ((List) target).get(0);
                        if (value.getClass() != initialElement.getClass() || value.getClass() != targetElement.getClass()) {
                            return null;
                        }
                        return new TargetState(((List) initial).get(0), ((List) target).get(0));
                    } catch (IndexOutOfBoundsException | ClassCastException | IllegalArgumentException | NullPointerException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A Dp is returned as is, and a Float or Double becomes a Dp of that float, with a Double
     * narrowed first. An Integer is widened to float, and anything else, including null, gives
     * null.
     */
    public static final Dp toDp(Object value) {
        Dp dp = value instanceof Dp ? (Dp) value : null;
        if (dp != null) {
            return dp;
        }
        Float f = value instanceof Float ? (Float) value : null;
        // Adding 0 turns a negative zero into a positive one.
        Dp fromFloat = f != null ? DpBox.box(f + 0.0f) : null;
        if (fromFloat != null) {
            return fromFloat;
        }
        Double d = value instanceof Double ? (Double) value : null;
        Dp fromDouble = d != null ? DpBox.box((float) d.doubleValue() + 0.0f) : null;
        if (fromDouble != null) {
            return fromDouble;
        }
        Integer number = value instanceof Integer ? (Integer) value : null;
        // No zero correction is needed here, since an int converts only to a positive zero.
        if (number != null) {
            return DpBox.box((float) number.intValue());
        }
        return null;
    }

    /**
     * Handles only a Dp value with a non-null target. Two Dp ends are paired unchanged; otherwise
     * both ends go through toDp, so initial 4 (Integer) and target 8.5f give Dp 4.0 and Dp 8.5. A
     * null initial or an end that cannot be converted gives null.
     */
    public static final TargetState createDpTargetState(Object value, Object initial, Object target) {
        if (value instanceof Dp && target != null) {
            if (initial instanceof Dp && target instanceof Dp) {
                return new TargetState(initial, target);
            }
            Dp initialDp = toDp(initial);
            Dp targetDp = toDp(target);
            if (initialDp != null && targetDp != null) {
                return new TargetState(initialDp, targetDp);
            }
        }
        return null;
    }
}
