package animation;

import app.core.DragScope;
import kotlin.jvm.functions.Function1;

public interface FlingAnimator {
    // Gives an AnimationResult, or CoroutineMarkers.COROUTINE_SUSPENDED and later resumes the callback with it.
    Object animateValue(DragScope scope, Float offset, Float velocity, Function1 onStep, AnimationCallback callback);
}
