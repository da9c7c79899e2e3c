/*
 * Rounds a float to the nearest int, throwing on NaN rather than returning 0.
 */
package math;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float x) {
        if (Float.isNaN(x)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(x);
    }
}
