/*
 * A state holder with a replaceable value; volatile makes each set visible across threads.
 */
package state;

public class WritableState implements ReadableState {
    private volatile Object value;

    public WritableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
