package animation;

import kotlin.coroutines.Continuation;

// Continuation of a suspended animation: resumed with its AnimationResult.
public interface AnimationCallback extends Continuation<Object> {
}
