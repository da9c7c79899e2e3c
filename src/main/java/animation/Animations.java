package animation;

import app.core.DragScope;
import kotlin.jvm.functions.Function1;
import motion.DecaySpec;
import snap.SnapAnimations;

public final class Animations {
    private Animations() {
    }

    // Runs the decay from the state towards targetOffset; the result or the suspension marker.
    public static Object animate(DragScope scope, float targetOffset, AnimationStates state, DecaySpec spec, Function1 onStep, AnimationCallback callback) {
        return SnapAnimations.INSTANCE.animate(scope, targetOffset, targetOffset, state, spec, onStep, callback);
    }
}
