package com.evrimex.colors.oppo.engine;

/**
 * A physics simulation to drive a spring animation from a beginning position and velocity to an end position.
 * This uses a closed-form solution for a damped harmonic oscillator which is given a finalPosition, a natural
 * frequency and a damping ratio. Given the initial conditions, the extended amplitude and initial phase are the
 * only unknowns of the standard second-order differential equation and the solution is easily calculated.
 */
public final class SpringAnimation {
    public double scratchPosition;
    public double scratchVelocity;
    // Cached values
    public double gammaPlus;
    public double gammaMinus;
    // The damped frequency: freq * sqrt(1 - dampingRatio^2)
    public double dampedFreq;
    // Natural frequency of the spring
    public final double naturalFreq = Math.sqrt(1500.0);
    // Damping ratio = damping / critical damping
    public final double dampingRatio;
    public boolean initialized;
    public final SpringState state;
    // The final position where the spring comes to rest
    public double finalPosition;

    public SpringAnimation(float finalPosition) {
        // Fixed at 0.5, so only the under-damped branch ever runs, with dampedFreq of about 0.866
        // * 38.73, which is 33.54 rad/s.
        dampingRatio = 0.5;
        initialized = false;
        state = new SpringState();
        this.finalPosition = finalPosition;
    }

    // Returns the updated state based on the given playTime
    public final SpringState update(double position, double velocity, long playTime) {
        // Position and velocity are the initial conditions, and playTime is the time elapsed since
        // them.
        boolean initialized = this.initialized;
        double dampingRatio = this.dampingRatio;
        double naturalFreq = this.naturalFreq;
        // Frequencies are computed once and kept, which is sound because dampingRatio and
        // naturalFreq are final.
        if (!initialized) {
            // Double.MAX_VALUE marks an unset target; callers must handle the null return.
            if (finalPosition == Double.MAX_VALUE) {
                Log.error("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            if (dampingRatio > 1.0) {
                this.gammaPlus = Math.sqrt(dampingRatio * dampingRatio - 1.0) * naturalFreq
                        + -dampingRatio * naturalFreq;
                this.gammaMinus = -dampingRatio * naturalFreq
                        - Math.sqrt(dampingRatio * dampingRatio - 1.0) * naturalFreq;
            } else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
                this.dampedFreq = Math.sqrt(1.0 - dampingRatio * dampingRatio) * naturalFreq;
            }
            this.initialized = true;
        }
        // playTime is in milliseconds, so 16 becomes 0.016 s.
        double deltaT = playTime / 1000.0;
        // The equation is solved for displacement from the rest point, which is added back when
        // the result is stored.
        double currentPosition = position - finalPosition;
        double newPosition;
        double currentVelocity;
        // case when the spring is over damped
        if (dampingRatio > 1.0) {
            double gammaMinus = this.gammaMinus;
            double coeffY = (gammaMinus * currentPosition - velocity) / (gammaMinus - this.gammaPlus);
            double coeffX = currentPosition - coeffY;
            double minusTerm = Math.pow(Math.E, gammaMinus * deltaT) * coeffX;
            newPosition = Math.pow(Math.E, this.gammaPlus * deltaT) * coeffY + minusTerm;
            double gammaMinus1 = this.gammaMinus;
            double minusVelocity = Math.pow(Math.E, gammaMinus1 * deltaT) * (coeffX * gammaMinus1);
            double gammaPlus = this.gammaPlus;
            currentVelocity = Math.pow(Math.E, gammaPlus * deltaT) * (coeffY * gammaPlus) + minusVelocity;
        } else if (dampingRatio == 1.0) {
            // case when the spring is critically damped
            double coeffY = naturalFreq * currentPosition + velocity;
            double amplitude = coeffY * deltaT + currentPosition;
            newPosition = Math.pow(Math.E, -naturalFreq * deltaT) * amplitude;
            double decayed = Math.pow(Math.E, -naturalFreq * deltaT) * amplitude;
            double negFreq = -naturalFreq;
            currentVelocity = Math.pow(Math.E, negFreq * deltaT) * coeffY + decayed * negFreq;
        } else {
            // case when the spring is under damped
            double coeffY = (dampingRatio * naturalFreq * currentPosition + velocity) * (1.0 / this.dampedFreq);
            double decay = Math.pow(Math.E, -dampingRatio * naturalFreq * deltaT);
            double cosTerm = Math.cos(this.dampedFreq * deltaT) * currentPosition;
            newPosition = (Math.sin(this.dampedFreq * deltaT) * coeffY + cosTerm) * decay;
            // velocity
            double decay1 = Math.pow(Math.E, -dampingRatio * naturalFreq * deltaT);
            double dampedFreq = this.dampedFreq;
            double sinTerm = Math.sin(dampedFreq * deltaT) * (-dampedFreq * currentPosition);
            double dampedFreq1 = this.dampedFreq;
            currentVelocity = (Math.cos(dampedFreq1 * deltaT) * (coeffY * dampedFreq1) + sinTerm) * decay1
                    + -naturalFreq * newPosition * dampingRatio;
        }
        float finalValue = (float) (newPosition + finalPosition);
        // The same SpringState is overwritten and returned on every call, so callers must copy
        // values they keep.
        SpringState state = this.state;
        state.position = finalValue;
        state.velocity = (float) currentVelocity;
        return state;
    }
}
