package motion;

// Float decay animation spec: value and velocity at a play time, and when the decay has settled.
public interface DecaySpec {
    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    long getDurationNanos(float initialValue, float initialVelocity);
}
