/*
 * A snap animation's outcome: the offset still left to its target and the final animation state.
 */
package snap;

import animation.AnimationResult;
import animation.AnimationStates;

// TaggedBridge's name for AnimationResult.
public class ScrollResult extends AnimationResult {
    public ScrollResult(float remainingOffset, AnimationStates endState) {
        super(remainingOffset, endState);
    }
}
