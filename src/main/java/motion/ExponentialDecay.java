/*
 * Computes an exponential fling decay: velocity shrinks by exp(friction·t), and the value
 * approaches initialValue − velocity/friction. With a positive multiplier, friction is negative,
 * so the motion slows.
 */
package motion;

import animation.DragState;

// Exponential decay with friction -4.2 x multiplier; settles once the speed falls below the threshold.
public class ExponentialDecay implements DragState {
    private final float friction;
    private final float threshold;

    public ExponentialDecay(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = -4.2f * frictionMultiplier;
        this.threshold = absVelocityThreshold;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        double seconds = playTimeNanos / 1e9;
        return (float) (initialValue - initialVelocity / friction + initialVelocity / friction * Math.exp(friction * seconds));
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return (float) (initialVelocity * Math.exp(friction * playTimeNanos / 1e9));
    }

    @Override
    public long getDurationNanos(float initialValue, float initialVelocity) {
        // A velocity at or below the threshold has already settled, so the duration is 0.
        if (Math.abs(initialVelocity) <= threshold) return 0;
        // This is the time for |velocity| to fall to the threshold: multiplier 1 (friction −4.2),
        // velocity 1000 and threshold 10 give ln(0.01)/−4.2 ≈ 1.096 s.
        return (long) (Math.log(threshold / Math.abs(initialVelocity)) / friction * 1e9);
    }
}
