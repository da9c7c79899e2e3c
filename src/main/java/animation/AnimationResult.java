package animation;

// How an animation ended: the offset it did not cover and its final state.
public class AnimationResult {
    public final float remainingOffset;
    public final AnimationStates endState;

    public AnimationResult(float remainingOffset, AnimationStates endState) {
        this.remainingOffset = remainingOffset;
        this.endState = endState;
    }
}
