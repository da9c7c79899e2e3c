// Stand-in for a library string-concatenation helper.
package p6;

public final class r {
    private r() {
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
