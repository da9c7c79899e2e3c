package emoji;

import state.ReadableState;

// A state whose value never changes.
public class StaticState implements ReadableState {
    private final boolean value;

    public StaticState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
