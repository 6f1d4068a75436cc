/*
 * Models a breadth as a distance, a fraction or none, and interpolates between two breadths.
 * Interpolation is only defined between two distances or two fractions. None is first replaced by
 * a zero of the other side's kind, and any other pairing yields null rather than a value.
 */
package androidx.compose.foundation.style

import com.evrimex.colors.oppo.engine.DistanceEquality
import com.evrimex.colors.oppo.engine.Interpolatable
import com.evrimex.colors.oppo.engine.Interpolation

/**
 * A breadth given as a distance, a fraction or none.
 */
sealed class Breadth : Interpolatable {
    /**
     * A distance
     */
    class Distance(
        @get:JvmName("getValue_D9Ej5fM")
        val value: Float,
    ) : Breadth() {
        override fun equals(other: Any?): Boolean {
            return other is Distance && DistanceEquality.areEqual(other.value, value)
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * A fraction
     */
    class Fraction(
        val value: Float,
    ) : Breadth() {
        override fun equals(other: Any?): Boolean {
            return other is Fraction && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * No breadth
     */
    class None : Breadth() {
        override fun equals(other: Any?): Boolean {
            return other is None
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    /**
     * Returns null when other is not a Breadth or when the kinds differ. It also returns null when
     * both sides are None, since two None values stay None and match neither branch.
     */
    override fun lerp(other: Any?, t: Float): Any? {
        val breadth2 = other as? Breadth ?: return null
        // [None] is treated as a zero distance or a zero fraction.
        val breadth1 = if (equals(None)) {
            when (breadth2) {
                is Distance -> Distance(0f)
                is Fraction -> Fraction(0f)
                else -> None
            }
        } else {
            this
        }

        // This mirrors the step above, so a Distance lerped toward None ends at Distance(0f).
        val breadth2q = if (other.equals(None)) {
            when (this) {
                is Distance -> Distance(0f)
                is Fraction -> Fraction(0f)
                else -> None
            }
        } else {
            other
        }

        return if (breadth1 is Distance && breadth2q is Distance) {
            Distance(
                Interpolation.lerp(
                    anamorphic.anamorphicBinder(breadth1.value),
                    anamorphic.anamorphicBinder(breadth2q.value),
                    t
                ) + 0f
            )
        } else if (breadth1 is Fraction && breadth2q is Fraction) {
            Fraction(
                Interpolation.lerp(
                    breadth1.value,
                    breadth2q.value,
                    t
                )
            )
        } else null
    }

    /**
     * This is the shared None instance. None equality checks only the class, so any None instance
     * compares equal to it.
     */
    companion object {
        /**
         * No breadth.
         */
        @JvmField
        val None: Breadth = None()
    }
}
