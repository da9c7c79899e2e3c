package units;

/** A packed TextUnit: the type in bits 32-39, the float value bits in the low 32. */
public final class TextUnits {
    private TextUnits() {}

    /** 0 unspecified, 1L << 32 sp, 2L << 32 em. */
    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
