/*
 * Factory whose mutableOf wraps an initial value in WritableState.
 */
package state;

public final class States {
    private States() {
    }

    public static WritableState mutableOf(Object initial) {
        return new WritableState(initial);
    }
}
