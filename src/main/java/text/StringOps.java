package text;

public final class StringOps {
    private StringOps() {
    }

    // The part after the last delimiter, or missing when there is none.
    public static String afterLast(String s, char delimiter, String missing) {
        int index = s.lastIndexOf(delimiter);
        return index < 0 ? missing : s.substring(index + 1);
    }
}
