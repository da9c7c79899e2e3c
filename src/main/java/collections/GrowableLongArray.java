package collections;

/** A long list: the first size slots of values are in use. */
public class GrowableLongArray {
    public long[] values;
    public int size;

    public GrowableLongArray(int initialCapacity) {
        values = new long[initialCapacity];
    }
}
