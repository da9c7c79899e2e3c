package animation;

// Mutable state of a running float animation.
public class AnimationStates {
    public float value;
    public float velocity;
    public boolean isRunning;

    protected AnimationStates(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    // The 2 bit of defaults gives velocity 0.
    public static AnimationStates create(float value, float velocity, int defaults) {
        return new AnimationStates(value, (defaults & 2) != 0 ? 0f : velocity);
    }
}
