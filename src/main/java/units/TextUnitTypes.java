/*
 * Compares two packed unit type values by plain long equality.
 */
package units;

public final class TextUnitTypes {
    private TextUnitTypes() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
