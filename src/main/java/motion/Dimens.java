package motion;

import animation.AnimationStates;

// TaggedHolder's name for AnimationStates; Dimens.create is AnimationStates.create.
public final class Dimens extends AnimationStates {
    private Dimens() {
        super(0f, 0f);
    }
}
