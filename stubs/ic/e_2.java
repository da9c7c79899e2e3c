// Stand-in for a library StringBuilder helper.
package ic;

public final class e_2 {
    private e_2() {
    }

    public static void x(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
