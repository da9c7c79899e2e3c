/*
 * Copies a half-open slice of one long array into another and returns the target.
 */
package arrays;

public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static long[] copyInto(long[] src, long[] dst, int destOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dst, destOffset, endIndex - startIndex);
        return dst;
    }
}
